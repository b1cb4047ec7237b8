/*
 * Callbacks for a bulk import: show progress, running success and fail counts with progress, final
 * totals and toast text.
 */
package com.baidu.idl.face.main.attribute.listener;

public interface OnImportListener {

    void showProgressView();

    void onImporting(int total, int success, int fail, float progress);

    void endImport(int total, int success, int fail);

    void showToastMessage(String msg);

}
