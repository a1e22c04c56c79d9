package com.we.core.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Stand-in for the core library's date helpers. */
public class DateUtil {

    public static String Date2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static Date addMinute(Date date, int minutes) {
        return new Date(date.getTime() + minutes * 60000L);
    }

    public static String nowDateTimeString() {
        return Date2String(new Date());
    }
}
