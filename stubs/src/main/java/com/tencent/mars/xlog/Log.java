/*
 * Stand-in for Tencent mars-xlog (not served here): the Log facade. Formats each line and hands it
 * to the LogImp that was set (Xlog appends it to a file); with none set, lines go nowhere.
 */
package com.tencent.mars.xlog;

public class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    public interface LogImp {
        void log(int level, String tag, String msg);

        void flush(boolean isSync);
    }

    private static volatile LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static LogImp getImpl() {
        return logImp;
    }

    public static void appenderFlush(boolean isSync) {
        LogImp imp = logImp;
        if (imp != null) imp.flush(isSync);
    }

    public static void v(String tag, String format, Object... args) {
        print(LEVEL_VERBOSE, tag, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        print(LEVEL_INFO, tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        print(LEVEL_WARNING, tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        print(LEVEL_ERROR, tag, format, args);
    }

    private static void print(int level, String tag, String format, Object... args) {
        LogImp imp = logImp;
        if (imp == null) return;
        String msg = (args == null || args.length == 0) ? String.valueOf(format) : String.format(format, args);
        imp.log(level, tag, msg);
    }
}
