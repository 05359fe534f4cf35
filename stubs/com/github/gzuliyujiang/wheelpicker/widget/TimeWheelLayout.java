package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Stand-in for the wheel-picker library's time wheel, which is not served here: hour and minute
 * wheels side by side, built on the platform NumberPicker and starting at the current time. It has
 * only what the app's layouts and the group settings dialog use (the picked values).
 */
public class TimeWheelLayout extends LinearLayout {
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        hourWheel = wheel(context, 0, 23, now.get(Calendar.HOUR_OF_DAY));
        minuteWheel = wheel(context, 0, 59, now.get(Calendar.MINUTE));
        addView(hourWheel);
        addView(minuteWheel);
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    /** One wheel of whole numbers from min to max, showing value, shown with two digits. */
    static NumberPicker wheel(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setFormatter(v -> String.format(java.util.Locale.ROOT, "%02d", v));
        picker.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }
}
