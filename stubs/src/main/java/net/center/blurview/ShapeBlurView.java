/*
 * Stand-in for ShapeBlurView (net.center.blurview, not served here): a view that frosts what lies
 * behind it. The stand-in blurs nothing; it covers its bounds with a translucent white layer.
 */
package net.center.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {

    private static final int FROST_COLOR = 0x99FFFFFF;

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(FROST_COLOR);
    }
}
