/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * Handle of an SDK instance; the index stays 0 (no native instance) until the engine is built.
 */
package com.baidu.idl.main.facesdk.model;

public class BDFaceInstance {

    private long index;

    public void creatInstance() {
    }

    public int getDefautlInstance() {
        return 0;
    }

    public long getIndex() {
        return index;
    }
}
