package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for Toaster (com.hjq.toast), which the registry does not serve: shows a real Toast on
 * the main thread, from whatever thread calls it.
 */
public final class Toaster {

    private static Application sApplication;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        delayedShow(text, 0);
    }

    public static void delayedShow(CharSequence text, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show(), delayMillis);
    }
}
