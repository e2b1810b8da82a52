/*
 * Copies each given image into the app's image cache under a name prefixed with a file hash, makes
 * a sized thumbnail in some cases, and hands the cached file to a callback. processImages starts
 * one background task per path on the IO scheduler and observes it on the Android main thread.
 * FileCallback.onResult therefore runs on the main thread once per path when a callback is given.
 * It receives the cached file on success, or null on failure.
 */
package com.dravorio.message.helper;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.dravorio.message.util.ImageUtils;
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData;
import com.dravorio.yobasecomponet.util.Md5Util;
import com.dravorio.yoim.common.storage.StorageYOType;
import com.callaro.fsutils.util.FileUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import crypto.StringDecoder;
import files.FileCopier;
import functions.ValueConsumer;
import schedulers.IoSchedulers;
import storage.StorageHelper;
import reactive.RxTaskHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class ImageCacheHelper {

    public static void processImages(final List<String> imagePaths, final FileCallback callback) {
        // Each path gets its own task; an empty list starts nothing and calls back nothing.
        for (final String path : imagePaths) {
            RxTaskHelper.execute(new Callable<String>() {
                @Override
                public String call() {
                    File normalImageFile;
                    String name = FileUtils.Companion.getFileName(path);
                    boolean isImageMatch = ImageUtils.isEqualIgnoreCaseValue(name);
                    // Prefixing the cache name with Md5Util.md5File of the source keeps same-named
                    // sources with different hashes apart. For example, two files both named a.jpg
                    // with different hashes land at two different targets.
                    String nameMd5 = Md5Util.md5File(path);
                    name = nameMd5 + StringDecoder.decode("", "") + name;
                    String targetPath = StorageHelper.INSTANCE.getCachePath(name, StorageYOType.TYPE_IMAGE);
                    FileCopier.INSTANCE.copyFile(path, targetPath);
                    // The thumbnail is made only when isEqualIgnoreCaseValue rejected the original
                    // name, and it is made from the copied file, so the copy must come first.
                    if (!isImageMatch) {
                        normalImageFile = new File(targetPath);
                        ImageUtils imageUtils = ImageUtils.INSTANCE;
                        imageUtils.createSizedThumbnailName(normalImageFile, imageUtils.getThumbWidth(), imageUtils.getThumbHeight());
                    }
                    // The returned path is always the copied file at targetPath, not the
                    // thumbnail.
                    normalImageFile = new File(targetPath);
                    return normalImageFile.getAbsolutePath();
                }
            })
                    .subscribeOn(IoSchedulers.scheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new ValueConsumer() {
                                public void handleResult(String path1) {
                                    if (callback != null) {
                                        // An empty result path becomes a null file; the second
                                        // argument is true for success and failure alike.
                                        File file = TextUtils.isEmpty(path1)?null:(new File(path1));
                                        callback.onResult(file, true);
                                    }
                                }

                                @Override
                                public void accept(Object value) {
                                    handleResult((String) value);
                                }
                            },
                            new ValueConsumer() {
                                public void handleError(Throwable error) {
                                    if (callback != null) {
                                        callback.onResult(null, true);
                                    }
                                }

                                @Override
                                public void accept(Object value2) {
                                    handleError((Throwable) value2);
                                }
                            }
                    );
        }
    }

    public static LiveData createOnceLiveData(List imageFiles) {
        return new OnceYOLiveData();
    }

    public interface FileCallback {
        void onResult(File file, boolean z);
    }
}
