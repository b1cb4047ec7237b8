/*
 * Inflates each register view binding in turn and checks that all its views are bound and that its
 * layout measures, lays out and draws.
 */
package com.baidu.idl.main.facesdk.registerlibrary.databinding;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RegisterBindingsTest {

    /** Each binding inflates its layout, finds every view it binds, and the layout draws. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Listed by hand, so a new binding is covered only once it is added here.
        Class<?>[] bindings = {ActivityBatchImportsBinding.class, ActivityNetUpdateImportsBinding.class,
                ActivityNewRegisterlibraryBinding.class, ActivityNewRegisterlibraryDepthBinding.class,
                ActivityNewRegisterlibraryNirBinding.class, ActivityNewRegisterlibraryRgbnirdepthBinding.class,
                ActivityUserManagerBinding.class, ActivityVersionmessageBinding.class, DialogTipBinding.class,
                ItemRegisterUserListBinding.class, LayoutTitleRegisterBinding.class, PopupwindowTextBinding.class,
                RegisterlibraryLayoutCollectSuccessBinding.class, RegisterlibraryLayoutRegisterSuccessBinding.class,
                UserpopupMenuBinding.class};
        for (Class<?> c : bindings) {
            // Each binding class has a static inflate(LayoutInflater), called by reflection with a
            // null target.
            ViewBinding binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // getFields returns the public fields, the bound views; a null one fails with the
            // message Class.field.
            for (Field f : c.getFields()) {
                assertNotNull(c.getSimpleName() + "." + f.getName(), f.get(binding));
            }
            View root = binding.getRoot();
            // An exact 800 by 600 measure, a layout and a draw into a bitmap run each view's
            // measuring and drawing code.
            root.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 800, 600);
            root.draw(new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)));
        }
    }
}
