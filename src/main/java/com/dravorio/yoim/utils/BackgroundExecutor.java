/*
 * Lazily created singleton that runs submitted Runnables one at a time, in submission order, on a
 * single background thread, and keeps a Handler on the application's main looper for posting back
 * to the UI thread.
 */
package com.dravorio.yoim.utils;

import android.os.Handler;

import resource.AppContext;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundExecutor {


    public static BackgroundExecutor instance;

    public Handler mainHandler;

    public Executor executor;

    public BackgroundExecutor() {
        mainHandler = new Handler(AppContext.getContext().getMainLooper());
        executor = Executors.newSingleThreadExecutor();
    }

    public static synchronized BackgroundExecutor getInstance() {
        if (instance == null) {
            instance = new BackgroundExecutor();
        }
        return instance;
    }

    /**
     * If the public executor field has been set to null, the runnable is dropped without error.
     */
    public void execute(Runnable runnable) {
        if (executor != null) {
            executor.execute(runnable);
        }
    }

}
