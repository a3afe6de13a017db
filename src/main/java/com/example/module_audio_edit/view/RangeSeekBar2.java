/*
 * Holds a start and an end within 0..max and draws them as a shaded span with a thumb at each
 * edge. A touch maps its x position to a value and moves the thumb chosen at ACTION_DOWN, and only
 * touches call the listener; setRange and setMax just redraw.
 */
package com.example.module_audio_edit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 剪切范围: a bar with two thumbs, start and end, from 0 to max. Dragging moves the nearer thumb
 * and tells the listener; setting the range from code does not.
 */
public class RangeSeekBar2 extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never below 1, which setMax also enforces, so onDraw's division by max is safe.
     */
    private int max = 1;
    private int start;
    private int end = 1;
    private boolean draggingStart;
    private OnRangeChangedListener listener;

    public RangeSeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        // A new max always resets the range to the full span.
        setRange(0, this.max);
    }

    public void setRange(int start, int end) {
        // Both ends are clamped to 0..max but not ordered against each other, so code can store a
        // start after the end; dragging keeps them ordered.
        this.start = Math.max(0, Math.min(start, max));
        this.end = Math.max(0, Math.min(end, max));
        invalidate();
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // x is clamped to 0..1 of the width before scaling: width 500, x 250, max 60000 gives
        // 30000; a drag past either edge gives 0 or max.
        int value = Math.round(Math.max(0, Math.min(1, event.getX() / getWidth())) * max);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The nearer thumb is chosen once per gesture, a tie goes to the start thumb, and the
            // choice holds for the rest of the drag.
            draggingStart = Math.abs(value - start) <= Math.abs(value - end);
        }
        if (draggingStart) {
            // Each thumb stops at the other, so a drag can never cross them.
            start = Math.min(value, end);
        } else {
            end = Math.max(value, start);
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(start, end);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Values become x positions as a share of max; each thumb is a 12-px band centred on its
        // edge.
        float left = (float) start / max * getWidth();
        float right = (float) end / max * getWidth();
        paint.setColor(Color.parseColor("#554C7DFF"));
        canvas.drawRect(left, 0, right, getHeight(), paint);
        paint.setColor(Color.parseColor("#FF2EC471"));
        canvas.drawRect(left - 6, 0, left + 6, getHeight(), paint);
        paint.setColor(Color.parseColor("#FFFF6B6B"));
        canvas.drawRect(right - 6, 0, right + 6, getHeight(), paint);
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(int start, int end);
    }
}
