/*
 * Base screen for the face activities. On creation it goes full-screen, keeps the screen on and
 * asks for camera and storage permissions. Subclasses call judgeLiveType to open the activity for
 * a liveness mode number; modes 3 and 4 defer to judgeCameraType with the configured camera type.
 * setMoreClick only allows settings after a burst of clicks within three seconds, and refuses
 * while FaceSDKManager.initModelSuccess is false.
 */
package com.baidu.idl.main.facesdk.meetinglibrary;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.idl.face.main.attribute.manager.FaceSDKManager;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;
import com.mitano.cx.netlibrary.app.MyApp;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    public AppCompatActivity mAppCompatActivity;
    /**
     * Start of the current three-second click window in epoch milliseconds; starting at 0 means
     * the first click always opens a new window.
     */
    private long settingTime = 0;
    private long settingClickNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppCompatActivity = this;
        MyApp.setActivity(this);
        // Window features must be requested before a content view is set, so this runs before a
        // subclass sets its layout after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestPermissions(99);
    }

    /**
     * 申请权限
     */
    public void requestPermissions(int requestCode) {
        try {
            // Runtime permission checks exist only from API 23; on older versions nothing is
            // requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String> needPermissions = new ArrayList<>();
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager
                        .PERMISSION_GRANTED) {
                    needPermissions.add(Manifest.permission.CAMERA);
                }
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    needPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // Asks only when at least one of the three permissions is missing, so a fully
                // granted app sees no dialog.
                if (needPermissions.size() >= 1) {
                    String[] tempPermissions = new String[needPermissions.size()];
                    for (int i = 0; i < needPermissions.size(); i++) {
                        tempPermissions[i] = needPermissions.get(i);
                    }
                    requestPermissions(tempPermissions, requestCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 反馈结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++) {
            int grantResult = grantResults[i];
        }
    }

    /**
     * 根据不同的活体方式打开不同的识别页面
     */
    public void judgeLiveType(int live, Class<?> rgbLive, Class<?> rgbPlusNirLive,
                              Class<?> rgbPlusDepthLive, Class<?> rgbPlusDepthPlusNirLive) {
        // Modes 0 and 1 both open the RGB activity; any value outside 0 to 4 opens nothing.
        switch (live) {
            case 0:
            case 1:
                startActivity(new Intent(this, rgbLive));
                break;
            case 2:
                startActivity(new Intent(this, rgbPlusNirLive));
                break;
            case 3:
                int type = SingleBaseConfig.getBaseConfig().getCameraType();
                judgeCameraType(type, rgbPlusDepthLive);
                break;
            case 4:
                int type2 = SingleBaseConfig.getBaseConfig().getCameraType();
                judgeCameraType(type2, rgbPlusDepthPlusNirLive);
                break;
        }
    }

    public void judgeCameraType(int cameraType, Class<?> orbbecDepth) {
        // Cases 1 and 2 act like default: every camera type except 6 opens the given activity, and
        // 6 opens nothing.
        switch (cameraType) {
            case 1:
            case 2:
                startActivity(new Intent(BaseActivity.this, orbbecDepth));
                break;
            case 6:
                break;
            default:
                startActivity(new Intent(BaseActivity.this, orbbecDepth));
        }
    }

    /**
     * 3秒内连续多次点击后才可进行设置，模型未加载完成时提示稍后再试
     */
    public boolean setMoreClick() {
        // Example: the first click at t=0 is over 3000 ms after settingTime 0, so it opens a
        // window and resets the count to 0; each later click inside the window adds 2 (here and in
        // the else branch), so the 2nd, 3rd and 4th clicks reach 2, 4 and 6. settingTime moves
        // only when a window opens, so the window is not extended by later clicks.
        settingClickNum++;
        if (System.currentTimeMillis() - settingTime > 3000) {
            settingTime = System.currentTimeMillis();
            settingClickNum = 0;
        } else {
            settingClickNum++;
            // Once the count reaches 6, every further click in the same window also passes until
            // the window expires.
            if (settingClickNum >= 6) {
                // The flag is a static set by the model init callbacks; until it is true the user
                // gets a toast and false is returned.
                if (!FaceSDKManager.initModelSuccess) {
                    Toast.makeText(mAppCompatActivity, "SDK正在加载模型，请稍后再试", Toast.LENGTH_LONG).show();
                } else {
                    return true;
                }
            }
        }
        return false;
    }
}
