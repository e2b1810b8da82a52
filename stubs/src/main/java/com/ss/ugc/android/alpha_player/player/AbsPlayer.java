/* Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player, not served here): a plain renderer stand-in that draws nothing and reports playback started and ended, under the short names the app calls. */
package com.ss.ugc.android.alpha_player.player;

import android.content.Context;
import android.view.Surface;

import pair.b_2;

/**
 * The media player an alpha video plays with: a(surface), b(path) to set the data, c(screen on),
 * d(looping), e() to make it, f() to prepare; h..k give the completion, error, first-frame and
 * prepared listeners set on it.
 */
public abstract class AbsPlayer {
    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        void onError(int what, int extra, String info);
    }

    public interface OnFirstFrameListener {
        void a();
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnFirstFrameListener firstFrameListener;
    private OnPreparedListener preparedListener;

    public AbsPlayer(Context context) {
    }

    public abstract void a(Surface surface);

    public abstract void b(String dataPath);

    public abstract void c(boolean onWhilePlaying);

    public abstract void d(boolean looping);

    public abstract void e();

    public abstract void f();

    public abstract b_2 g();

    public abstract void pause();

    public abstract void release();

    public abstract void reset();

    public abstract void start();

    public abstract void stop();

    public OnCompletionListener h() {
        return completionListener;
    }

    public OnErrorListener i() {
        return errorListener;
    }

    public OnFirstFrameListener j() {
        return firstFrameListener;
    }

    public OnPreparedListener k() {
        return preparedListener;
    }

    public void setListeners(OnCompletionListener c, OnErrorListener e, OnFirstFrameListener f, OnPreparedListener p) {
        completionListener = c;
        errorListener = e;
        firstFrameListener = f;
        preparedListener = p;
    }
}
