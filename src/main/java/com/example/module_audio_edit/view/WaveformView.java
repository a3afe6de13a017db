/*
 * Draws one vertical bar per amplitude, centred on the view's middle line, each amplitude expected
 * in 0..1; setAmplitudes replaces the array and redraws.
 */
package com.example.module_audio_edit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 波形图: one bar for each amplitude it is given, amplitudes from 0 to 1.
 */
public class WaveformView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] amplitudes = new float[0];

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF4C7DFF"));
    }

    public void setAmplitudes(float[] amplitudes) {
        this.amplitudes = amplitudes;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (amplitudes.length == 0) {
            return;
        }
        // Each amplitude gets an equal slot of the width; the bar fills 70 % of it, leaving a gap
        // before the next.
        float width = (float) getWidth() / amplitudes.length;
        float middle = getHeight() / 2f;
        for (int i = 0; i < amplitudes.length; i++) {
            // At least 1 px each side so silence still shows a thin line; amplitude 1 reaches the
            // top and bottom edges.
            float half = Math.max(1, amplitudes[i] * middle);
            canvas.drawRect(i * width, middle - half, (i + 0.7f) * width, middle + half, paint);
        }
    }
}
