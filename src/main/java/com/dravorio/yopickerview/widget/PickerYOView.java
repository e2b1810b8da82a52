/*
 * The wheel column the pickers add: a BasePickerYOView, filled with an OptionAdapter by the
 * option pickers or with number ranges by TimePicker.
 */
package com.dravorio.yopickerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PickerYOView extends BasePickerYOView {
    public PickerYOView(Context context) {
        super(context);
    }

    public PickerYOView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
