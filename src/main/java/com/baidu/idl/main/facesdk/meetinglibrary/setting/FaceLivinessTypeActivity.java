/*
 * Fills a switch, four radios and three steppers from the shared meeting config when the screen
 * opens. The write-back lambda copies them into the config only when the save button is pressed.
 * The screen closes only when SettingStepper.save, given that lambda and the three steppers,
 * returns true; otherwise it stays open with the edited values.
 */
package com.baidu.idl.main.facesdk.meetinglibrary.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.baidu.idl.main.facesdk.meetinglibrary.BaseActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.R;
import com.baidu.idl.main.facesdk.meetinglibrary.model.BaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;

/**
 * Liveness of the meeting config: the switch, the live type (1 RGB, 2 RGB+NIR, 3 RGB+depth,
 * 4 RGB+NIR+depth; it picks the recognition screen) and the three liveness scores; saved on the
 * save button.
 */
public class FaceLivinessTypeActivity extends BaseActivity {

    /** The type radios, in the order of the types 1 to 4. */
    private static final int[] TYPES = {R.id.fls_rgb_live, R.id.fls_rgbandnir_live,
            R.id.fls_rgbanddepth_live, R.id.fls_rgbandniranddepth_live};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_facelivinesstype);
        BaseConfig config = SingleBaseConfig.getBaseConfig();
        CompoundButton living = findViewById(R.id.qc_Living);
        living.setChecked(config.isLivingControl());
        // Type 0 leaves every radio unchecked. Types 1 to 4 map to TYPES[0] to TYPES[3], so type 2
        // checks the RGB+NIR radio.
        if (config.getType() > 0) {
            ((CompoundButton) findViewById(TYPES[config.getType() - 1])).setChecked(true);
        }
        // Each score stepper spans 0 to 1 in steps of 0.05 and starts from the saved score, e.g.
        // 0.8 plus one step gives 0.85.
        SettingStepper rgb = new SettingStepper(this, R.id.th_RgbLiveDecrease, R.id.th_RgbLiveEtThreshold,
                R.id.th_RgbLiveIncrease, 0, 1, 0.05f, config.getRgbLiveScore());
        SettingStepper nir = new SettingStepper(this, R.id.th_NirLiveDecrease, R.id.th_NirLiveEtThreshold,
                R.id.th_NirLiveIncrease, 0, 1, 0.05f, config.getNirLiveScore());
        SettingStepper depth = new SettingStepper(this, R.id.th_depthLiveDecrease, R.id.th_depthLiveEtThreshold,
                R.id.th_depthLiveIncrease, 0, 1, 0.05f, config.getDepthLiveScore());
        findViewById(R.id.fls_save).setOnClickListener(v -> {
            if (SettingStepper.save(this, () -> {
                config.setLivingControl(living.isChecked());
                // Every radio is checked in order and the last checked one wins. If none is
                // checked, type keeps its old value.
                for (int i = 0; i < TYPES.length; i++) {
                    if (((CompoundButton) findViewById(TYPES[i])).isChecked()) {
                        config.setType(i + 1);
                    }
                }
                config.setRgbLiveScore(rgb.value());
                config.setNirLiveScore(nir.value());
                config.setDepthLiveScore(depth.value());
            }, rgb, nir, depth)) {
                finish();
            }
        });
    }
}
