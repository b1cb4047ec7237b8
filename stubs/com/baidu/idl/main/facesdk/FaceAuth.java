/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * The licence always refuses: no offline licence is found and online activation fails.
 */
package com.baidu.idl.main.facesdk;

import android.content.Context;

import com.baidu.idl.main.facesdk.callback.Callback;
import com.baidu.idl.main.facesdk.license.BDFaceLicenseAuthInfo;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;

public class FaceAuth {

    /** The licence server's refusal code. */
    public static final int LICENSE_REFUSED = -1;

    public void setCoreConfigure(BDFaceSDKCommon.BDFaceCoreRunMode runMode, int coreNum) {
    }

    public void setActiveLog(BDFaceSDKCommon.BDFaceLogInfo logInfo, int open) {
    }

    /** Looks for a stored offline licence; there is none. */
    public void initLicense(Context context, Callback callback) {
        callback.onResponse(LICENSE_REFUSED, "no licence");
    }

    /** Online activation with a key; always refused. */
    public void initLicenseOnLine(Context context, String key, Callback callback) {
        callback.onResponse(LICENSE_REFUSED, "licence refused");
    }

    public BDFaceLicenseAuthInfo getAuthInfo(Context context) {
        return new BDFaceLicenseAuthInfo();
    }
}
