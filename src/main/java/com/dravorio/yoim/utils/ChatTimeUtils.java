/*
 * Turns a message timestamp into chat display text relative to the device's current day in the
 * default time zone, always followed by the 24-hour HH:mm time.
 */
package com.dravorio.yoim.utils;

import android.content.Context;

import com.dravorio.yoim.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class ChatTimeUtils {

    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd", Locale.US);
    public static final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);

    /**
     * 格式化消息时间
     *
     */
    public static String formatChatTime(Context context, long timeMillis) {
        Date date = new Date(timeMillis);

        // 今天零点
        Calendar calendar = Calendar.getInstance();
        // Zeroing the time fields of the current moment gives today's local midnight; yesterday0
        // is then 86,400,000 ms before it.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date today0 = calendar.getTime();
        Date yesterday0 = new Date(today0.getTime() - 24 * 60 * 60 * 1000L);

        // At or after today0, future times included, the result uses the today label; in the 24
        // hours before it, the yesterday label; anything earlier, the full yyyy-MM-dd date. A
        // message sent 30 minutes before midnight therefore reads as the yesterday label plus
        // 23:30.
        if (date.before(today0)) {
            if (!date.before(yesterday0)) {
                // 昨天 17:28
                return context.getString(R.string.chat_yesterday) + " " + timeFormat.format(date);
            } else {
                // 2017-04-22 17:28
                return fullDateFormat.format(date) + " " + timeFormat.format(date);
            }
        } else {
            // 今天 18:24
            return context.getString(R.string.chat_today) + " " + timeFormat.format(date);
        }
    }

}
