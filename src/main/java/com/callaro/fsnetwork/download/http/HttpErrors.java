/*
 * Factory helpers that wrap a download error or a progress snapshot in an HttpDownloadResult
 * subtype. Each to* method simply delegates to its new* twin, so both forms always return a
 * freshly constructed object.
 */
package com.callaro.fsnetwork.download.http;

public abstract class HttpErrors {

    public static final HttpDownloadResult.Failure toHttpError(Throwable error) {
        return HttpErrors.newHttpError(error);
    }

    public static final HttpDownloadResult.Progress toHttpProgress(long current, long total, float progress) {
        return HttpErrors.newHttpProgress(current, total, progress);
    }

    public static final HttpDownloadResult.Failure newHttpError(Throwable error) {
        return new HttpDownloadResult.Failure(error);
    }

    public static final HttpDownloadResult.Progress newHttpProgress(long current, long total, float progress) {
        return new HttpDownloadResult.Progress(current, total, progress);
    }
}
