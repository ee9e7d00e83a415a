/*
 * Base for the express ad wrappers. It provides a shared download listener that turns SDK download
 * events into the AbstractAd download and install callbacks, a logo chosen by style, and a
 * validity period looked up by ad type. Subclasses attach mDownloadListener to their own material,
 * as the banner wrapper does for download ads.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.content.Context
import android.graphics.drawable.Drawable

import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.csj.GromoreAdValidHelper
import com.jz.ad.provider.adapter.csj.R

abstract class CsjBaseAdWrapper<T : Any> : AbstractAd<T>() {

    /**
     * Active, paused and failed events forward both byte counts, finished forwards only the total,
     * and installed and idle forward none.
     */
    var mDownloadListener: TTAppDownloadListener = object : TTAppDownloadListener {
        override fun onDownloadActive(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            callAdDownloadActive(totalBytes, currBytes)
        }

        override fun onDownloadPaused(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            callAdDownloadPaused(totalBytes, currBytes)
        }

        override fun onDownloadFailed(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            callAdDownloadFailed(totalBytes, currBytes)
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            callAdDownloadComplete(totalBytes)
        }

        override fun onInstalled(fileName: String?, appName: String?) {
            callAdInstalled()
        }

        override fun onIdle() {
            callAdDownloadIdle()
        }

    }

    override fun getAdLogo(context: Context, adLogoStyle: Int): Drawable? {
        // Styles 0 and 2 each pick a specific logo; any other style falls back to the gray logo.
        return when(adLogoStyle) {
            0 -> {
                context.resources.getDrawable(R.mipmap.ad_icon_csj_logo)
            }

            2 -> {
                context.resources.getDrawable(R.mipmap.ad_icon_csj_logo_alpha_gray)
            }

            else -> {
                context.resources.getDrawable(R.mipmap.ad_icon_csj_logo_gray)
            }
        }

    }

    override fun getValidPeriod(): Int {
        // Looked up from GromoreAdValidHelper using this wrapper's adType.
        return GromoreAdValidHelper.getAdValidityPeriod(adType)
    }

}
