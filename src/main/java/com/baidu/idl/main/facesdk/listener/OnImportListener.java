/*
 * Callbacks reporting import progress, final counts, a progress view request and toast messages.
 */
package com.baidu.idl.main.facesdk.listener;

public interface OnImportListener {
    void onImporting(int position, int num, int code, float progress);
    void endImport(int code, int num, int totalNum);
    void showProgressView();
    void showToastMessage(String msg);
}
