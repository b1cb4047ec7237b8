/*
 * Receives SDK start-up events: start, then licence success or failure, then model load success or
 * failure, each failure with code and message.
 */
package com.baidu.idl.face.main.attribute.listener;

public interface SdkInitListener {

    void initStart();

    void initLicenseSuccess();

    void initLicenseFail(final int errorCode, String msg);

    void initModelSuccess();

    void initModelFail(int errorCode, String msg);
}
