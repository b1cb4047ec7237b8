/*
 * Gives callers a local, exception-free way to ask a bound IFaceApi for a set of device path
 * strings. A caller first hands over the remote interface through setFaceApi. Each getter then
 * checks that reference, forwards one call of the same name, and returns its string. Every getter
 * returns null when nothing is bound or when the remote call throws RemoteException, so a null
 * result cannot be told apart from the service itself returning null.
 */
package com.ys.rkapi;

import android.os.RemoteException;

import com.ys.myapi.IFaceApi;

public class FaceApi {

    /**
     * The only reference to the remote interface; it stays null until setFaceApi runs, and every
     * getter reads it afresh on each call, so replacing it takes effect on the next call.
     */
    private IFaceApi mIFaceApi;

    public void setFaceApi(IFaceApi ifaceapi) {
        // Passing null is allowed and simply makes every getter fall back to returning null again.
        this.mIFaceApi = ifaceapi;
    }

    //语音文件路径
    public String getVoicePath() {
        // Checked on every call rather than once, so a getter used before binding returns null
        // instead of throwing NullPointerException.
        if (mIFaceApi != null) {
            try {
                return mIFaceApi.getVoicePath();
            } catch (RemoteException e) {
                // The RemoteException is printed to standard error and swallowed; the caller sees
                // only the null returned below, not the failure.
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    //获取USB OTG 的路径
    public String getUsbOtgPath() {
        if (mIFaceApi != null) {
            try {
                // Same contract as getVoicePath: the string from the remote side is returned as
                // is, with no check for an empty or missing path.
                return mIFaceApi.getUsbOtgPath();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    //获取U1 的路径
    public String getUsb1Path() {
        if (mIFaceApi != null) {
            try {
                return mIFaceApi.getUsb1Path();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    //获取U2 的路径
    public String getUsb2Path() {
        if (mIFaceApi != null) {
            try {
                return mIFaceApi.getUsb2Path();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    //获取U3 的路径
    public String getUsb3Path() {
        if (mIFaceApi != null) {
            try {
                return mIFaceApi.getUsb3Path();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    //获取风扇控制的路径
    public String getFanControlPath() {
        if (mIFaceApi != null) {
            try {
                return mIFaceApi.getFanControlPath();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    //获取红外灯的路径
    public String getInfraredLedPath() {
        if (mIFaceApi != null) {
            try {
                return mIFaceApi.getInfraredLedPath();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    //获取继电器的路径
    public String getRelayPath() {
        // Callers that use this path must handle null themselves, since none of these getters
        // throws on an unbound or failed service.
        if (mIFaceApi != null) {
            try {
                return mIFaceApi.getRelayPath();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    //绿灯
    public String getGreenLightPath() {
        if (mIFaceApi != null) {
            try {
                return mIFaceApi.getGreenLightPath();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    //红灯
    public String getRedLightPath() {
        if (mIFaceApi != null) {
            try {
                return mIFaceApi.getRedLightPath();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    //白灯
    public String getWhiteLightPath() {
        if (mIFaceApi != null) {
            try {
                return mIFaceApi.getWhiteLightPath();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    //scalingMaxFreq
    public String getScalingMaxFreqPath() {
        if (mIFaceApi != null) {
            try {
                // The frequency path getters follow the identical pattern; only the remote method
                // name differs.
                return mIFaceApi.getScalingMaxFreqPath();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    //scalingMinFreq
    public String getScalingMinFreqPath() {
        if (mIFaceApi != null) {
            try {
                return mIFaceApi.getScalingMinFreqPath();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }
}
