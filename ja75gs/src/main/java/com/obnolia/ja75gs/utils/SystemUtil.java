/*
 * Reads app and device identifiers from the package manager, system settings, network interfaces
 * and the telephony service, each returned as a string. Most methods turn a failed lookup into an
 * empty string instead of throwing.
 */
package com.obnolia.ja75gs.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

/**
 * 设备与应用信息
 */
public class SystemUtil {

    /**
     * 渠道号: 清单里 meta-data CHANNEL 的值, 没有时为空串
     */
    public static String getAppMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Both checks are needed: metaData is null when the manifest declares no meta-data at
            // all, and get returns null when only CHANNEL is missing.
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                // String.valueOf also covers numeric-looking manifest values, which Android may
                // store as numbers rather than strings.
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getUDID(Context context) {
        // Unlike most methods here, this applies no empty-string fallback, so whatever the
        // settings provider returns, including null, is passed on.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * wlan0 的 MAC 地址, 取不到时为空串
     */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            // There is no interface when getByName returns null, and there is no hardware address
            // when getHardwareAddress returns null; both cases fall through to the empty string.
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac != null) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two lowercase hex digits, joined by colons and with no
                    // leading colon. Because %02x treats a byte as unsigned, -1 gives ff.
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 没有读取手机状态的权限时为空串
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without phone-state permission, getDeviceId throws SecurityException, which is
            // caught below; a null id is also turned into an empty string.
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
