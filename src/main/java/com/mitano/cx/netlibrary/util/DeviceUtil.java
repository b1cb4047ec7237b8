package com.mitano.cx.netlibrary.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.syretro.gtm.util.Utils;

import java.net.InetAddress;

/**
 * Device identity sent to the servers. Reads the same sources as com.syretro.gtm.util.Utils, so
 * the gateway's device check (ApiExecutor.verifyDevice) finds the values it was registered with.
 */
public class DeviceUtil {

    /**
     * The device serial number, sent as deviceSn and as the GTM equipmentModel.
     */
    public static String getSerialNo() {
        return Utils.getSerialNo();
    }

    /**
     * The first non-loopback IPv4 address as text, or "" without one.
     */
    public static String getHostIP() {
        InetAddress address = Utils.getLocalIpAddress();
        return address == null ? "" : address.getHostAddress();
    }

    /**
     * The Wi-Fi MAC address with ':' separators, or "" when there is no Wi-Fi information.
     */
    public static String getWifiMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo == null || wifiInfo.getMacAddress() == null ? "" : wifiInfo.getMacAddress();
    }
}
