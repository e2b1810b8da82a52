/*
 * Stand-in for Tencent mars-xlog (not served here): the appender. open() names the log folder and
 * file prefix; each line is appended as plain text to <logDir>/<prefix>.xlog (no compression or
 * encryption), and also printed to the Android log when the console log is on.
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Xlog implements Log.LogImp {
    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    private static String logDir;
    private static String namePrefix;
    private static int minLevel;
    private static boolean consoleLogOpen;

    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir,
                            String namePrefix, String pubKey) {
        Xlog.minLevel = level;
        Xlog.logDir = logDir;
        Xlog.namePrefix = namePrefix;
        new File(logDir).mkdirs();
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    @Override
    public synchronized void log(int level, String tag, String msg) {
        if (level < minLevel) return;
        if (consoleLogOpen) android.util.Log.println(android.util.Log.VERBOSE + level, String.valueOf(tag), msg);
        if (logDir == null) return;
        try (FileWriter out = new FileWriter(new File(logDir, namePrefix + ".xlog"), true)) {
            out.write(System.currentTimeMillis() + " " + level + " " + tag + " " + msg + "\n");
        } catch (IOException ignored) {
            // a line that can't be written is dropped, as the appender does on a full disk
        }
    }

    @Override
    public void flush(boolean isSync) {
        // each line is written through at once
    }
}
