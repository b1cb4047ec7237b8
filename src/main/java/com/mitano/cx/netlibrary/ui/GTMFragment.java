/*
 * Shows a dialog card built from one GTMInfo and closes it on its own after a countdown. The info
 * travels in the fragment arguments, so onCreateView reads it back, caches the views with
 * getViewId and fills them with setView, which also sets hasRisk from the pass card color code.
 * That flag picks how long the countdown runs. When the timer ends, the overridden dismiss runs,
 * and on a cancel onCancel runs; both call Constant.resetGTM, which sets canNext back to true and
 * userKey to empty. onCreateView must keep its order: views first, then setView, then the timer
 * that reads hasRisk.
 */
package com.mitano.cx.netlibrary.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.mitano.cx.netlibrary.R;
import com.mitano.cx.netlibrary.obj.GTMInfo;
import com.mitano.cx.netlibrary.util.Constant;
import com.mitano.cx.netlibrary.util.MyLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class GTMFragment extends DialogFragment {
    /**
     * Set by the constructor and set again in onCreateView from requireActivity, so a dialog
     * rebuilt through the empty constructor still has an activity for the drawable and color
     * lookups in setView.
     */
    private AppCompatActivity mActivity;
    /**
     * Read back from the arguments under the key "info" in onCreateView, and set to null by
     * dismiss.
     */
    private GTMInfo info;
    private TextView gtmName;
    private TextView gtmNames;
    private TextView gtmIdCard;
    private TextView gtmTemperature;
    private TextView gtmAddress;
    private ImageView gtmPassCardColor;
    private ImageView gtmRiskGo;
    private TextView gtmNeedleNum;
    private TextView gtmNucleateCheckDate;
    private TextView gtmNucleateResult;
    private TextView gtmRiskReason;
    private LinearLayout gtmBackground;
    private TextView gtmTimeType;
    /**
     * Written only by setView: true for color codes "2" and "3", false for "1". Any other code
     * leaves the field at its start value of false, which gives the short countdown.
     */
    private boolean hasRisk = false;
    /**
     * Created and started in onCreateView and cancelled in onDestroyView, so it can fire only
     * while the view exists.
     */
    private CountDownTimer timer;

    /**
     * For the framework, which recreates the dialog with the info kept in its arguments.
     */
    public GTMFragment() {
    }

    /**
     * setView reads drawables and colors from the activity that shows the dialog. Logging calls
     * info.toString(), so info must not be null.
     */
    public GTMFragment(AppCompatActivity activity, GTMInfo info) {
        mActivity = activity;
        this.info = info;
        Bundle arguments = new Bundle();
        arguments.putSerializable("info", info);
        setArguments(arguments);
        MyLog.print("GTMInfo=" + this.info.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dim flag is set but dimAmount is 0, so the screen behind the dialog is not darkened.
        Window win=getDialog().getWindow();
        WindowManager.LayoutParams lp=win.getAttributes();
        lp.dimAmount=0f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        win.setAttributes(lp);
    }

    /**
     * Must run before setView, which writes to every field filled here.
     */
    private void getViewId(View view) {
        gtmBackground = view.findViewById(R.id.gtmBackground);
        gtmName = view.findViewById(R.id.gtmName);
        gtmNames = view.findViewById(R.id.gtmNames);
        gtmIdCard = view.findViewById(R.id.gtmIdCard);
        gtmTemperature = view.findViewById(R.id.gtmTemperature);
        gtmAddress = view.findViewById(R.id.gtmAddress);
        gtmPassCardColor = view.findViewById(R.id.gtmPassCardColor);
        gtmRiskGo = view.findViewById(R.id.gtmRiskGo);
        gtmNeedleNum = view.findViewById(R.id.gtmNeedleNum);
        gtmNucleateCheckDate = view.findViewById(R.id.gtmNucleateCheckDate);
        gtmTimeType = view.findViewById(R.id.gtmTimeType);
        gtmNucleateResult = view.findViewById(R.id.gtmNucleateResult);
        gtmRiskReason = view.findViewById(R.id.gtmRiskReason);
    }

    /**
     * Every field read here with equals (pass card color, needle number, nucleate result, risk
     * result) must be non-null, or the call throws a NullPointerException.
     */
    private void setView() {
        gtmName.setText(info.getName());
        gtmNames.setText(info.getName());
        gtmIdCard.setText(info.getIdCard());
        gtmTemperature.setText(info.getTemperature());
        gtmAddress.setText(info.getAddress());

        // Code "1" selects the green drawables and colors, "2" yellow and "3" red. Any other code
        // keeps the layout's own backgrounds and text colors.
        if (info.getPassCardColor().equals("1")) {
            gtmBackground.setBackground(mActivity.getDrawable(R.drawable.green_bg));
            gtmPassCardColor.setBackground(mActivity.getDrawable(R.drawable.green_gtm));
            gtmRiskGo.setBackground(mActivity.getDrawable(R.drawable.green_go));
            gtmAddress.setTextColor(mActivity.getColor(R.color.gtm_green));
            gtmNeedleNum.setTextColor(mActivity.getColor(R.color.gtm_green));//已接种新冠疫苗
            gtmNucleateCheckDate.setTextColor(mActivity.getColor(R.color.gtm_green));
            gtmNucleateResult.setTextColor(mActivity.getColor(R.color.gtm_green));//核酸结果
            gtmRiskReason.setTextColor(mActivity.getColor(R.color.gtm_green));//所在地区风险
            gtmTemperature.setTextColor(mActivity.getColor(R.color.gtm_green));
            hasRisk = false;
        }else if (info.getPassCardColor().equals("2")) {
            gtmBackground.setBackground(mActivity.getDrawable(R.drawable.yellow_bg));
            gtmPassCardColor.setBackground(mActivity.getDrawable(R.drawable.yellow_gtm));
            gtmRiskGo.setBackground(mActivity.getDrawable(R.drawable.yellow_go));
            gtmAddress.setTextColor(mActivity.getColor(R.color.gtm_yellow));
            gtmNeedleNum.setTextColor(mActivity.getColor(R.color.gtm_yellow));
            gtmNucleateCheckDate.setTextColor(mActivity.getColor(R.color.gtm_yellow));
            gtmNucleateResult.setTextColor(mActivity.getColor(R.color.gtm_yellow));
            gtmRiskReason.setTextColor(mActivity.getColor(R.color.gtm_yellow));
            gtmTemperature.setTextColor(mActivity.getColor(R.color.gtm_yellow));
            hasRisk = true;
        }else if (info.getPassCardColor().equals("3")) {
            gtmBackground.setBackground(mActivity.getDrawable(R.drawable.red_bg));
            gtmPassCardColor.setBackground(mActivity.getDrawable(R.drawable.red_gtm));
            gtmRiskGo.setBackground(mActivity.getDrawable(R.drawable.red_go));
            gtmAddress.setTextColor(mActivity.getColor(R.color.gtm_red));
            gtmNeedleNum.setTextColor(mActivity.getColor(R.color.gtm_red));
            gtmNucleateCheckDate.setTextColor(mActivity.getColor(R.color.gtm_red));
            gtmNucleateResult.setTextColor(mActivity.getColor(R.color.gtm_red));
            gtmRiskReason.setTextColor(mActivity.getColor(R.color.gtm_red));
            gtmTemperature.setTextColor(mActivity.getColor(R.color.gtm_red));
            hasRisk = true;
        }

        // The dose text is set first and then replaced when the count is "0"; for example "2"
        // shows the vaccinated text with 2 doses.
        gtmNeedleNum.setText("已接种新冠疫苗"+ info.getNeedleNum()+"针");
        if (info.getNeedleNum().equals("0")){
            gtmNeedleNum.setText("未接种新冠疫苗");
        }

        // The date must match "yyyy-MM-dd HH:mm:ss". Up to 72 hours the age shows in hours; above
        // that it shows whole days by integer division, so 100 hours gives 4 days and exactly 72
        // stays 72 hours. A ParseException leaves both views with their layout text.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(info.getNucleateCheckDate());
            long time = hoursSince(Objects.requireNonNull(date).getTime());
            gtmNucleateCheckDate.setText(""+time);
            gtmTimeType.setText("小时");
            if (time > 72){
                long day = time / 24;
                gtmNucleateCheckDate.setText(""+day);
                gtmTimeType.setText("天");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // "1" shows negative and "2" shows positive. The positive case also sets the text to plain
        // red, which replaces the card color set above. Any other value shows unknown.
        if (info.getNucleateResult().equals("1")){
            gtmNucleateResult.setText("阴性");
        }else if (info.getNucleateResult().equals("2")){
            gtmNucleateResult.setText("阳性");
            gtmNucleateResult.setTextColor(Color.RED);
        }else {
            gtmNucleateResult.setText("未知");
        }

        // Only "0" gets the fixed text for no visit to a medium or high risk area. Every other
        // value, "1" included, shows getRiskReason.
        if (info.getRiskResult().equals("0")){
            gtmRiskReason.setText("未到访中高风险地区");
        }else if (info.getRiskResult().equals("1")){
            gtmRiskReason.setText(info.getRiskReason());
        }else{
            gtmRiskReason.setText(info.getRiskReason());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Activity and info are both read from framework state here, so this works both after the
        // two-argument constructor and after the empty one.
        View view = inflater.inflate(R.layout.gtm_fragment, container, false);
        mActivity = (AppCompatActivity) requireActivity();
        info = (GTMInfo) requireArguments().getSerializable("info");
        getViewId(view);

        setView();
        // 30 seconds for a yellow or red card, 3 seconds otherwise. The timer gets time * 1000 ms,
        // for example 30000, with a one-second tick that does nothing.
        int time;
        if (hasRisk){
            time = 30;
        }else{
            time = 3;
        }
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Calls the overridden dismiss below, so an auto-close also resets the gate in
                // Constant.
                dismiss();
            }
        }.start();

        return view;
    }

    /**
     * Closed early by back press or a touch outside: the gate reopens at once.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        Constant.resetGTM();
    }

    /**
     * The countdown belongs to this view; a recreated dialog starts its own.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timer.cancel();
    }

    @Override
    public void dismiss() {
        // Closing also resets canNext and userKey in Constant and drops info.
        super.dismiss();
        Constant.resetGTM();
        info = null;
    }

    // 获取时间小时
    private long hoursSince(long time){
        // Integer division truncates: 5,400,000 ms (1.5 hours) gives 1. A time in the future gives
        // a negative count.
        return (System.currentTimeMillis() - time)/1000/60/60;
    }
}
