/*
 * Stand-in for ShapeView (com.hjq.shape, not served here): builds the background of a Shape* view from a
 * solid colour (or gradient colours) and corner radii, as a GradientDrawable, and sets it on the view.
 * The one-letter methods are the names some callers use for the same setters.
 */
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;
    private int[] gradientColors;
    private final float[] radii = new float[8];

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder n(int color) {
        return setSolidColor(color);
    }

    /** One colour is a solid fill; several are a left-to-right gradient. */
    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        if (colors.length == 1) {
            return setSolidColor(colors[0]);
        }
        gradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder o(int[] colors) {
        return setSolidGradientColors(colors);
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        java.util.Arrays.fill(radii, radius);
        return this;
    }

    public ShapeDrawableBuilder l(int radius) {
        return setRadius(radius);
    }

    public ShapeDrawableBuilder setTopLeftRadius(float radius) {
        radii[0] = radius;
        radii[1] = radius;
        return this;
    }

    public ShapeDrawableBuilder p(int radius) {
        return setTopLeftRadius(radius);
    }

    public ShapeDrawableBuilder setTopRightRadius(float radius) {
        radii[2] = radius;
        radii[3] = radius;
        return this;
    }

    public ShapeDrawableBuilder q(int radius) {
        return setTopRightRadius(radius);
    }

    public int getSolidColor() {
        return solidColor;
    }

    public GradientDrawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (gradientColors != null) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadii(radii.clone());
        return drawable;
    }

    public void intoBackground() {
        view.setBackground(build());
    }

    public void f() {
        intoBackground();
    }

    public void commit() {
        intoBackground();
    }
}
