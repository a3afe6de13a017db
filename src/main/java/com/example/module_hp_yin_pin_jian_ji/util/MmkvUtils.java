package com.example.module_hp_yin_pin_jian_ji.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept on the device. MMKV's native library does not load on a desktop JVM, so they
 * are kept in SharedPreferences.
 */
public class MmkvUtils {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static int get(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void save(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
