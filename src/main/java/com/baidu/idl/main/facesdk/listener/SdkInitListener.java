/*
 * Callbacks for init start, and for success or failure of license and model loading.
 */
package com.baidu.idl.main.facesdk.listener;

public interface SdkInitListener {
    void initStart();
    void initLicenseSuccess();
    void initLicenseFail(int errorCode, String msg);
    void initModelSuccess();
    void initModelFail(int errorCode, String msg);
}
