/*
 * A VideoView with just the two constructors needed to create it in code or to inflate it from XML
 * with attributes.
 */
package com.example.module_hp_yin_pin_jian_ji.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video view of the video screen.
 */
public class MyVideoView2 extends VideoView {

    public MyVideoView2(Context context) {
        super(context);
    }

    public MyVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
