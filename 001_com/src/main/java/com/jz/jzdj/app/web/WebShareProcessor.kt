/*
 * Turns share requests from the web page into native shares. Each public method parses the JSON
 * message into ShareWebData with Gson, maps its platform string to a SharePlatform and builds a
 * ShareDataBean. It then reports success or failure to the page through the CompletionHandler.
 */
package com.jz.jzdj.app.web

import androidx.annotation.Keep
import app.common.runIfFalse
import app.common.runIfTrue
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.share.ShareDataBean
import com.jz.jzdj.share.SharePlatform
import com.jz.jzdj.share.ShareUtils
import com.lib.base_module.util.decodeBase64Image
import com.lib.common.ext.getGson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

class WebShareProcessor {

    @Keep
    class ShareWebData {
        /**
         * The class has a no-arg constructor, so these defaults stay in place when the JSON omits
         * the key: a missing platform becomes "contacts" and a missing title becomes an empty
         * string.
         */
        val platform: String = "contacts"
        val title: String = ""
        var desc: String? = null
        var link: String? = null
        var imageUrl: String? = null
        var imageData: String? = null
    }

    /**
     * Only "pyq" selects WEI_XIN_PYQ. "contacts" and any unknown value, such as "qq", fall back to
     * WEI_XIN.
     */
    private fun toPlatform(s: String): SharePlatform {
        return when (s) {
            "contacts" -> SharePlatform.WEI_XIN
            "pyq" -> SharePlatform.WEI_XIN_PYQ
            else -> SharePlatform.WEI_XIN
        }
    }

    fun shareImage(msg: Any, callback: CompletionHandler<String>?) {
        val data = getGson().fromJson(msg.toString(), ShareWebData::class.java)
        val platform = toPlatform(data.platform)
        // The result of the share call decides whether the page receives JSBean.success() or
        // JSBean.fail().
        ShareUtils.shareImage(platform, buildShareData(data))
            .runIfTrue {
                callback?.complete(JSBean.success())
            }.runIfFalse {
                callback?.complete(JSBean.fail())
            }
    }

    fun shareLink(msg: Any, callback: CompletionHandler<String>?) {
        val data = getGson().fromJson(msg.toString(), ShareWebData::class.java)
        val platform = toPlatform(data.platform)
        ShareUtils.shareLink(platform, buildShareData(data))
            .runIfTrue {
                callback?.complete(JSBean.success())
            }.runIfFalse {
                callback?.complete(JSBean.fail())
            }
    }

    private fun buildShareData(data: ShareWebData): ShareDataBean {
        return ShareDataBean(data.link, data.title, data.desc, data.imageUrl).apply {
            val imageData = data.imageData
            if (imageData != null)
                // thumbData is set only when the page sends base64 imageData. Otherwise it keeps
                // whatever ShareDataBean sets by default.
                thumbData = imageData.decodeBase64Image()
        }
    }
}
