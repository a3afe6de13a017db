package com.torvato.lib_base.constant

/**
 * App settings read by the screens; each can be changed at run time.
 */
object AppConfig {
    /** 1 for the markets that hide link extraction and ask for the member agreement. */
    @JvmField
    var APP_MARKETS = 0

    /** 反馈/客服 page. */
    @JvmField
    var USER_SERVICE_URL = "file:///android_asset/user_service.html"

    /** 购买须知 page. */
    @JvmField
    var USER_PROTOCOL_URL = "file:///android_asset/user_protocol.html"
}
