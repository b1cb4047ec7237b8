/*
 * Base for full-screen activities. onCreate hides the title bar, sets fullscreen, keeps the screen
 * on, and then asks at runtime for camera and storage permissions that are not yet granted.
 */
package com.baidu.idl.face.main.attribute.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

public abstract class AttributeBaseActivity extends Activity {

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // Window features must be requested before content is set, so this runs in the base
        // onCreate, ahead of any setContentView a subclass calls after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮

        // 99 is the request code that comes back to onRequestPermissionsResult.
        requestPermissions(99);
    }

    /**
     * On API 23 and up, collects whichever of the three permissions are missing and asks for them
     * in one request with the given code. Lower API levels skip the request. Any exception is
     * printed and not rethrown.
     */
    public void requestPermissions(int code){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ArrayList<String> permissionList = new ArrayList<>();

                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.CAMERA);
                }
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                // Asks only when at least one permission is missing; for example, if only CAMERA
                // is missing, a one-element array is sent.
                if (permissionList.size() >= 1) {
                    String[] permissions = new String[permissionList.size()];
                    for (int i = 0; i < permissionList.size(); i++) {
                        permissions[i] = permissionList.get(i);
                    }
                    requestPermissions(permissions, code);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults){
        for(int i = 0; i< permissions.length; i ++){
            int result = grantResults[i];
        }
    }

}
