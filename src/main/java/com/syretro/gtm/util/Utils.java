/*
 * Device-identity helpers used by ApiExecutor.verifyDevice. Three MAC sources are offered: the
 * interface holding the first non-loopback IPv4 address, the eth0 sysfs file, and the Wi-Fi
 * manager. Serial numbers are read from the hidden android.os.SystemProperties class by
 * reflection. getWifiMac reads ApiExecutor.context, so ApiExecutor.init must have run first.
 * Several helpers catch their exceptions and fall back to an empty string or null instead of
 * throwing.
 */
package com.syretro.gtm.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.syretro.gtm.ApiExecutor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class Utils {

    /**
     * Lines are appended without separators, so "a\nb" comes back as "ab"; bytes are read with the
     * platform default charset.
     */
    public static String stream2String(InputStream stream) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        while ((line = reader.readLine()) != null) {
            stringBuilder.append(line);
        }
        return stringBuilder.toString();
    }

    public static String getGatewayMac() {
        try {
            String mac = "";
            // Any failure here, such as no IPv4 address being found or the interface having no
            // hardware address, lands in the catch and yields an empty string.
            byte[] hardwareAddress = NetworkInterface.getByInetAddress(getLocalIpAddress()).getHardwareAddress();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < hardwareAddress.length; i++) {
                if (i != 0) {
                    sb.append(':');
                }
                // 字节转换为整数
                int temp = hardwareAddress[i] & 0xff;
                String str = Integer.toHexString(temp);
                if (str.length() == 1) {
                    sb.append("0" + str);
                } else {
                    sb.append(str);
                }
            }
            mac = sb.toString();

            // A result looks like "0A:1B:2C:3D:4E:5F".
            mac = mac.toUpperCase();
            return mac;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static InetAddress getLocalIpAddress() {
        InetAddress ipAddr = null;
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while (nis.hasMoreElements()) {
                NetworkInterface intf = nis.nextElement();
                Enumeration<InetAddress> ias = intf.getInetAddresses();
                while (ias.hasMoreElements()) {
                    ipAddr = ias.nextElement();
                    // Host strings of IPv6 addresses contain colons, so the first non-loopback
                    // IPv4 address wins.
                    if (ipAddr.isLoopbackAddress() == false && ipAddr.getHostAddress().indexOf(":") == -1) {
                        return ipAddr;
                    }
                    // Cleared so that, if nothing matches, the method ends returning null.
                    ipAddr = null;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ipAddr;
    }

    /**
     * 获取wifi mac 地址
     */
    public static String getWifiMac() {
        // Throws if ApiExecutor.init has not supplied a context.
        WifiManager wifiMan = (WifiManager) ApiExecutor.context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan.getConnectionInfo();
        if (wifiInfo == null) {
            return "";
        }
        String macAddress = wifiInfo.getMacAddress();
        return macAddress;
    }

    public static String getMacAddress() {
        String macSerial = FileIOUtils.readFile2String("/sys/class/net/eth0/address");
        // Empty or very short file content is treated as no Ethernet MAC.
        if (TextUtils.isEmpty(macSerial) || macSerial.length() <= 2) {
            return "";
        }
        // Trimming removes the trailing newline of the sysfs file, so the value can match the
        // key's MAC text.
        return macSerial.trim();
    }

    public static String getSerialNumber() {
        String serial = null;
        try {
            // SystemProperties.get is static, so the class object passed as receiver is ignored;
            // any reflection failure leaves null.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }

    /**
     * Tries Build.SERIAL, then the properties ril.serialnumber, ro.serialno, sys.serialnumber and
     * gsm.sn1 in that order, keeping the first non-empty value; any exception yields null.
     */
    public static String getSerialNo() {
        String serialNumber = null;
        try {
            //Build中获取
            serialNumber = Build.SERIAL;
            if (TextUtils.isEmpty(serialNumber)) {
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                //反射
                Method method = clazz.getMethod("get", String.class);
                if (TextUtils.isEmpty(serialNumber))
                    serialNumber = (String) method.invoke(clazz, "ril.serialnumber");
                if (TextUtils.isEmpty(serialNumber))
                    serialNumber = (String) method.invoke(clazz, "ro.serialno");
                if (TextUtils.isEmpty(serialNumber))
                    serialNumber = (String) method.invoke(clazz, "sys.serialnumber");
                if (TextUtils.isEmpty(serialNumber))
                    serialNumber = (String) method.invoke(clazz, "gsm.sn1");
            }
        } catch (Exception e) {
            serialNumber = null;
        }
        return serialNumber;
    }
}
