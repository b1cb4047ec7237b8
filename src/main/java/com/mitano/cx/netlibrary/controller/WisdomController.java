/*
 * Drives a relay and a white light through GPIOManager and speaks prompts through TextToSpeech,
 * keeping both in static fields behind one shared instance. getInstance sets up the GPIO manager
 * and initTTS the speech engine, and each must run before the methods that use them. openDoor
 * raises the relay, speaks a prompt, and lowers the relay after five seconds.
 */
package com.mitano.cx.netlibrary.controller;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.ys.rkapi.GPIOManager;

public class WisdomController {

    private static GPIOManager manager;
    private static TextToSpeech textToSpeech;

    private static WisdomController mWisdomController;

    private boolean openDoor = false;

    private WisdomController() {

    }

    public static WisdomController getInstance(Activity activity) {
        if (manager == null) manager = GPIOManager.getInstance(activity);
        if (mWisdomController == null) mWisdomController = new WisdomController();
        return mWisdomController;
    }

    public void openDoor(String className) {
        if (openDoor) {
            return;
        }
        // Set before blocking and cleared in onFinish, so calls from other threads during the five
        // seconds return at once.
        openDoor = true;
        Log.e("CX", className + " 开启闸门");
        manager.pullUpRelay();
        startAuto("请通行");
        // Must run on a thread without a Looper, because prepare throws otherwise. The loop() call
        // below blocks this thread until the timer has released the relay.
        Looper.prepare();
        // onFinish runs after 5000 ms on this thread's Looper; the 1000 ms ticks do nothing.
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                openDoor = false;
                Log.e("CX", " 关闭闸门");
                manager.pullDownRelay();
                Looper.myLooper().quit();
            }
        }.start();
        Looper.loop();
    }

    public static void initTTS(Context context) {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    Log.e("CX", "初始化语音");
                    //设置音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
                    textToSpeech.setPitch(10.0f);
                    // 设置语速
                    textToSpeech.setSpeechRate(1.0f);
                } else {
                    Log.e("CX", "数据丢失或不支持");
                }
            }
        });
    }

    public static void startAuto(String content) {
        // Resets pitch to 1.0 before each prompt, so the 10.0 set in initTTS never applies to
        // speech started here.
        textToSpeech.setPitch(1.0f);
        // 设置语速
        textToSpeech.setSpeechRate(1.0f);

        // QUEUE_FLUSH drops speech still queued so the newest prompt plays at once.
        textToSpeech.speak(content, TextToSpeech.QUEUE_FLUSH, null);


    }

    /**
     * Toggles the light: returns true when it switched it on and false when it switched it off,
     * reading any status text containing "1" as on.
     */
    public boolean openWhiteLight() {

        if (!manager.getWhiteLightStatus().contains("1")) {
            manager.pullUpWhiteLight();
            return true;

        } else {
            manager.pullDownWhiteLight();
            return false;

        }

    }

    public boolean getWhiteLightStatus() {
        return manager.getWhiteLightStatus().contains("1");
    }

}
