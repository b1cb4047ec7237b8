/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 */
package com.baidu.idl.main.facesdk.callback;

public interface Callback {

    /** code 0 means success. */
    void onResponse(int code, String response);
}
