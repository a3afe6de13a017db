package com.example.module_hp_yin_pin_jian_ji;

import android.app.Application;

import com.example.module_hp_yin_pin_jian_ji.util.MmkvUtils;
import com.hjq.toast.Toaster;

/**
 * Starts, once, what the code uses without a context.
 */
public class AudioToolsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Toaster.init(this);
        MmkvUtils.init(this);
    }
}
