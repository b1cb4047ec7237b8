/*
 * A plain TextureView: both constructors only forward to the platform's, so the view can be built
 * in code or inflated from layout XML.
 */
package com.baidu.idl.main.facesdk.registerlibrary.user.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 相机预览画面
 */
public class AutoTexturePreviewView extends TextureView {

    public AutoTexturePreviewView(Context context) {
        super(context);
    }

    public AutoTexturePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
