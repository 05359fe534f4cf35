package com.wm.common.survey.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The survey's price slider: 0 to 50 in steps of 5, the chosen range drawn above the thumb
 * ("20-25"; the last step reads "50+"). Leave room for the label with a top padding.
 */
public class IndicatorSeekBar extends SeekBar {
    private static final int MAX = 50;
    private static final int STEP = 5;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(MAX);
        setKeyProgressIncrement(STEP);
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int step = Math.round(progress / (float) STEP) * STEP;
                if (step != progress) {
                    setProgress(step);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int progress = getProgress();
        String label = progress >= MAX ? MAX + "+" : progress + "-" + (progress + STEP);
        float x = getPaddingLeft() - getThumbOffset() + getThumb().getBounds().exactCenterX();
        canvas.drawText(label, x, labelPaint.getTextSize(), labelPaint);
    }
}
