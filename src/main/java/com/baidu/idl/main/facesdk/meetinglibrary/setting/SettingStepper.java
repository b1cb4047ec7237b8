package com.baidu.idl.main.facesdk.meetinglibrary.setting;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.baidu.idl.main.facesdk.meetinglibrary.utils.AttendanceConfigUtils;

import java.util.Locale;

/**
 * One number of the meeting config on a settings screen: a minus button, a text field and a plus
 * button. The buttons move the number by step within [min, max], the range that
 * AttendanceConfigUtils.identify accepts; a typed number counts only inside that range.
 */
class SettingStepper {

    private final EditText text;
    private final float min;
    private final float max;
    private final float step;

    SettingStepper(Activity activity, int decreaseId, int textId, int increaseId,
                   float min, float max, float step, float value) {
        text = activity.findViewById(textId);
        this.min = min;
        this.max = max;
        this.step = step;
        show(value);
        activity.findViewById(decreaseId).setOnClickListener(v -> move(-step));
        activity.findViewById(increaseId).setOnClickListener(v -> move(step));
    }

    private void move(float delta) {
        Float value = value();
        if (value != null) {
            show(Math.max(min, Math.min(max, value + delta)));
        }
    }

    private void show(float value) {
        text.setText(step >= 1 ? String.valueOf(Math.round(value)) : String.format(Locale.ROOT, "%.2f", value));
    }

    /**
     * The number in the field, or null when it is not a number, lies outside the range, or has a
     * fraction where the steps are whole.
     */
    Float value() {
        try {
            float value = Float.parseFloat(text.getText().toString().trim());
            boolean whole = step < 1 || value == Math.round(value);
            return value >= min && value <= max && whole ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * When every field holds an accepted number, puts the screen's values into the config (apply)
     * and saves it to the config file; otherwise tells the user, saves nothing and gives false.
     */
    static boolean save(Context context, Runnable apply, SettingStepper... steppers) {
        for (SettingStepper stepper : steppers) {
            if (stepper.value() == null) {
                Toast.makeText(context, "输入的数值超出范围", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        apply.run();
        AttendanceConfigUtils.modityJson();
        return true;
    }
}
