/*
 * Stand-in for the SVGA player (not served here): reads an animation from the app's assets or from a
 * URL on a background thread and hands an SVGAVideoEntity to the callback on the main thread, or
 * calls onError when the source can't be read. It does not decode the SVGA format. v and C are the
 * names some callers use for decodeFromAssets and decodeFromURL; b_2 is their callback.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface b_2 {
        void a(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        public SVGAParser d() {
            return shareParser();
        }
    }

    public static final Companion e = new Companion();

    private static final SVGAParser SHARED = new SVGAParser(null);
    private static ExecutorService IO = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** The app hands in its own pool: decoding then runs there. */
    public static void setThreadPoolExecutor(ExecutorService executor) {
        IO = executor;
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public static SVGAParser d() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decode(() -> context.getAssets().open(name), callback);
    }

    public void v(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback);
    }

    public void v(String name, b_2 callback) {
        decodeFromAssets(name, completion(callback));
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decode(url::openStream, callback);
    }

    public void C(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    public void C(URL url, b_2 callback) {
        decodeFromURL(url, completion(callback));
    }

    private static ParseCompletion completion(b_2 callback) {
        return new ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                callback.a(videoItem);
            }

            @Override
            public void onError() {
                callback.onError();
            }
        };
    }

    private void decode(Callable<InputStream> source, ParseCompletion callback) {
        IO.execute(() -> {
            SVGAVideoEntity entity = null;
            try (InputStream in = source.call()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                entity = new SVGAVideoEntity(bytes.toByteArray());
            } catch (Exception e) {
                // no context, no such asset, or the URL can't be read
            }
            SVGAVideoEntity result = entity;
            mainHandler.post(() -> {
                if (callback == null) {
                    return;
                }
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        });
    }
}
