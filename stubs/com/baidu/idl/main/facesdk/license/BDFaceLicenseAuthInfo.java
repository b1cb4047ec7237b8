/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * Licence information; no licence is ever granted here.
 */
package com.baidu.idl.main.facesdk.license;

public class BDFaceLicenseAuthInfo {

    /** Expiry in seconds since the epoch; 0 when there is no licence. */
    public long expireTime;
}
