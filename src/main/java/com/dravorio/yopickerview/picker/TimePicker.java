/*
 * Date and time picker: one wheel per field chosen by the type bits (1 year, 2 month, 4 day,
 * 8 hour, 16 minute; 7 is year, month and day), each tagged with its bit. Each wheel offers the
 * values the range allows given the fields above it (months of the first and last year, the days
 * of the chosen month, ...), and a change re-checks the wheels below it. TimeFormatter gives each
 * value's text (the value itself by default). Confirm hands the chosen date to the listener.
 */
package com.dravorio.yopickerview.picker;

import android.content.Context;

import com.dravorio.yopickerview.widget.BasePickerYOView;
import com.dravorio.yopickerview.widget.PickerYOView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePicker extends BaseYOPicker implements BasePickerYOView.OnSelectedListener {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;

    private static final int[] TYPES = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public static class TimeFormatter {
        /** @param value the shown value: the year, the month from 1, the day, hour or minute */
        public CharSequence format(TimePicker picker, int type, int position, long value) {
            return String.valueOf(value);
        }
    }

    public final int type;
    public final OnTimeSelectListener listener;
    public TimeFormatter formatter = new TimeFormatter();
    /** The range, in ms; 0 and 0 means 100 years before and after now. */
    public long startMillis;
    public long endMillis;
    /** The chosen value of each of the five fields (in Calendar's terms: months from 0). */
    private final int[] values = new int[FIELDS.length];
    private final int[] mins = new int[FIELDS.length];
    private final List<PickerYOView> columns = new ArrayList<>();

    public TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
        setDate(System.currentTimeMillis());
    }

    public static class Builder {
        private final TimePicker picker;
        private ViewLayoutListener layoutListener;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            picker = new TimePicker(context, type, listener);
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            picker.startMillis = startMillis;
            picker.endMillis = endMillis;
            return this;
        }

        public Builder setDate(long millis) {
            picker.setDate(millis);
            return this;
        }

        public Builder setLayoutListener(ViewLayoutListener layoutListener) {
            this.layoutListener = layoutListener;
            return this;
        }

        public Builder setTimeFormatter(TimeFormatter formatter) {
            picker.formatter = formatter;
            return this;
        }

        public TimePicker build() {
            picker.init();
            picker.setLayoutListener(layoutListener);
            for (int t : TYPES) {
                if ((picker.type & t) != 0) {
                    PickerYOView column = picker.addPicker(t, 1);
                    column.setOnSelectedListener(picker);
                    picker.columns.add(column);
                }
            }
            picker.update();
            return picker;
        }
    }

    public void setDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = calendar.get(FIELDS[i]);
        }
    }

    private Calendar bound(long millis, int years) {
        Calendar calendar = Calendar.getInstance();
        if (startMillis == 0 && endMillis == 0) {
            calendar.add(Calendar.YEAR, years);
        } else {
            calendar.setTimeInMillis(millis);
        }
        return calendar;
    }

    /** Brings each value within what the range and the fields above allow, and refills the wheels. */
    private void update() {
        Calendar start = bound(startMillis, -100);
        Calendar end = bound(endMillis, 100);
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            chosen.set(field, chosen.getActualMinimum(field));
            int min = atStart ? start.get(field) : chosen.getActualMinimum(field);
            int max = atEnd ? end.get(field) : chosen.getActualMaximum(field);
            values[i] = Math.max(min, Math.min(values[i], max));
            mins[i] = min;
            chosen.set(field, values[i]);
            atStart = atStart && values[i] == min;
            atEnd = atEnd && values[i] == max;
            PickerYOView column = column(TYPES[i]);
            if (column != null) {
                column.setAdapter(new ValueAdapter(TYPES[i], min, max, field == Calendar.MONTH ? 1 : 0));
                column.scrollToPosition(values[i] - min, false);
            }
        }
    }

    private PickerYOView column(int t) {
        for (PickerYOView column : columns) {
            if (Integer.valueOf(t).equals(column.getTag())) {
                return column;
            }
        }
        return null;
    }

    @Override
    public void onSelected(BasePickerYOView pickerView, int position) {
        for (int i = 0; i < TYPES.length; i++) {
            if (Integer.valueOf(TYPES[i]).equals(pickerView.getTag())) {
                values[i] = mins[i] + position;
            }
        }
        update();
    }

    public Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        for (int i = 0; i < FIELDS.length; i++) {
            calendar.set(FIELDS[i], values[i]);
        }
        return calendar.getTime();
    }

    @Override
    public void onConfirm() {
        if (listener != null) {
            listener.onTimeSelect(this, getSelectedDate());
        }
    }

    private class ValueAdapter extends BasePickerYOView.Adapter {
        private final int type;
        private final int min;
        private final int max;
        private final int shift;

        ValueAdapter(int type, int min, int max, int shift) {
            this.type = type;
            this.min = min;
            this.max = max;
            this.shift = shift;
        }

        @Override
        public int getItemCount() {
            return max - min + 1;
        }

        @Override
        public CharSequence getText(int position) {
            return formatter.format(TimePicker.this, type, position, min + position + shift);
        }
    }
}
