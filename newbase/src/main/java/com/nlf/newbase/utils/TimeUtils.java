/*
 * Date helpers that format milliseconds, parse a string with a given pattern, and compute a
 * person's age in whole years.
 */
package com.nlf.newbase.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * 毫秒转为给定格式的时间字符串
     */
    public static String longToString(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /**
     * 按给定格式解析时间字符串，解析不了时返回 null
     */
    public static Date parseServerTime(String time, String format) {
        try {
            // The formatter is built per call with the China locale; on text that does not match
            // the pattern, the stack trace is printed and the caller gets null.
            return new SimpleDateFormat(format, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 周岁：今年的生日还没到就少算一岁
     */
    public static int getAgeByBirthday(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Example: years 24 apart, same month, today on day 10 and birth on day 15, so the
        // birthday has not come yet and the result is 23; on day 15 it stays 24.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
