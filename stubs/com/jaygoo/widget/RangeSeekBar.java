package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for RangeSeekBar (com.jaygoo.widget), which the registry does not serve. The edit
 * screen holds it in its layout and calls none of its members; the cut range is chosen on the
 * project's own RangeSeekBar2.
 */
public class RangeSeekBar extends View {

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
