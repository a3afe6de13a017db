package com.example.module_audio_edit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 播放位置: a line over the waveform where the preview is, as a share of the whole audio.
 */
public class WaveSurfaceView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float position;

    public WaveSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FFFF9800"));
        paint.setStrokeWidth(4);
    }

    public void setPosition(float position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = position * getWidth();
        canvas.drawLine(x, 0, x, getHeight(), paint);
    }
}
