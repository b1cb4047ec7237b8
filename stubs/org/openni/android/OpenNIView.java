/*
 * Stand-in for OpenNI's depth preview view (see org.openni.OpenNI): a plain view that shows no
 * depth frames, since there is no depth camera.
 */
package org.openni.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OpenNIView extends View {

    public OpenNIView(Context context) {
        super(context);
    }

    public OpenNIView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
