package com.torvato.lib_jtkj_common.utils;

import android.app.Activity;

/**
 * Small helpers shared by the screens.
 */
public class BaseUtils {

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
