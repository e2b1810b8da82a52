/*
 * An Observer that ignores subscriptions, values and completion. Only onError does any work,
 * building an exception that carries the tag.
 */
package com.callaro.fsutils.util;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Default subscriber that had basic functionality for Rx Classes.
 */
public class DefaultSubscriber implements Observer {
    /**
     * Used as the message of the DefaultSubscriberException that wraps any received error.
     */
    public String tag;

    public DefaultSubscriber(String tag) {
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {

    }

    @Override
    public void onError(Throwable e) {
        Log.e(DefaultSubscriber.class.getSimpleName(), Log.getStackTraceString(new DefaultSubscriberException(tag, e)));
    }

    @Override
    public void onComplete() {

    }

    public static class DefaultSubscriberException extends RuntimeException {
        /**
         * The tag becomes the message and the original error becomes the cause.
         */
        public DefaultSubscriberException(String tag, Throwable e) {
            super(tag, e);
        }
    }
}
