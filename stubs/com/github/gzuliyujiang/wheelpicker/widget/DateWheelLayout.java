package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Stand-in for the wheel-picker library's date wheel, which is not served here: year, month and
 * day wheels side by side, built on the platform NumberPicker and starting at today. The day
 * wheel keeps to the days of the chosen month. It has only what the app's layouts and the
 * group settings dialog use (the picked values).
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        yearWheel = TimeWheelLayout.wheel(context, year, year + 10, year);
        monthWheel = TimeWheelLayout.wheel(context, 1, 12, now.get(Calendar.MONTH) + 1);
        dayWheel = TimeWheelLayout.wheel(context, 1, 31, now.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener keepDayInMonth = (picker, oldValue, newValue) -> fitDays();
        yearWheel.setOnValueChangedListener(keepDayInMonth);
        monthWheel.setOnValueChangedListener(keepDayInMonth);
        addView(yearWheel);
        addView(monthWheel);
        addView(dayWheel);
        fitDays();
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    /** 1 to 12. */
    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
