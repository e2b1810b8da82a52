/*
 * A TextView subclass that keeps the Context it was built with in a public field and otherwise
 * draws exactly like a TextView, because onDraw only calls the superclass.
 */
package com.syrolio.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * This suppresses the lint warning about extending the platform TextView instead of the AppCompat
 * variant.
 */
@SuppressLint("AppCompatCustomView")
public class SexAgeView extends TextView {
    public Context context;

    public SexAgeView(Context context) {
        super(context);
        this.context = context;
    }

    public SexAgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SexAgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
