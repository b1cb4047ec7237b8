/*
 * Stand-in for the YS device's system service interface (an AIDL interface of the vendor's API):
 * the getters com.ys.rkapi.FaceApi calls, each naming a device path and able to fail as a remote
 * call does.
 */
package com.ys.myapi;

import android.os.IInterface;
import android.os.RemoteException;

public interface IFaceApi extends IInterface {
    String getVoicePath() throws RemoteException;

    String getUsbOtgPath() throws RemoteException;

    String getUsb1Path() throws RemoteException;

    String getUsb2Path() throws RemoteException;

    String getUsb3Path() throws RemoteException;

    String getFanControlPath() throws RemoteException;

    String getInfraredLedPath() throws RemoteException;

    String getRelayPath() throws RemoteException;

    String getGreenLightPath() throws RemoteException;

    String getRedLightPath() throws RemoteException;

    String getWhiteLightPath() throws RemoteException;

    String getScalingMaxFreqPath() throws RemoteException;

    String getScalingMinFreqPath() throws RemoteException;
}
