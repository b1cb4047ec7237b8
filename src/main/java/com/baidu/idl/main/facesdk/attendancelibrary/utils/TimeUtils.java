/*
 * Turns a Date into a Chinese weekday name, an HH:mm:ss time, or a yyyy-MM-dd string, each read in
 * the default time zone.
 */
package com.baidu.idl.main.facesdk.attendancelibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    public static String getWeek(Date date) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        // 获取星期几, 周日为1
        int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK);

        String week;
        // Calendar numbers Sunday as 1 through Saturday as 7, so the default branch handles 7.
        switch (dayOfWeek) {
            case 1:
                week = "星期日";
                break;
            case 2:
                week = "星期一";
                break;
            case 3:
                week = "星期二";
                break;
            case 4:
                week = "星期三";
                break;
            case 5:
                week = "星期四";
                break;
            case 6:
                week = "星期五";
                break;
            default:
                week = "星期六";
                break;
        }
        return week;
    }

    /**
     * 输入时间，返回时间短格式 时间
     */
    public static String getTimeShort(Date date) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; HH
        // gives 24-hour time, so 2:05:09 PM becomes 14:05:09.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(date);
    }

    /**
     * 输入时间，返回 年月日 字符串
     */
    public static String getStringDateShort(Date date) {
        // Month and day are zero-padded to two digits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
