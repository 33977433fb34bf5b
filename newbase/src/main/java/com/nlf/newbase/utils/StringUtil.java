package com.nlf.newbase.utils;

public class StringUtil {
    /**
     * 手机号：1 开头，第二位 3 到 9，共 11 位数字
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles.matches("^1[3-9]\\d{9}$");
    }
}
