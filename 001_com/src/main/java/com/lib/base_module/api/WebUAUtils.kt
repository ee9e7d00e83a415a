package com.lib.base_module.api

import android.webkit.WebSettings
import app.ui.AppUtils
import com.lib.common.util.SPUtils

object WebUAUtils {

    private fun getOriginUA() = WebSettings.getDefaultUserAgent(AppUtils.getAppContext())
        .also { SPUtils["web_setting_ua"] = it }
    private var webUA: String? = null

    // Cached value first, then the stored one, then the system default; the result is cached.
    fun getWebSettingUa(): String = webUA?.takeIf { it.isNotBlank() } ?: run {
        val generateUA = (SPUtils["web_setting_ua", ""] as String).takeIf { it.isNotBlank() }
            ?: getOriginUA()
        webUA = generateUA
        generateUA
    }

    fun refreshUA() {
        // Skips the stored value and replaces both the cache and the stored value.
        webUA = getOriginUA()
    }
}
