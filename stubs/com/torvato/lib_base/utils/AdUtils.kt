package com.torvato.lib_base.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

/**
 * Stand-in for the app's ad service, which is not rebuilt here: banner and information-flow ads
 * show nothing, and checkFunction goes straight on to the function it guards.
 */
object AdUtils {

    fun loadBannerAd(activity: Activity, container: ViewGroup) {
    }

    fun destroyBannerAd() {
    }

    fun destroyInformationFlowAd() {
    }

    fun checkFunction(context: Context, function: () -> Unit) {
        function()
    }
}
