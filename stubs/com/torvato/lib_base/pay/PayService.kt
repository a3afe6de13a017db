package com.torvato.lib_base.pay

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the billing service, which is not rebuilt here: an order is never paid; the
 * answer comes back on the main thread a moment later.
 */
object PayService {

    fun pay(context: Context, goodsName: String, price: Double, payType: String, onResult: (paid: Boolean) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ onResult(false) }, 500)
    }
}
