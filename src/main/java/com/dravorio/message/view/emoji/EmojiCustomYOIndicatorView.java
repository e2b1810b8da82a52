/*
 * Draws a horizontal row of page-indicator dots from two bitmaps, one for the selected dot and one
 * for all the others, and animates moving the selection from one dot to another. resetIndicators
 * must run first. It clears the row and fills indicatorViews through addDots, and the other
 * methods index into that list. animateSwitch fades the old dot out over 100 ms, swaps both
 * bitmaps when that ends, then grows the new dot back. setIndicatorCount hides trailing dots
 * without rebuilding the row.
 */
package com.dravorio.message.view.emoji;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravorio.yootala.R;

import java.util.ArrayList;

import crypto.StringDecoder;

public class EmojiCustomYOIndicatorView extends LinearLayout {
    /**
     * Both bitmaps are decoded once in the constructor and shared by every dot.
     */
    public Bitmap selectedBitmap;
    public Bitmap normalBitmap;
    /**
     * Kept as fields so that a new switch can cancel a set still running from the previous switch.
     */
    public AnimatorSet selectAnimator;
    public AnimatorSet deselectAnimator;
    /**
     * Null until resetIndicators runs. It holds the inner ImageView of each dot in row order, not
     * the RelativeLayout that wraps it.
     */
    public ArrayList<ImageView> indicatorViews;
    public Context context;
    public int dotSizePx;
    public int dotSizeDp = 16;

    public EmojiCustomYOIndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public EmojiCustomYOIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOrientation(HORIZONTAL);
        // Computed once, so each dot cell is a fixed square of 16 dp.
        dotSizePx = dpToPx(this.context, dotSizeDp);
        selectedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.indicator_point_select);
        normalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.indicator_point_nomal);
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 16 dp at density
        // 1.5 gives 24.5, which truncates to 24.
        return (int)(dp * density + 0.5f);
    }

    /**
     * Appends dotCount new dots to the row and the same images to vector. Dot 0 starts selected
     * and the rest start normal. A zero or negative dotCount adds nothing.
     */
    public final void addDots(int dotCount, ArrayList<ImageView> vector) {
        for (int i = 0; i < dotCount; i++) {
            ImageView im;
            // The square cell fixes the spacing, while the image keeps its own size centred inside
            // it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSizePx, dotSizePx);
            RelativeLayout relativeLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            im = new ImageView(context);
            if (i == 0) {
                im.setImageBitmap(selectedBitmap);
                relativeLayout.addView(im, imageParams);
            } else {
                im.setImageBitmap(normalBitmap);
                relativeLayout.addView(im, imageParams);
            }

            this.addView(relativeLayout, params);
            vector.add(im);
        }
    }

    public void resetIndicators(final int count) {
        // A fresh list replaces the old one, so views from an earlier call are no longer reachable
        // through the field.
        indicatorViews = new ArrayList<>();

        removeAllViews();

        addDots(count, indicatorViews);
    }

    /**
     * Both indices must be valid positions in indicatorViews, which requires resetIndicators to
     * have run.
     */
    public void animateSwitch(int oldIndex, int newIndex) {
        boolean firstOrLast = false;

        // Negative or equal indices fall back to dot 0 for both. For example, (3, 3) animates only
        // dot 0.
        if ((oldIndex < 0 || newIndex < 0) || newIndex == oldIndex) {
            oldIndex = 0;
            newIndex = 0;
        }

        if (oldIndex < 0) {
            firstOrLast = true;
            oldIndex = 0;
            newIndex = 0;
        }


        ImageView mDeselectImg = indicatorViews.get(oldIndex);
        ImageView mSelectImg = indicatorViews.get(newIndex);

        // Both animators run from 1 to 0.25, each on a property whose name is decoded at run time.
        ObjectAnimator deselectAnimator1 = ObjectAnimator.ofFloat(mDeselectImg, StringDecoder.decode("",""), 1.f, 0.25f);
        ObjectAnimator deselectAnimator2 = ObjectAnimator.ofFloat(mDeselectImg, StringDecoder.decode("",""), 1.f, 0.25f);
        // Cancelling and replacing the earlier set leaves only the latest switch animating.
        if (deselectAnimator != null && deselectAnimator.isRunning()) {
            deselectAnimator.cancel();
            deselectAnimator = null;
        }
        deselectAnimator = new AnimatorSet();
        deselectAnimator.play(deselectAnimator1).with(deselectAnimator2);
        deselectAnimator.setDuration(100);


        ObjectAnimator selectAnimator1 = ObjectAnimator.ofFloat(mSelectImg, StringDecoder.decode("",""), 0.25f, 1.f);
        ObjectAnimator selectAnimator2 = ObjectAnimator.ofFloat(mSelectImg, StringDecoder.decode("",""), 0.25f, 1.f);
        if (selectAnimator != null && selectAnimator.isRunning()) {
            selectAnimator.cancel();
            selectAnimator = null;
        }
        selectAnimator = new AnimatorSet();
        selectAnimator.play(selectAnimator1).with(selectAnimator2);
        selectAnimator.setDuration(100);

        if (firstOrLast) {
            selectAnimator.start();
            return;
        }

        ImageView finalOldIm = mDeselectImg;
        ImageView finalNewIm = mSelectImg;
        // The listener sits on one child animator. Both children share the same 100 ms duration,
        // so its end marks the end of the fade-out.
        deselectAnimator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                finalOldIm.setImageBitmap(normalBitmap);
                // With a single value, the animator starts from the property's current value, 0.25
                // here, and returns it to 1. The old dot therefore ends at full size with its
                // normal bitmap.
                ObjectAnimator deselectAnimator1 = ObjectAnimator.ofFloat(finalOldIm, StringDecoder.decode("",""), 1.f);
                ObjectAnimator deselectAnimator2 = ObjectAnimator.ofFloat(finalOldIm, StringDecoder.decode("",""), 1.f);
                AnimatorSet finalDeselectAnimator = new AnimatorSet();
                finalDeselectAnimator.play(deselectAnimator1).with(deselectAnimator2);
                finalDeselectAnimator.start();


                finalNewIm.setImageBitmap(selectedBitmap);
                // The new dot turns selected only after the old one has finished fading, so the
                // two halves play one after the other.
                selectAnimator.start();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        deselectAnimator.start();

    }

    /**
     * Shows the first count dots and hides the rest together with their cells, so hidden dots take
     * no space. With five dots and count 3, indices 3 and 4 become GONE. It does nothing before
     * resetIndicators or when count is larger than the number of dots.
     */
    public void setIndicatorCount(int count) {
        if (indicatorViews == null) {
            return;
        }
        if (count > indicatorViews.size()) {
            return;
        }
        for (int i = 0; i < indicatorViews.size(); i++) {
            if (i >= count) {
                indicatorViews.get(i).setVisibility(GONE);
                ((View)indicatorViews.get(i).getParent()).setVisibility(GONE);
            } else {
                indicatorViews.get(i).setVisibility(VISIBLE);
                ((View)indicatorViews.get(i).getParent()).setVisibility(VISIBLE);
            }
        }
    }
}
