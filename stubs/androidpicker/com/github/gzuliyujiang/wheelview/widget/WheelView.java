// Replacement for AndroidPicker's WheelView (com.github.gzuliyujiang, not served): a scrolling wheel of numbers.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the numbers from..to, each as [formatter] gives it, keeping the current value inside */
    public void setRange(int from, int to, Formatter formatter) {
        int current = getValue();
        setDisplayedValues(null);
        setMinValue(from);
        setMaxValue(to);
        setFormatter(formatter);
        setValue(Math.max(from, Math.min(to, current)));
        setWrapSelectorWheel(false);
    }
}
