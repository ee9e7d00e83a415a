/*
 * Base class for these ad wrappers. It supplies a shared download listener that forwards each
 * download and install event to the matching AbstractAd call* notification. It also reads a
 * validity period looked up by adType. Two lookups are keyed by the network name that subclasses
 * read at show time: getSubSrcFromGromore turns the name into the short sub-source code stored in
 * adnSubSrc, and getGromoreADNAdLogo picks that network's logo by style. Names that are not
 * recognized fall back to the csj code and the csj logos in both lookups.
 */
package com.jz.ad.provider.adapter.gromore.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.gromore.GromoreAdValidHelper
import com.jz.ad.provider.adapter.gromore.R

abstract class GromoreBaseAdWrapper<T> : AbstractAd<T>() {
    /**
     * One shared listener instance that a subclass has to attach to its SDK object before any
     * events arrive. Byte counts pass through unchanged, while file and app names are dropped.
     */
    var mDownloadListener: TTAppDownloadListener = object : TTAppDownloadListener {
        override fun onIdle() {
            callAdDownloadIdle()
        }

        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            callAdDownloadActive(totalBytes, currBytes)

        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            callAdDownloadPaused(totalBytes, currBytes)

        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            callAdDownloadFailed(totalBytes, currBytes)

        }

        // A finished download reports only totalBytes, since no current count is passed.
        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            callAdDownloadComplete(totalBytes)

        }

        override fun onInstalled(fileName: String?, appName: String?) {
            callAdInstalled()

        }
    }


    /**
     * Recomputed on every read, so it follows adType if that changes.
     */
    override val validPeriod: Int
        get() = GromoreAdValidHelper.getAdValidityPeriod(adType)

    /**
     * Styles 0, 1 and 2 select the three logo variants, and any other style, such as 5, gets the
     * same drawable as style 1.
     */
    override fun getAdLogo(context: Context, style: Int): Drawable? {
        return when (style) {
            0 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo)
            1 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_gray)
            2 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_alpha_gray)
            else -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_gray)
        }
    }

    /**
     * 根据 adnName 获取对应平台的 logo
     * @param context
     * @param style logo 样式
     */
    fun getGromoreADNAdLogo(context: Context, style: Int, adnName: String?): Drawable? {
        val icon: Drawable?
        when (adnName) {
            "gdt", "ZSLY" -> {
                icon = if (style == 0) {
                    ContextCompat.getDrawable(context, R.mipmap.ad_icon_gdt_logo_gray)
                } else {
                    ContextCompat.getDrawable(context, R.mipmap.ad_icon_gdt_logo)
                }
            }
            "baidu" -> {
                icon = if (style == 0) {
                    ContextCompat.getDrawable(context, R.mipmap.ad_icon_bd_logo_gray)
                } else {
                    ContextCompat.getDrawable(context, R.mipmap.ad_icon_bd_logo)
                }
            }
            "ks" -> {
                icon = ContextCompat.getDrawable(context, R.mipmap.ad_icon_ks_logo)
            }
            "HW" -> {
                icon = ContextCompat.getDrawable(context, R.mipmap.ad_icon_hw_logo)
            }
            "OPPO" -> {
                icon = if (style == 0) {
                    ContextCompat.getDrawable(context, R.mipmap.ad_icon_oppo_logo_gray)
                } else {
                    ContextCompat.getDrawable(context, R.mipmap.ad_icon_oppo_logo)
                }
            }
            "FS" -> {
                icon = ContextCompat.getDrawable(context, R.mipmap.ad_icon_fission_logo)
            }
            "MS" -> {
                icon = ContextCompat.getDrawable(context, R.mipmap.ad_icon_ms)
            }
            else -> {
                icon = when (style) {
                    0 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo)
                    1 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_gray)
                    2 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_alpha_gray)
                    else -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_gray)
                }
            }
        }
        return icon
    }
    /**
     * Null input is the only way to get null. Any other name that is not recognized, including an
     * empty string, maps to "csj". ZSLY maps to "fusion" even though it shares the gdt logo above.
     */
    fun getSubSrcFromGromore(adnName: String?): String? {
        return when (adnName) {
            null -> {
                null
            }
            "gdt" -> {
                "gdt"
            }
            "ZSLY" -> {
                "fusion"
            }
            "baidu" -> {
                "bd"
            }
            "ks" -> {
                "ks"
            }
            "HW" -> {
                "hw"
            }
            "OPPO" -> {
                "oppo"
            }
            "FS" -> {
                "fission"
            }
            "MS" -> {
                "meishu"
            }
            else -> {
                "csj"
            }
        }
    }
}
