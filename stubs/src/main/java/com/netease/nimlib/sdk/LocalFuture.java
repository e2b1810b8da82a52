/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * A request that is already done (the stand-in does its work at once): the callback gets the
 * result after it is set, posted to the main thread as the SDK answers (callers set their
 * loading flags after the call and count on the answer coming later); a query is answered from
 * the store as the answer comes, so messages stored meanwhile are in it.
 */
public class LocalFuture<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;
    private Supplier<T> query;
    private boolean aborted;

    public LocalFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> LocalFuture<T> success(T result) {
        return new LocalFuture<>(ResponseCode.RES_SUCCESS, result);
    }

    /** A query the SDK answers from its store when it answers: what was stored until then is in the result. */
    public static <T> LocalFuture<T> query(Supplier<T> query) {
        LocalFuture<T> future = new LocalFuture<>(ResponseCode.RES_SUCCESS, null);
        future.query = query;
        return future;
    }

    public static <T> LocalFuture<T> failed(int code) {
        return new LocalFuture<>(code, null);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null || aborted) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(query != null ? query.get() : result);
            } else {
                callback.onFailed(code);
            }
        });
    }

    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }

    /** Runs now when on the main thread, else posts to it (the SDK calls back on the main thread). */
    public static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
