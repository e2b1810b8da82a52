/*
 * One wheel column of a picker. It shows the adapter's items in a vertical band of
 * visibleItemCount rows with the selected item in the middle row, drawn in the centre colour and
 * size and the others in the outer ones. A drag moves the wheel; on release it flings on by the
 * speed of the finger and settles on the nearest item, then tells OnSelectedListener the position
 * if it changed. scrollToPosition moves it from code and tells no one. The centre decoration is
 * drawn behind the middle row, and Formatter may rewrite each item's text.
 */
package com.dravorio.yopickerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

/**
 * selectedPosition and offset together place the wheel. Touch handling, settle and
 * scrollToPosition all write them, and while the finger moves the offset stays within half a row.
 */
public class BasePickerYOView extends View {

    /**
     * This fires only when a touch-driven settle ends on a position different from the one held
     * when the finger went down. Code calls to scrollToPosition never trigger it.
     */
    public interface OnSelectedListener {
        void onSelected(BasePickerYOView pickerView, int position);
    }

    /**
     * This is applied in onDraw after the adapter's text; a null result is drawn as an empty
     * string.
     */
    public interface Formatter {
        CharSequence format(BasePickerYOView pickerView, int position, CharSequence text);
    }

    /** Draws behind the middle row, whose bounds are given. */
    public interface CenterDecoration {
        void drawDecoration(BasePickerYOView pickerView, Canvas canvas, int left, int top, int right, int bottom);
    }

    /**
     * Positions run from 0 to getItemCount() - 1. getText is called for each visible row on every
     * frame, including during drags and settles.
     */
    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract CharSequence getText(int position);
    }

    /**
     * This is static, so changing it alters the measured height and the rows drawn for every
     * picker at once.
     */
    public static int visibleItemCount = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Adapter adapter;
    /**
     * clamp keeps this within 0 to count - 1; with no items it stays 0.
     */
    private int selectedPosition;
    /** How far the wheel is dragged off the selected item, in pixels; positive is downwards. */
    private float offset;
    private float lastY;
    /**
     * This is compared with the settled target to decide whether onSelected fires.
     */
    private int touchStartPosition;
    private boolean touching;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private OnSelectedListener onSelectedListener;
    private Formatter formatter;
    private CenterDecoration centerDecoration;
    private int centerColor = Color.BLACK;
    private int outColor = Color.GRAY;
    private float textSize;
    private float centerTextSize;

    public BasePickerYOView(Context context) {
        this(context, null);
    }

    public BasePickerYOView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = sp(15);
        centerTextSize = sp(17);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // The selection is kept if it is still in range, otherwise it moves to the last item. For
        // example, position 30 becomes 27 when a 31-item adapter is swapped for a 28-item one.
        selectedPosition = clamp(selectedPosition);
        offset = 0;
        invalidate();
    }

    @SuppressWarnings("unchecked")
    public <T extends Adapter> T getAdapter() {
        // The cast is unchecked; a caller asking for the wrong adapter type gets a
        // ClassCastException where the result is used.
        return (T) adapter;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
    }

    public void setCenterDecoration(CenterDecoration centerDecoration) {
        this.centerDecoration = centerDecoration;
        invalidate();
    }

    public void setTextColor(int centerColor, int outColor) {
        this.centerColor = centerColor;
        this.outColor = outColor;
        invalidate();
    }

    /** Sizes in sp: the other rows', then the middle row's. */
    public void setTextSize(int textSize, int centerTextSize) {
        this.textSize = sp(textSize);
        this.centerTextSize = sp(centerTextSize);
        requestLayout();
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** False while the wheel is being dragged or is still settling. */
    public boolean isValid() {
        return !touching && (animator == null || !animator.isRunning());
    }

    public void scrollToPosition(int position, boolean smooth) {
        // Listeners are removed before cancel because cancel runs onAnimationEnd. Without this,
        // the old settle would snap to its own target, possibly notify, and overwrite the position
        // set here.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        if (smooth) {
            settle(clamp(position), false);
        } else {
            selectedPosition = clamp(position);
            offset = 0;
            invalidate();
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int clamp(int position) {
        // With 10 items, -2 becomes 0 and 12 becomes 9; with none, every position becomes 0.
        return Math.max(0, Math.min(position, count() - 1));
    }

    private float itemHeight() {
        // A row is 2.4 times the larger text size, so a text size of 17 px gives rows 40.8 px
        // high.
        return Math.max(centerTextSize, textSize) * 2.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the row count times the row height plus padding; resolveSize lets an EXACTLY
        // spec override this and caps it under an AT_MOST spec.
        int height = (int) (itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (centerDecoration != null) {
            centerDecoration.drawDecoration(this, canvas, getPaddingLeft(), (int) (centerY - h / 2),
                    getWidth() - getPaddingRight(), (int) (centerY + h / 2));
        }
        // With 5 visible rows, half is 3 and rows -3 to 3 are drawn, one beyond each edge, so a
        // row sliding in is already painted.
        int half = visibleItemCount / 2 + 1;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = -half; i <= half; i++) {
            int position = selectedPosition + i;
            if (position < 0 || position >= count()) {
                continue;
            }
            float y = centerY + i * h + offset;
            // The centre style goes to whichever row is currently nearest the middle on screen, so
            // it moves during a drag before selectedPosition changes.
            boolean center = Math.abs(y - centerY) < h / 2;
            paint.setColor(center ? centerColor : outColor);
            paint.setTextSize(center ? centerTextSize : textSize);
            CharSequence text = adapter.getText(position);
            if (formatter != null) {
                text = formatter.format(this, position, text);
            }
            String shown = text == null ? "" : text.toString();
            // ascent is negative, so subtracting half of ascent plus descent centres the glyphs
            // vertically on y.
            canvas.drawText(shown, centerX, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel returns false so that its touches go elsewhere.
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Unlike scrollToPosition, this cancel keeps the listeners, so an interrupted
                // settle first jumps to its target and may still notify before the new drag starts
                // from there.
                if (animator != null) {
                    animator.cancel();
                }
                touching = true;
                touchStartPosition = selectedPosition;
                lastY = event.getY();
                // This stops an enclosing scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Keeps the offset within half a row of the selected item, moving the selection
                // as rows pass the middle; past either end the wheel stops half a row out.
                while (offset > h / 2 && selectedPosition > 0) {
                    selectedPosition--;
                    offset -= h;
                }
                while (offset < -h / 2 && selectedPosition < count() - 1) {
                    selectedPosition++;
                    offset += h;
                }
                offset = Math.max(-h / 2, Math.min(offset, h / 2));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // This projects 0.15 s of finger motion past the release point. For example,
                // offset 10, velocity -1200 px/s and h 40 give flung -170; Math.round(-4.25) is
                // -4, so the target is four items further on.
                float flung = offset + velocityTracker.getYVelocity() * 0.15f;
                velocityTracker.recycle();
                // The tracker is recycled and dropped, so the next ACTION_DOWN obtains a fresh
                // one.
                velocityTracker = null;
                touching = false;
                settle(clamp(selectedPosition - Math.round(flung / h)), true);
                break;
            default:
                break;
        }
        return true;
    }

    private void settle(final int target, final boolean notify) {
        final float h = itemHeight();
        // This is the current fractional position: selectedPosition 3 with offset 20 and h 40
        // gives 2.5.
        float from = selectedPosition - offset / h;
        animator = ValueAnimator.ofFloat(from, target);
        // The duration is 120 ms plus 60 ms per row travelled, capped at 600 ms. A 2.5-row settle
        // takes 270 ms, and 8 or more rows take 600 ms.
        animator.setDuration(Math.min(600, 120 + (long) (Math.abs(target - from) * 60)));
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Each frame splits the animated value into the nearest row and a pixel remainder, the
            // inverse of the formula for from. For example, 2.5 with h 40 gives row 3 and offset
            // 20.
            selectedPosition = clamp(Math.round(value));
            offset = (selectedPosition - value) * h;
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This snaps exactly onto the target, which the rounded frames may not reach.
                selectedPosition = target;
                offset = 0;
                invalidate();
                if (notify && target != touchStartPosition && onSelectedListener != null) {
                    onSelectedListener.onSelected(BasePickerYOView.this, target);
                }
            }
        });
        animator.start();
    }
}
