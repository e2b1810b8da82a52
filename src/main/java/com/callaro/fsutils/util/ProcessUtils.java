/*
 * Answers which process the code is running in by comparing the current process name with the app
 * package name. Both checks are memoized behind synchronized suppliers, so the name lookup runs at
 * most once per check per process.
 */
package com.callaro.fsutils.util;

import android.text.TextUtils;

import com.callaro.fsutils.android.Processes;
import com.callaro.yoguava.YOObjects;
import com.callaro.yoguava.YOSuppliers;

import resource.AppContext;
import supplier.CachedSupplier;

/**
 * Util for checking the current process.
 */
public abstract class ProcessUtils {
    private static final String PUSH_PROCESS_SUFFIX = ":pushservice";
    /**
     * Memoized, so the first get result is reused for the life of the process. The synchronized
     * wrapper keeps concurrent first calls from racing.
     */
    public static CachedSupplier mainProcessCheck =
            YOSuppliers.synchronizedSupplier(YOSuppliers.memoize(new CachedSupplier() {
                @Override
                public Boolean get() {
                    return YOObjects.equal(Processes.getProcessName(), AppContext.getPackageName());
                }
            }));
    public static CachedSupplier pushProcessCheck =
            YOSuppliers.synchronizedSupplier(YOSuppliers.memoize(new CachedSupplier() {
                @Override
                public Boolean get() {
                    // For a package "p", this matches only the process named "p:pushservice".
                    return YOObjects.equal(Processes.getProcessName(), AppContext.getPackageName() + PUSH_PROCESS_SUFFIX);
                }
            }));

    /**
     * 获取当前进程的进程名字
     *
     * @return 主进程返回 "app_"，获取不到进程名字时返回 "app_" 加进程号
     */
    public static String getProcessName() {
        String processName = Processes.getProcessName();
        // A non-main process returns its own name. If that name cannot be read, it returns "app_"
        // followed by the pid, for example "app_1234" for pid 1234.
        if (!YOObjects.equal(Processes.getProcessName(), AppContext.getPackageName())) {
            return TextUtils.isEmpty(processName) ? "app_" + android.os.Process.myPid() : processName;
        }
        return "app_";
    }

    /**
     * @return 主进程才返回true
     */
    public static boolean isMainProcess() {
        // The supplier returns Boolean, so the cast unboxes the memoized result.
        return (Boolean) mainProcessCheck.get();
    }
}
