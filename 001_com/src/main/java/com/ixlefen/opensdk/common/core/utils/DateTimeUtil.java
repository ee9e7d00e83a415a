/*
 * Turns epoch timestamps into display strings, mostly Chinese relative labels such as 刚刚, N分钟前 and
 * 今天/昨天/前天 plus fixed date patterns, and parses date strings back into epoch milliseconds. Some
 * methods take seconds and others milliseconds, so the unit must match each method. The shared
 * SimpleDateFormat fields are used here only from static synchronized methods, which all lock on
 * the class. The short-time methods measure against TOMORROW, the next local midnight. A static
 * block sets it at class load, and a one-thread scheduler replaces it about ten seconds after each
 * midnight and then every 24 hours.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.text.TextUtils;
import android.text.format.Time;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DateTimeUtil {

    /**
     * These pattern fields are public and shared. SimpleDateFormat keeps mutable state between
     * calls, and in this class each one is used only inside a static synchronized method.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
    public static SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat sdf4 = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat sdf6 = new SimpleDateFormat("yyyyMMdd");

    /**
     * Prints at most two decimal places and drops trailing zeros, so 1.50 becomes "1.5" and 2.0
     * becomes "2".
     */
    public final static DecimalFormat df = new DecimalFormat("#.##");

    /**
     * DAY_INTERVAL and TIME_ONE_DAY hold the same millisecond value, and the _s variants hold the
     * same day in seconds.
     */
    public static final long DAY_INTERVAL = 24 * 60 * 60 * 1000L;
    public static final long DAY_INTERVAL_s = 24 * 60 * 60L;

    public static final long TIME_ONE_DAY = 24 * 60 * 60 * 1000L;     //时间戳ms
    public static final long TIME_ONE_DAY_s = 24 * 60 * 60L;   //时间戳s
    public static final long TIME_ONE_HOUR = 60 * 60 * 1000L;
    public static final long TIME_ONE_MINUTE = 60 * 1000L;


    /**
     * 获取固定格式的时间
     *
     * @param time
     * @return
     */
    public static synchronized String getStandardTimeStr(long time) {
        // The long is boxed to a Long, which DateFormat.format(Object) reads as epoch
        // milliseconds.
        return sdf.format(time);
    }

    /**
     * 时间转化为单位    年，月，日，小时，分钟，秒
     *
     * @param timeSecond 时间戳 - 秒数
     * @return String类型时间
     */
    public static String getTimeStr(long timeSecond) {
        try {
            // Works in seconds. A future timestamp gives a negative gap and lands in the first
            // branch. Months count as 30 days and years as 360 days (30 × 12), so 90,000 s gives
            // "1天前" and 3,000,000 s gives "1个月前".
            long currentTime = System.currentTimeMillis() / 1000;
            long timeBetween = currentTime - (timeSecond);
            if (timeBetween <= 60) {
                return "刚刚";
            } else if (timeBetween < 60 * 60) {
                int temp = (int) (timeBetween / 60);
                return temp + "分钟前";
            } else if (timeBetween < 60 * 60 * 24) {
                int temp = (int) (timeBetween / (60 * 60));
                return temp + "小时前";
            } else if (timeBetween < 60 * 60 * 24 * 30) {
                int tmp = (int) (timeBetween / (60 * 60 * 24));
                return tmp + "天前";
            } else if (timeBetween < 60 * 60 * 24 * 30 * 12) {
                int tmp = (int) (timeBetween / (60 * 60 * 24 * 30));
                return tmp + "个月前";
            } else {
                // 31,104,000 s is one 360-day year here, so a gap of 40,000,000 s yields "1年前".
                int tmp = (int) (timeBetween / (60 * 60 * 24 * 30 * 12));
                return tmp + "年前";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 时间转化为单位    年，月，日，小时，分钟，秒
     *
     * @param timeSecond 时间戳 - 毫秒
     * @return String类型时间
     */
    public static String getTimeStr2(long timeSecond) {
        // The parameter is in milliseconds despite its name. The first two branches use elapsed
        // time, and the later ones use local calendar days.
        long currentTime = System.currentTimeMillis();
        long timeBetween = currentTime - (timeSecond);
        // dayDiff counts local midnights crossed. For example, 23:30 yesterday viewed at 00:40
        // today is over an hour old and gives -1, so it is labelled 昨天 rather than in minutes.
        int i = dayDiff(timeSecond);
        String returnStr = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss E");
        if (timeBetween <= 60 * 1000) {
            returnStr = "刚刚";
        } else if (timeBetween < 60 * 60 * 1000) {
            int temp = (int) (timeBetween / (60 * 1000));
            returnStr = temp + "分钟前";
        } else if (i >= -2 && i <= 0) {
            long temp = (timeBetween / (60 * 60 * 1000));
            switch (i) {
                case -2:
                    returnStr = "前天";
                    break;
                case -1:
                    returnStr = "昨天";
                    break;
                case 0:
                    returnStr = "今天";
                    break;
            }
            // The label and the HH:mm time are joined with no space, for example 昨天23:30.
            if (returnStr != null) {
                SimpleDateFormat dataFormat = new SimpleDateFormat("HH:mm");
                returnStr += dataFormat.format(timeSecond);
            } else {
                SimpleDateFormat dataFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm");
                returnStr = dataFormat.format(timeSecond);
            }
        } else if (isThisYear(timeSecond)) {
            // Entries more than two calendar days back in the current year drop the year. Older
            // years show only the date.
            SimpleDateFormat dataFormat = new SimpleDateFormat("MM-dd HH:mm");
            returnStr = dataFormat.format(timeSecond);
        } else {
            SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
            returnStr = dataFormat.format(timeSecond);
        }

        return returnStr;
    }


    /**
     * 判断是否是今年
     *
     * @param time
     * @return boolean
     */
    public static boolean isThisYear(long time) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // The year is read in the default time zone, so the same instant can fall in different
        // years on devices in different zones.
        c.setTimeInMillis(time);
        int a = c.get(Calendar.YEAR);
        c.clear();
        c.setTimeInMillis(System.currentTimeMillis());
        int b = c.get(Calendar.YEAR);
        return a - b == 0 ? true : false;
    }

    /**
     * 判断是否是今月
     *
     * @param time
     * @return boolean
     */
    public static boolean isThisMon(long time) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.setTimeInMillis(time);
        int a = c.get(Calendar.MONTH);
        c.get(Calendar.MONTH);
        c.clear();
        c.setTimeInMillis(System.currentTimeMillis());
        int b = c.get(Calendar.MONTH);
        // Month numbers repeat every year, so the year check is also needed. Without it, March of
        // last year would match March of this year.
        return a - b == 0 && isThisYear(time) ? true : false;
    }

    public static int dayDiff(long time) {
        // Shifts each timestamp to local time, rounds it up to whole DAY_INTERVAL blocks from the
        // epoch and subtracts the two counts. For example, in UTC, 1 ms and 86,400,000 ms both give 1.
        long now = System.currentTimeMillis();
        TimeZone tz = TimeZone.getDefault();
        // Rounding up means an instant exactly at local midnight counts with the day before it.
        // The int casts keep day counts, which are far below the int range for epoch times.
        return (int) ((time + tz.getOffset(time) + DAY_INTERVAL - 1) / DAY_INTERVAL)
                - (int) ((now + tz.getOffset(now) + DAY_INTERVAL - 1) / DAY_INTERVAL);
    }

    /**
     * 返回前天（-2）  昨天（-1） 今天（0） 明天（1） 后天（2）
     *
     * @param time
     * @return int
     */
    public static int isToday(long time) {
        // The result is clamped to -2..2.
        int daydiff = dayDiff(time);
        if (daydiff <= -2) {
            return -2;
        } else if (daydiff >= 2)
            return 2;
        else
            return daydiff;
    }

    /**
     * 将字符串时间转化为long时间
     *
     * @param time
     * @return
     */
    public static long changeDateTimeToLong(String time) {
        // kk is the 1–24 hour field rather than HH. The string is read in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
        long timeLong = 0l;
        try {
            // Any exception during parsing leaves 0, so an unparseable string and the epoch itself
            // give the same result.
            timeLong = format.parse(time).getTime();
        } catch (Exception e) {
        }
        return timeLong;
    }

    /**
     * 将字符串日期转化为long时间
     *
     * @param time
     * @return
     */
    public static long changeDateToLong(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long timeLong = 0l;
        try {
            // A parsed date gives the local midnight at the start of that day.
            timeLong = format.parse(time).getTime();
        } catch (Exception e) {
        }
        return timeLong;
    }

    public static String converTime(long time) {
        // The input is milliseconds and is truncated to whole seconds before comparing.
        time /= 1000;
        long currentTime = System.currentTimeMillis() / 1000;
        long timeBetween = currentTime - time;
        StringBuffer sb = new StringBuffer();
        // The thresholds are strict. A gap of exactly 86,400 s gives "24小时前", and 86,401 s gives
        // "1天前". Future times give a negative gap and fall through to 刚刚.
        if (timeBetween > 24 * 60 * 60) {
            sb.append(timeBetween / (24 * 60 * 60));
            sb.append("天前");
        } else if (timeBetween > 60 * 60) {
            sb.append(timeBetween / (60 * 60));
            sb.append("小时前");
        } else if (timeBetween > 60) {
            sb.append(timeBetween / 60);
            sb.append("分钟前");
        } else {
            sb.append("刚刚");
        }
        return sb.toString();
    }

    /**
     * @param dateTime    时间戳 - 秒数
     * @param currentTime 时间戳 - 秒数
     * @return
     */
    public static String convertTime(long dateTime, long currentTime) {
        StringBuffer sb = new StringBuffer();
        try {
            Calendar calendar = Calendar.getInstance();
            // Both arguments are seconds, and dateTime is scaled to milliseconds for Calendar.
            calendar.setTimeInMillis(dateTime * 1000);
            int month;
            int day;
            boolean needDateInfo = true;
            // The month and day prefix is added only when the gap is at least 24 hours. A dateTime
            // after currentTime also omits it.
            if ((currentTime - dateTime) < (24 * 60 * 60)) {
                needDateInfo = false;
            }
            if (needDateInfo) {
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DAY_OF_MONTH);
                sb.append(month);
                sb.append("月");
                sb.append(day);
                sb.append("日");
                sb.append(" ");
            }
            // 0(AM) or 1(PM)
            int timeState = calendar.get(Calendar.AM_PM);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // The hour is not zero-padded but the minute is, so 09:05 prints as "9:05".
            sb.append(hour);
            sb.append(":");
            if (minute < 10) {
                sb.append("0");
            }
            sb.append(minute);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static String convertTime2(long time) {
        Calendar calendar = Calendar.getInstance();
        // Seconds in, and the result is the local month and day, such as "3月7日".
        calendar.setTimeInMillis(time * 1000);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return new StringBuffer().append(month).append("月").append(day).append("日").toString();
    }

    public static String getLastTimeStr(String endTime) {
        // An empty or unparseable endTime resolves to the current time, so left is not positive
        // and the result is an empty string.
        long endTimeL = getLongTime(endTime);

        StringBuilder sb = new StringBuilder();

        long left = endTimeL - System.currentTimeMillis();
        if (left > 0) {
            sb.append("还剩");
            //天
            int day = (int) (left / TIME_ONE_DAY);
            // Units with a zero count are skipped and leftover seconds are dropped. One day and
            // five minutes left gives "还剩1天5分钟", and under a minute gives only "还剩".
            if (day > 0) {
                sb.append(day);
                sb.append("天");
                left -= day * TIME_ONE_DAY;
            }
            //小时
            int hour = (int) (left / TIME_ONE_HOUR);
            if (hour > 0) {
                sb.append(hour);
                sb.append("小时");
                left -= hour * TIME_ONE_HOUR;
            }
            //分钟
            int minute = (int) (left / TIME_ONE_MINUTE);
            if (minute > 0) {
                sb.append(minute);
                sb.append("分钟");
            }

        }
        return sb.toString();
    }

    public static synchronized long getTimeInMilSecond(final String sTime) {
        try {
            // Uses the shared yyyy-MM-dd HH:mm:ss pattern. Any Throwable, such as a bad or null
            // string, gives 0.
            return sdf.parse(sTime).getTime();
        } catch (Throwable e1) {
            return 0l;
        }
    }

    public static Long getLongTime(String endTime) {
        long endTimeL = System.currentTimeMillis();
        // The result falls back to the current time, not 0, when the string is empty or fails to
        // parse. This differs from the parse methods above.
        if (!TextUtils.isEmpty(endTime)) {
            try {
                endTimeL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime)
                        .getTime();
            } catch (Exception e) {
                endTimeL = System.currentTimeMillis();
            }
        }
        return endTimeL;
    }

    public static String getCurrentTime(String separator, String secondSeparator) {

        Time t = new Time();
        t.setToNow();
        // The capacity of 10 is only a starting size, and the buffer grows to fit. Every field
        // after the year is zero-padded to two digits.
        StringBuffer sb = new StringBuffer(10);
        sb.append(t.year);
        sb.append(separator);
        // Time.month is zero-based, so 1 is added before padding.
        if (t.month + 1 >= 10) {
            sb.append(t.month + 1);
        } else {
            sb.append(0);
            sb.append(t.month + 1);
        }
        sb.append(separator);
        if (t.monthDay >= 10) {
            sb.append(t.monthDay);
        } else {
            sb.append(0);
            sb.append(t.monthDay);
        }
        sb.append(" ");
        if (t.hour >= 10) {
            sb.append(t.hour);
        } else {
            sb.append(0);
            sb.append(t.hour);
        }
        sb.append(secondSeparator);
        if (t.minute >= 10) {
            sb.append(t.minute);
        } else {
            sb.append(0);
            sb.append(t.minute);
        }
        sb.append(secondSeparator);
        if (t.second >= 10) {
            sb.append(t.second);
        } else {
            sb.append(0);
            sb.append(t.second);
        }
        return sb.toString();

    }

    /**
     * 获取当前系统时间 年 月 日
     *
     * @param separator 间隔符
     */

    public static String getCurrentDate(String separator) {
        Time t = new Time();
        t.setToNow();
        StringBuffer sb = new StringBuffer(10);
        sb.append(t.year);
        sb.append(separator);
        // Month and day are not padded here, so the seventh of March prints as year-3-7.
        sb.append(t.month + 1);
        sb.append(separator);
        sb.append(t.monthDay);
        return sb.toString();
    }

    public static String getCurrentDateAndTime(String separator, String secondSeparator) {
        Time t = new Time();
        t.setToNow();
        StringBuffer sb = new StringBuffer(10);
        sb.append(t.year);
        sb.append(separator);
        sb.append((t.month + 1));
        sb.append(separator);
        sb.append(t.monthDay);
        sb.append(" ");
        // The date part stays unpadded while hour, minute and second are padded to two digits.
        if (t.hour < 10) {
            sb.append(0);
        }
        sb.append(t.hour);
        sb.append(secondSeparator);
        if (t.minute < 10) {
            sb.append(0);
        }
        sb.append(t.minute);
        sb.append(secondSeparator);
        if (t.second < 10) {
            sb.append(0);
        }
        sb.append(t.second);
        return sb.toString();
    }

    /***
     * 是否是上班时间
     *
     * @return true 是上班时间 false 非上班时间
     */
    public static boolean isNowWorkTime() {
        boolean workTime = true;
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Only hours 2 through 6 (02:00–06:59 local) return false.
        if (hour <= 1 || hour > 6) {
            workTime = true;
        } else {
            workTime = false;
        }
        return workTime;
    }

    /**
     * 剩余的天数
     *
     * @param second
     * @return
     */
    public static float getLeftDay(long second) {
        // Divides seconds by a day in seconds, so 43,200 gives 0.5.
        return (float) second / DAY_INTERVAL_s;
    }

    /**
     * 判断两个时间是否在同一天
     */
    public static boolean isSameDate(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        // Each date is read in the default time zone, and the day-of-month check runs only when
        // year and month already match.
        boolean isSameYear = cal1.get(Calendar.YEAR) == cal2
                .get(Calendar.YEAR);
        boolean isSameMonth = isSameYear
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);

        return isSameMonth
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2
                .get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Holds the next local midnight. It is replaced with a new Calendar on each refresh rather
     * than changed in place, and volatile makes the new object visible to readers on other
     * threads.
     */
    public static volatile Calendar TOMORROW = Calendar.getInstance();

    /**
     * One worker thread runs the daily TOMORROW refresh scheduled in the static block below.
     */
    public static ScheduledExecutorService service = new ScheduledThreadPoolExecutor(1);

    /**
     * Each thread gets its own reusable Calendar. Every caller overwrites its time with
     * setTimeInMillis before reading from it.
     */
    public static ThreadLocal<Calendar> calendars = new ThreadLocal<Calendar>() {

        @Override
        public Calendar initialValue() {
            return Calendar.getInstance();
        }

    };

    // 每天零点过后刷新一次明天零点的时间
    static {
        // The block runs after the field initializers above it, so service and TOMORROW already
        // exist. The start time is captured once to compute the first delay.
        Calendar now = Calendar.getInstance();
        long now_ = now.getTimeInMillis();
        setTomorrow(now);
        TOMORROW = now;
        // The first run comes ten seconds after the coming midnight, so at 23:00:00 the delay is
        // one hour and ten seconds. Later runs follow at fixed 24-hour delays. Between midnight
        // and that run, TOMORROW still holds the midnight just passed.
        service.scheduleWithFixedDelay(() -> {
            Calendar now1 = Calendar.getInstance();
            setTomorrow(now1);
            TOMORROW = now1;
        }, TOMORROW.getTimeInMillis() + 10000L - now_, TIME_ONE_DAY, TimeUnit.MILLISECONDS);
    }

    /**
     * Changes the given Calendar in place. 15:30 becomes 00:00:00.000 of the next day.
     */
    public static void setTomorrow(Calendar now) {
        // Adding the day first lets Calendar roll month and year ends before the time fields are
        // zeroed.
        now.add(Calendar.DATE, 1);
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
    }

    public static synchronized String shortTimeForComment(long time) {
        try {
            Calendar calendar = calendars.get();
            calendar.setTimeInMillis(time);
            long diff0 = System.currentTimeMillis() - time;
            // diff is how far time lies before the next midnight. Up to one day means today, for
            // example 20:00 today against a midnight four hours away.
            long diff = TOMORROW.getTimeInMillis() - time;
            Date date = new Date(time);
            if (diff0 <= 60 * 1000) {
                return "刚刚";
            } else if (diff0 <= 60 * 60 * 1000) {
                int mins = (int) (diff0 / 1000 / 60);
                return mins + "分钟前";
            } else if (diff <= TIME_ONE_DAY) {
                // 今天 is joined to the time with no space, while 昨天 and 前天 are followed by a space.
                return "今天" + sdf4.format(date);
            } else if (diff < 2 * TIME_ONE_DAY) {
                // Yesterday 20:00 gives a diff of 28 hours, which falls between one and two days.
                return "昨天 " + sdf4.format(date);
            } else if (diff < 3 * TIME_ONE_DAY) {
                return "前天 " + sdf4.format(date);
            } else if (calendar.get(Calendar.YEAR) == TOMORROW.get(Calendar.YEAR)) {
                // The year is compared with TOMORROW's year, not with the current instant's.
                return sdf2.format(date);
            } else {
                return sdf5.format(date);
            }
        } catch (Throwable e) {
            return "";
        }
    }

    public static synchronized String shortTimeForFeed(long time) {
        try {
            Calendar calendar = calendars.get();
            calendar.setTimeInMillis(time);
            long diff0 = System.currentTimeMillis() - time;
            // Same steps as shortTimeForComment, except that anything older than yesterday goes
            // straight to the month-day pattern with no year and no 前天.
            long diff = TOMORROW.getTimeInMillis() - time;
            Date date = new Date(time);
            if (diff0 <= 60 * 1000) {
                return "刚刚";
            } else if (diff0 <= 60 * 60 * 1000) {
                int mins = (int) (diff0 / 1000 / 60);
                return mins + "分钟前";
            } else if (diff <= TIME_ONE_DAY) {
                return "今天" + sdf4.format(date);
            } else if (diff < 2 * TIME_ONE_DAY) {
                return "昨天 " + sdf4.format(date);
            } else {
                // Entries from earlier years also show without a year.
                return sdf2.format(date);
            }
        } catch (Throwable e) {
            return "";
        }
    }

    public static synchronized String shortTime(long time) {
        try {
            Calendar calendar = calendars.get();
            calendar.setTimeInMillis(time);
            // No 刚刚 or minute labels, so even a minute-old time prints as 今天 plus the time. diff
            // is measured from the next midnight.
            long diff = TOMORROW.getTimeInMillis() - time;
            Date date = new Date(time);
            if (diff <= TIME_ONE_DAY) {
                return "今天" + sdf4.format(date);
            } else if (diff < 2 * TIME_ONE_DAY) {
                return "昨天 " + sdf4.format(date);
            } else if (diff < 3 * TIME_ONE_DAY) {
                return "前天 " + sdf4.format(date);
            } else if (calendar.get(Calendar.YEAR) == TOMORROW.get(Calendar.YEAR)) {
                return sdf2.format(date);
            } else {
                return sdf5.format(date);
            }
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Not synchronized. It uses no shared formatter, only the per-thread Calendar and a read of
     * TOMORROW.
     */
    public static String timeForRecord(long time) {
        try {
            Calendar calendar = calendars.get();
            calendar.setTimeInMillis(time);
            // Past 30 days, months are counted as 30 days each, but only while the year matches
            // TOMORROW's year or the gap is under 365 days. Otherwise 365-day years are counted,
            // capped at 40.
            long diff = System.currentTimeMillis() - time;
            if (diff <= 60 * 1000) {
                return "刚刚";
            } else if (diff <= 60 * 60 * 1000) {
                return diff / 1000 / 60 + "分钟前";
            } else if (diff <= TIME_ONE_DAY) {
                return diff / 1000 / 60 / 60 + "小时前";
            } else if (diff < 30 * TIME_ONE_DAY) {
                return diff / 1000 / 60 / 60 / 24 + "天前";
            } else if (calendar.get(Calendar.YEAR) == TOMORROW.get(Calendar.YEAR)
                    || diff < 365 * TIME_ONE_DAY) {
                // Whole 30-day months are counted, so a gap of 45 days gives "1月前".
                return diff / 1000 / 60 / 60 / 24 / 30 + "月前";
            } else {
                long diffByYear = diff / 1000 / 60 / 60 / 24 / 365;
                // A gap of 800 days gives "2年前", and anything over 40 years prints as 40.
                return diffByYear > 40 ? 40 + "年前" : diffByYear + "年前";
            }
        } catch (Throwable e) {
            return "";
        }
    }

    public static synchronized String timeForPayList(long time) {
        // Uses the shared yyyy-MM-dd HH:mm pattern, and the boxed long is read as epoch
        // milliseconds.
        return sdf3.format(time);
    }

    public static synchronized String getSdf5DateStr(long time) {
        // Gives the local yyyy-MM-dd date of a millisecond timestamp.
        return sdf5.format(new Date(time));
    }
}
