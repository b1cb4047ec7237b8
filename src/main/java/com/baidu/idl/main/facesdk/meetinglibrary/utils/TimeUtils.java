/*
 * Turns a Date into display strings: a Chinese weekday name, a 24-hour time of day, and a
 * year-month-day date, each built fresh on every call in the device's default time zone.
 */
package com.baidu.idl.main.facesdk.meetinglibrary.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 对时间的转换的格式
 */
public class TimeUtils {

    /**
     * 格式化日期显示格式
     *
     * @param date date
     * @return 返回一个星期格式的日期
     */
    @SuppressLint("SimpleDateFormat")
    public static String getWeek(Date date) {
        // Calendar.getInstance uses the default time zone and locale, so the weekday follows local
        // time, not UTC.
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        int weekday = cd.get(Calendar.DAY_OF_WEEK); // 获取星期
        String weekStr;
        switch (weekday) {
            case Calendar.SUNDAY:
                weekStr = "星期日";
                break;
            case Calendar.MONDAY:
                weekStr = "星期一";
                break;
            case Calendar.TUESDAY:
                weekStr = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekStr = "星期三";
                break;
            case Calendar.THURSDAY:
                weekStr = "星期四";
                break;
            case Calendar.FRIDAY:
                weekStr = "星期五";
                break;
            // DAY_OF_WEEK only yields Sunday through Saturday, so the default branch covers
            // Saturday.
            default:
                weekStr = "星期六";
                break;
        }
        return weekStr;
    }

    /***
     * 格式化时间显示格式
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTimeShort(Date time) {

        // A new formatter on each call means SimpleDateFormat, which is not thread-safe, is never
        // shared. HH is the hour from 0 to 23; all fields are zero-padded to two digits.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(time);
    }

    /***
     * 格式化日期显示格式
     */
    @SuppressLint("SimpleDateFormat")
    public static String getStringDateShort(Date time) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(time);
    }



}
