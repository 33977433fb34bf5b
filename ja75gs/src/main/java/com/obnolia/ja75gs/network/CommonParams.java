/*
 * Builds a fresh mutable map of device and app fields for requests. getUserList adds its own
 * paging fields to this map before encoding it. Values come from SystemUtil, the app Constant and
 * the application instance, and all are read again on every call.
 */
package com.obnolia.ja75gs.network;

import com.obnolia.ja75gs.BaseApplication;
import com.obnolia.ja75gs.utils.OsEnum;
import com.obnolia.ja75gs.utils.StringUtil;
import com.obnolia.ja75gs.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 提供请求参数
 */
public class CommonParams {

    /***
     * 获取公共参数
     */
    public static Map<String, String> commonParams() {
        Map<String, String> params = new HashMap<>();
        String channel = SystemUtil.getAppMetaData(BaseApplication.getInstance());//获取渠道号
        // A blank channel leaves out both channel keys instead of sending empty values.
        if (!StringUtil.isBlank(channel)) {
            params.put("channel", channel);
            params.put("appChannel", channel);
        }
        // The int cast plus the appended empty string turn the OS type into its decimal text.
        params.put("os", (int) OsEnum.ANDROID.getType() + "");
        params.put("osVersion", SystemUtil.getOSVersion());//系统版本号
        params.put("appVersion", com.obnolia.ja75gs.constant.Constant.getAppVersion(BaseApplication.getInstance()));//版本号
        // versionCode is sent under "version", apart from the appVersion string above.
        params.put("version", com.obnolia.ja75gs.constant.Constant.versionCode + "");
        params.put("packName", BaseApplication.getInstance().getPackageName());
        params.put("udid", SystemUtil.getUDID(BaseApplication.getInstance()));
        params.put("mac", SystemUtil.getMacAddress(BaseApplication.getInstance()));
        params.put("imei", SystemUtil.getIMEI(BaseApplication.getInstance()));
        return params;
    }
}
