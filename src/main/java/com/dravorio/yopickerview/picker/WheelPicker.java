/*
 * Drives a fixed number of wheel columns whose contents and selections are managed by a
 * LinkageHandler chosen from the shape of the data. Builder.build runs init, sets the layout
 * listener and then adds one weight-1 column per index; each column is tagged with its index and
 * reports selections back here. setPickerData must run before any selection or confirm, because it
 * creates pickerImpl and gives it a PickerDataSource exposing the column count, the column views
 * and the shared selectedPositions array. A selection updates that array and tells pickerImpl to
 * reset. Confirm passes the array and pickerImpl's selected options to the OnConfirmListener.
 */
package com.dravorio.yopickerview.picker;

import android.content.Context;

import com.dravorio.yopickerview.widget.BasePickerYOView;
import com.dravorio.yopickerview.widget.PickerYOView;

import java.util.List;

import pickerdialog.IPickerDialog;
import picker.linkage.IndependentLinkage;
import picker.linkage.LinkageHandler;
import picker.linkage.NestedLinkage;
import picker.PickerOption;
import pickersetting.PickerSetting;

public class WheelPicker extends BaseYOPicker implements BasePickerYOView.OnSelectedListener, BasePickerYOView.Formatter {

    public final int columnCount;

    public boolean multiColumn;

    public LinkageHandler pickerImpl;

    /**
     * One slot per column. The same array is shared with pickerImpl through getSelectedPosition
     * and passed to the OnConfirmListener, so later selections change an array a listener may have
     * kept.
     */
    public final int[] selectedPositions;

    public static class Builder {
        public Context context;

        public final int columnCount;

        public ViewLayoutListener layoutListener;

        public OnConfirmListener confirmListener;

        /* Whether automatically create a dialog to show . */
        public boolean autoCreateDialog = true;

        /* Your custom dialog , or use the default dialog if null. */
        public IPickerDialog dialog;

        public Builder(Context context, int columnCount, OnConfirmListener confirmListener) {
            this.context = context;
            this.columnCount = columnCount;
            this.confirmListener = confirmListener;
        }

        /**
         * Set layout params listener to customize the picker viewLayout.
         *
         */
        public Builder setLayoutListener(ViewLayoutListener layoutListener) {
            this.layoutListener = layoutListener;
            return this;
        }

        public WheelPicker build() {
            // Order matters: init creates the root layout and attaches the dialog before
            // addColumns adds columns to it. The layout listener is set before addColumns so it
            // shapes every column's params.
            WheelPicker picker = new WheelPicker(context, columnCount, confirmListener, null);
            picker.autoCreateDialog = autoCreateDialog;
            picker.dialog = dialog;
            picker.init();
            picker.setOptions(null);
            picker.setLayoutListener(layoutListener);
            picker.addColumns();
            return picker;
        }
    }

    public interface OnConfirmListener {
        /**
         * @param picker         represents a picker
         * @param position       selected index in each column
         * @param selectedOption selected option in each column
         */
        void onConfirm(WheelPicker picker, int[] position, PickerOption[] selectedOption);
    }

    public interface PickerOptions {

    }

    public WheelPicker(Context context, int columnCount, OnConfirmListener listener, PickerSetting setting) {
        this(context, columnCount, listener);
    }

    public WheelPicker(Context context, int columnCount, OnConfirmListener listener) {
        super(context);
        this.columnCount = columnCount;
        this.listener = listener;
        this.selectedPositions = new int[columnCount];
    }

    public OnConfirmListener listener;

    @Override
    public void onConfirm() {
        if (listener != null) {
            listener.onConfirm(this, selectedPositions, getSelectedOptions());
        }
    }

    public PickerOption[] getSelectedOptions() {
        return pickerImpl.getSelectedOptions();
    }

    public void setOptions(PickerOptions options) {
    }

    public void setPickerData(List... data) {
        // Several lists mean one independent list per column, handled by IndependentLinkage; a
        // single list is handled by NestedLinkage. Each call replaces pickerImpl with a new
        // handler.
        boolean multiColumn = data.length > 1;
        initAdapter(multiColumn);
        pickerImpl.setData(data);
    }

    public void setSelectedValues(String... values) {
        pickerImpl.setSelectedWithValues(values);
    }

    public final void initAdapter(boolean multiColumn) {
        this.multiColumn = multiColumn;
        if (multiColumn) {
            pickerImpl = new IndependentLinkage();
        } else {
            pickerImpl = new NestedLinkage();
        }
        // The data source reads columnCount, pickerViews and selectedPositions at call time, so
        // the handler sees later changes without being registered again.
        pickerImpl.setPicker(new PickerDataSource() {

            @Override
            public int getHierarchy() {
                return WheelPicker.this.columnCount;
            }

            @Override
            public List<PickerYOView> getPickerViews() {
                return getPickerViews2();
            }

            @Override
            public int[] getSelectedPosition() {
                return selectedPositions;
            }
        });
    }

    public final void addColumns() {
        for (int i = 0; i < columnCount; i++) {
            // The index i becomes the column's Integer tag, which onSelected casts back to find
            // the column.
            BasePickerYOView pickerView = addPicker(i, 1);
            pickerView.setOnSelectedListener(this);
            pickerView.setFormatter(this);
        }

    }

    public final void resetPicker() {
        pickerImpl.reset();
    }

    public final void updateSelection(int column, int position) {
        // Without multiColumn, changing a column zeroes every column to its right: with three
        // columns, selecting position 3 in column 1 turns [2,5,4] into [2,3,0]. With multiColumn
        // the other columns keep their values, giving [2,3,4].
        for (int i = column; i < selectedPositions.length; i++) {
            if (i == column) {
                selectedPositions[i] = position;
            } else if (!multiColumn) {
                selectedPositions[i] = 0;
            }
        }
    }

    @Override
    public void onSelected(BasePickerYOView pickerView, int position) {
        // The tag must be an Integer, as set by addColumns; a column added with any other tag
        // fails this cast.
        int column = (Integer) pickerView.getTag();
        updateSelection(column, position);
        // The reset follows the update, so the handler sees the new positions when it resets.
        resetPicker();
    }

    @Override
    public CharSequence format(BasePickerYOView pickerView, int position, CharSequence text) {
        // Returns the text unchanged; a subclass can override this to change how each item is
        // shown.
        return text;
    }

    public interface PickerDataSource {
        int getHierarchy();

        List<PickerYOView> getPickerViews();

        int[] getSelectedPosition();
    }
}
