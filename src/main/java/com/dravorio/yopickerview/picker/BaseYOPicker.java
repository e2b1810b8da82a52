/*
 * Holds the horizontal LinearLayout that lays out one PickerYOView per column, and links it to a
 * dialog that displays it. init must run first: it builds the root layout, applies the static
 * default padding and background, and, when autoCreateDialog is set, attaches the layout to a
 * dialog. After that, addPicker appends columns to both the layout and pickerViews. The dialog
 * checks isAllValid before acting on its buttons and calls the subclass hook onConfirm on confirm.
 */
package com.dravorio.yopickerview.picker;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravorio.yopickerview.dialog.DefaultPickerYODialog;
import com.dravorio.yopickerview.widget.PickerYOView;

import java.util.ArrayList;
import java.util.List;

import pickerdialog.IPickerDialog;

public abstract class BaseYOPicker {
    public boolean autoCreateDialog = true;
    public IPickerDialog dialog;
    /**
     * init applies this unless it is 0, so setting it to 0 leaves the root layout without a
     * background color.
     */
    public static int defaultBackgroundColor = -1;//Color.WHITE
    /**
     * Null by default, in which case init sets no padding.
     */
    public static Rect defaultPadding;
    public Context context;
    public LinearLayout rootLayout;

    public Object tag;
    public ViewLayoutListener layoutListener;
    /**
     * Raw list that holds only PickerYOView instances, because isAllValid casts each element. It
     * grows in addPicker and is never cleared here.
     */
    public final List pickerViews = new ArrayList<>();
    public LayoutInflater inflater;


    /**
     * Implements needed to control rootLayout of pickers
     */
    public interface ViewLayoutListener {
        void configureView(PickerYOView view, LinearLayout.LayoutParams params);
    }

    public void setLayoutListener(ViewLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    public BaseYOPicker(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public void addPickerView(PickerYOView view) {
        pickerViews.add(view);
    }

    public abstract void onConfirm();

    public boolean isAllValid() {
        // Scans from the last column to the first and returns false at the first invalid one. With
        // no columns it returns true.
        for (int i = pickerViews.size() - 1; i >= 0; i--) {
            PickerYOView pickerView = (PickerYOView) pickerViews.get(i);
            if (!pickerView.isValid()) {
                return false;
            }
        }
        return true;
    }

    public PickerYOView addPicker(Object tag, float weight) {
        PickerYOView pickerView = new PickerYOView(context);
        pickerView.setTag(tag);
        // A width of 0 plus a weight makes columns share the row's width in proportion to weight;
        // for example, three columns of weight 1 each take a third. layoutListener can change
        // these params before they are applied, so it must be set before addPicker runs to have
        // any effect.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = weight;
        if (layoutListener != null) {
            layoutListener.configureView(pickerView, layoutParams);
        }
        pickerView.setLayoutParams(layoutParams);
        // rootLayout is created by init, so calling addPicker before init throws a
        // NullPointerException.
        rootLayout.addView(pickerView);
        addPickerView(pickerView);
        return pickerView;
    }

    public IPickerDialog getDialog() {
        return dialog;
    }


    public List getPickerViews2() {
        return pickerViews;
    }

    public Object getTag() {
        return tag;
    }

    public void init() {
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(layoutParams);
        if (defaultPadding != null) {
            setPadding(defaultPadding.left, defaultPadding.top, defaultPadding.right, defaultPadding.bottom);
        }
        if (defaultBackgroundColor != 0) {
            setBackgroundColor(defaultBackgroundColor);
        }
        // A dialog assigned before init is reused; otherwise a DefaultPickerYODialog is created.
        // In both cases createDialog places rootLayout inside it.
        if (autoCreateDialog) {
            if (dialog == null) {
                dialog = new DefaultPickerYODialog(context);
            }
            if (dialog != null) {
                dialog.createDialog(this);
            }
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        rootLayout.setPadding(left, top, right, bottom);
    }

    public void setBackgroundColor(int color) {
        rootLayout.setBackgroundColor(color);
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void show() {
        // With autoCreateDialog false and no dialog supplied, show does nothing.
        if (dialog == null) {
            return;
        }
        dialog.showDialog();
    }
}
