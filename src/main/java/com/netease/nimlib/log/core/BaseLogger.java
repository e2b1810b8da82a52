/*
 * Filters and formats log lines and hands them to subclasses, doing all of that work on one
 * background thread. init builds the log directory into the tag field and sets the level, filter
 * and size limits, then queues setFileEnabled. log records the caller's thread and time, then
 * queues a task that checks level and filter, adds the foreground and network codes, forwards the
 * line through LogWs, truncates it and passes it to write. flush queues doFlush behind any entries
 * already waiting. Until init has set a non-empty tag, log and flush do nothing.
 */
package com.netease.nimlib.log.core;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.SdkRuntime;
import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.log.LogWs;
import com.netease.nimlib.log.config.LogConfig;
import com.netease.nimlib.log.core.path.LogPathHelper;
import com.netease.nimlib.network.NetworkMonitor;
import com.netease.nimlib.network.status.NetworkStatus;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 描述：日志的基础实现
 */
public abstract class BaseLogger {

    /**
     * Lazily created by getInstance; it holds a subclass whose file operations do nothing.
     */
    private static BaseLogger instance;

    /**
     * Directory path built by init; while it is empty, log and flush return without queuing work.
     * It is a different value from the tag parameter of log, which names the calling class.
     */
    String tag;
    /**
     * Size limits read by subclasses; init replaces zero or negative values with fixed defaults.
     */
    int maxFileBytes;
    int maxTotalBytes;

    /**
     * Lowest level that is written. The queued task reads it when the entry runs, not when log is
     * called.
     */
    private int level = Log.DEBUG;
    private LogFilter filter;
    /**
     * A single worker thread, so tasks run one at a time in the order they were submitted. The
     * setFileEnabled call queued by init runs before entries logged after it, and doFlush runs
     * after entries already queued.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    private void applyFileEnabled(boolean enabled) {
        setFileEnabled(enabled);
    }

    /**
     * Built on first call with empty setFileEnabled, write and doFlush, so entries sent to it are
     * still filtered, formatted and forwarded through LogWs, but nothing is stored.
     */
    public static BaseLogger getInstance() {
        if (instance == null) {
            instance = new BaseLogger() {
                @Override
                public void setFileEnabled(boolean enabled) {
                }

                @Override
                public void write(String log) {
                }

                @Override
                public void doFlush() {
                }
            };
        }
        return instance;
    }

    private String foregroundState() {
        Boolean fg = AppForegroundWatcherCompat.isForeground();
        // A null result means the state is unknown and gives U; otherwise true gives F and false
        // gives B.
        if (fg == null) {
            return "U";
        }
        return fg ? "F" : "B";
    }

    /**
     * 标识网络类型
     *
     * @return 网络类型代码
     */
    private String networkTypeCode() {
        NetworkStatus connection = NetworkMonitor.getInstance().getCurrentNetwork();
        // No current network, or a network whose type is null (see conn), becomes 0 and so maps to
        // U. Example: type 10 gives W, type 3 gives 4, and any unlisted value such as 7 gives U.
        int type = connection == null ? 0 : conn(connection.getType());
        switch (type) {
            case 1:
                return "2";

            case 2:
                return "3";

            case 3:
                return "4";

            case 4:
                return "5";

            case 10:
                return "W";

            default:
                return "U";
        }
    }

    public void flush() {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        submit(this::doFlush);
    }

    /**
     * 初始化
     *
     * @param root         指定的日志总目录
     * @param dirName      指定的子目录名
     * @param level        允许写日志的最低级别
     * @param maxFileSize  每个日志文件限制最大空间
     * @param maxTotalSize 日志总目录最大空间
     * @param fileEnabled  是否写文件日志
     * @param filter       日志过滤器
     */
    public void init(String root, String dirName, int level, int maxFileSize, int maxTotalSize, boolean fileEnabled, LogFilter filter) {
        this.tag = LogPathHelper.buildLogDir(root, dirName);
        this.level = level;
        this.filter = filter;
        this.maxFileBytes = maxFileSize;
        this.maxTotalBytes = maxTotalSize;

        // The check runs on the stored value, so a caller passing 0 or -1 gets the fixed default
        // instead.
        if (maxFileBytes <= 0) {
            maxFileBytes = 134217728;
        }

        if (maxTotalSize <= 0) {
            maxTotalBytes = 67108864;
        }

        // Runs on the executor, so the subclass changes its file state on the same thread that
        // later calls write.
        submit(() -> BaseLogger.this.applyFileEnabled(fileEnabled));
    }

    /**
     * 设置是否往日志文件写内容
     */
    public abstract void setFileEnabled(boolean enabled);

    /**
     * 在单线程执行器上执行日志任务
     */
    private void submit(Runnable r) {
        executor.execute(r);
    }

    public abstract void write(String log);

    public abstract void doFlush();

    /**
     * 写错误日志
     *
     * @param tag 打印日志的类的标签
     * @param log 日志内容
     */
    public void error(final String tag, final String log) {
        error(tag, log, null);
    }

    /**
     * 写错误日志
     *
     * @param tag 打印日志的类的标签
     * @param log 日志内容
     * @param tr  详细错误信息
     */
    public void error(final String tag, final String log, Throwable tr) {
        log(Log.ERROR, tag, log, tr);
    }

    /**
     * 写调试信息日志
     *
     * @param tag 打印日志的类的标签
     * @param log 日志内容
     */
    public void verbose(final String tag, final String log) {
        verbose(tag, log, null);
    }

    /**
     * 写调试信息日志
     *
     * @param tag 打印日志的类的标签
     * @param log 日志内容
     * @param tr  详细错误信息
     */
    public void verbose(final String tag, final String log, Throwable tr) {
        log(Log.VERBOSE, tag, log, tr);
    }

    /**
     * 写操作信息和异常警告日志
     *
     * @param tag 打印日志的类的标签
     * @param log 日志内容
     */
    public void debug(final String tag, final String log) {
        debug(tag, log, null);
    }

    /**
     * 写操作信息和异常警告日志
     *
     * @param tag 打印日志的类的标签
     * @param log 日志内容
     * @param tr  详细错误信息
     */
    public void debug(final String tag, final String log, Throwable tr) {
        log(Log.DEBUG, tag, log, tr);
    }

    /**
     * 写一般信息日志
     *
     * @param tag 打印日志的类的标签
     * @param log 日志内容
     */
    public void info(final String tag, final String log) {
        info(tag, log, null);
    }

    /**
     * 写一般信息日志
     *
     * @param tag 打印日志的类的标签
     * @param log 日志内容
     * @param tr  详细错误信息
     */
    public void info(final String tag, final String log, Throwable tr) {
        log(Log.INFO, tag, log, tr);
    }

    /**
     * 写警告日志
     *
     * @param tag 打印日志的类的标签
     * @param log 日志内容
     */
    public void warn(final String tag, final String log) {
        warn(tag, log, null);
    }

    /**
     * 写警告日志
     *
     * @param tag 打印日志的类的标签
     * @param log 日志内容
     * @param tr  详细错误信息
     */
    public void warn(final String tag, final String log, Throwable tr) {
        log(Log.WARN, tag, log, tr);
    }

    /**
     * Returns at once when logging is switched off at runtime, when init has not run, or when the
     * message is null or empty.
     */
    public void log(final int level, final String tag, final String log, Throwable tr) {
        if (!SdkRuntime.isLogEnabled()) {
            return;
        }

        if (TextUtils.isEmpty(this.tag) || TextUtils.isEmpty(log)) {
            return;
        }


        // Captured on the calling thread because the task runs later on the executor thread, where
        // the thread id and the clock would differ.
        final long createdThreadId = Thread.currentThread().getId();
        final long createdTime = System.currentTimeMillis();


        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Any failure while formatting, forwarding or writing drops only this entry and
                // leaves the executor thread running.
                try {
                    String timeTag = LogFormatter.formatTime(createdTime);
                    if (LogConfig.isDebug()) {
                        new StringBuilder().append(createdThreadId).append("/").append(log).append('\n').append(LogFormatter.getStackTrace(tr));
                    }

                    // Example: with level DEBUG (3), a VERBOSE (2) entry is dropped because 3 > 2,
                    // while WARN (5) passes. A filter whose accept returns false drops every
                    // entry.
                    if (getLevel(BaseLogger.this) > level || (getFilter(BaseLogger.this) != null && !getFilter(BaseLogger.this).accept())) {
                        return;
                    }

                    // [<THREAD_ID>][<前后台>|<网络类型>]/<MSG>
                    String all = LogFormatter.format(tag, timeTag, String.format("[%s][%s|%s]/%s",
                            createdThreadId,
                            getAppState(BaseLogger.this),
                            getNetworkType(BaseLogger.this),
                            log
                    ), tr);

                    // 转发日志到远程
                    LogWs.sendLog(all);

                    // The full line has already been forwarded through LogWs, so only the copy
                    // given to write is cut. Example: a 10000-character line keeps its first 8192
                    // characters, followed by the truncation marker.
                    if (all.length() > 8 * 1024) {
                        all = all.substring(0, 8 * 1024) + " ... (truncated)";
                    }

                    // 交给子类写入
                    write(all);
                } catch (Throwable ignored) {
                }
            }
        };

        // If the executor refuses the task, the stack trace is printed and the entry is lost. The
        // caller never sees the exception.
        try {
            submit(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unboxes a type that may be null, treating null as 0.
     */
    private int conn(Integer type) {
        return type == null ? 0 : type;
    }


    public interface LogFilter {
        boolean accept();
    }

    /**
     * Static accessors used by the queued task in log to read this logger's level, filter,
     * foreground code and network code.
     */
    public static LogFilter getFilter(BaseLogger logger) {
        return logger.filter;
    }

    public static int getLevel(BaseLogger logger) {
        return logger.level;
    }

    public static String getAppState(BaseLogger logger) {
        return logger.foregroundState();
    }

    public static String getNetworkType(BaseLogger logger) {
        return logger.networkTypeCode();
    }


}
