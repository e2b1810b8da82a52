/*
 * Stand-in for the SVGA player (not served here): an ImageView that "plays" an SVGAVideoEntity. The
 * stand-in renders no SVGA frames: starting shows the entity's drawable, tells the callback one step
 * and, unless it loops forever (loops <= 0), ends the play at once and tells the callback so.
 * v, B, C, i and r are the names some callers use for start, stop, stop(clear), clear and pause.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    private SVGACallback callback;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return animating;
    }

    public Drawable getImageDrawable() {
        return getDrawable();
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
        }
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        animating = true;
        SVGACallback cb = callback;
        if (cb != null) {
            cb.onStep(0, 1.0);
            if (cb instanceof a_2) {
                ((a_2) cb).a(0, 1.0);
            }
        }
        if (loops > 0) {
            stopAnimation(clearsAfterStop);
            if (cb != null) {
                cb.c();
                if (cb instanceof a_2) {
                    ((a_2) cb).onPlayEnd();
                    ((a_2) cb).onComplete();
                }
            }
        }
    }

    public void v() {
        startAnimation();
    }

    public void pauseAnimation() {
        if (animating) {
            animating = false;
            if (callback != null) {
                callback.onPause();
            }
        }
    }

    public void r() {
        pauseAnimation();
    }

    public void stopAnimation(boolean clear) {
        animating = false;
        if (clear) {
            clear();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void B() {
        stopAnimation();
    }

    public void C(boolean clear) {
        stopAnimation(clear);
    }

    public void clear() {
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            setImageDrawable(null);
        }
    }

    public void i() {
        clear();
    }
}
