package com.baidu.idl.main.facesdk.meetinglibrary.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.baidu.idl.main.facesdk.meetinglibrary.BaseActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.R;
import com.baidu.idl.main.facesdk.meetinglibrary.model.BaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;

/**
 * Recognition of the meeting config: the recognition threshold (0 to 100), the liveness and
 * RGB+NIR thresholds and the recognition model (1 to 3). The screen has no save button: going back
 * saves, and stays while a number is out of range.
 */
public class MeetingFaceDetectActivity extends BaseActivity {

    /** The model radios, in the order of the models 1 to 3. */
    private static final int[] MODELS = {R.id.mixture_zero, R.id.mixture_one, R.id.mixture_two};
    private BaseConfig config;
    private SettingStepper id;
    private SettingStepper live;
    private SettingStepper rgbAndNir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_face_detect);
        config = SingleBaseConfig.getBaseConfig();
        ((CompoundButton) findViewById(MODELS[config.getActiveModel() - 1])).setChecked(true);
        id = new SettingStepper(this, R.id.th_IDDecrease, R.id.th_IDEtThreshold, R.id.th_IDIncrease,
                0, 100, 1, config.getIdThreshold());
        live = new SettingStepper(this, R.id.th_LiveDecrease, R.id.th_LiveEtThreshold, R.id.th_LiveIncrease,
                0, 1, 0.05f, config.getLiveThreshold());
        rgbAndNir = new SettingStepper(this, R.id.th_rgbandnir_LiveDecrease, R.id.th_rgbandnir_LiveEtThreshold,
                R.id.th_rgbandnir_LiveIncrease, 0, 1, 0.05f, config.getRgbAndNirThreshold());
    }

    @Override
    public void onBackPressed() {
        if (SettingStepper.save(this, () -> {
            config.setIdThreshold(id.value());
            config.setLiveThreshold(live.value());
            config.setRgbAndNirThreshold(rgbAndNir.value());
            for (int i = 0; i < MODELS.length; i++) {
                if (((CompoundButton) findViewById(MODELS[i])).isChecked()) {
                    config.setActiveModel(i + 1);
                }
            }
        }, id, live, rgbAndNir)) {
            super.onBackPressed();
        }
    }
}
