/*
 * Requests a list of runtime permissions through XXPermissions and keeps asking until every one is
 * granted. The listener is called only with true, and only once all are granted. A partial grant
 * or a plain denial starts the whole request again. A permanent denial opens the app's settings
 * screen, and nothing more happens in that branch.
 */
package com.mitano.cx.netlibrary.util;

import android.app.Activity;

import com.mitano.cx.netlibrary.listener.PermissionListener;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionsUtil {
    public static void requestPermission(Activity activity, List<String> permission, PermissionListener listener) {

        XXPermissions.with(activity)
                .constantRequest()
                .permission(permission)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            listener.setPermissionChange(true);
                        } else {
                            // Asks for the full list again, not just the missing ones, because
                            // granted permissions come back as granted anyway.
                            requestPermission(activity, permission, listener);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // The settings screen opens with no callback afterwards, so the listener
                        // is not told about the result.
                        if (quick) {
                            //权限被永久拒绝
                            XXPermissions.gotoPermissionSettings(activity);
                        } else {
                            //权限被拒绝
                            requestPermission(activity, permission, listener);

                        }
                    }
                });
    }
}
