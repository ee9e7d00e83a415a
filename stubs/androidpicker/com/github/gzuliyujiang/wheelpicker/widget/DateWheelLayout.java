// Replacement for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang, not served): year, month and day wheels kept within a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity startValue = DateEntity.target(1900, 1, 1);
    private DateEntity endValue = DateEntity.today();
    private DateFormatter formatter;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        for (WheelView w : new WheelView[]{yearWheel, monthWheel, dayWheel}) {
            addView(w, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            w.setOnValueChangedListener((picker, oldVal, newVal) -> refresh());
        }
        setRange(startValue, endValue, endValue);
    }

    /** Limits the wheels to start..end and shows [defaultValue] */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        yearWheel.setRange(startValue.getYear(), endValue.getYear(), null);
        yearWheel.setValue(defaultValue.getYear());
        refresh();
        monthWheel.setValue(defaultValue.getMonth());
        refresh();
        dayWheel.setValue(defaultValue.getDay());
    }

    /** Mode 0 shows year, month and day */
    public void setDateMode(int dateMode) {
        // Any other mode shows year and month and hides the day, whereas the library's mode 2
        // shows month and day without the year.
        yearWheel.setVisibility(VISIBLE);
        monthWheel.setVisibility(VISIBLE);
        dayWheel.setVisibility(dateMode == 0 ? VISIBLE : GONE);
    }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    private void refresh() {
        int year = yearWheel.getValue();
        int minMonth = year == startValue.getYear() ? startValue.getMonth() : 1;
        int maxMonth = year == endValue.getYear() ? endValue.getMonth() : 12;
        monthWheel.setRange(minMonth, maxMonth, formatter == null ? null : formatter::formatMonth);
        int month = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        int minDay = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int maxDay = year == endValue.getYear() && month == endValue.getMonth()
                ? endValue.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setRange(minDay, maxDay, formatter == null ? null : formatter::formatDay);
        if (formatter != null) yearWheel.setFormatter(formatter::formatYear);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
