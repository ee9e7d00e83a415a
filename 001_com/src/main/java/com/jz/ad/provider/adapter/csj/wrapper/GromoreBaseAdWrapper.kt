/*
 * Shared base for the ad SDK wrappers. It picks the logo drawable by style and takes the valid
 * period from GromoreAdValidHelper based on adType. It also holds one download listener per
 * instance that forwards SDK download progress into AbstractAd callbacks. Subclasses attach
 * mDownloadListener to their material only for download-type ads.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.content.Context
import android.graphics.drawable.Drawable

import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.csj.GromoreAdValidHelper
import com.jz.ad.provider.adapter.csj.R

abstract class GromoreBaseAdWrapper<T : Any> : AbstractAd<T>() {

    // style 0: normal logo, 2: alpha gray logo, others: gray logo
    override fun getAdLogo(context: Context, style: Int): Drawable? {
        // Style 1 also maps to the gray logo, as does any negative or larger value. Only 0 and 2
        // give their own images.
        return when (style) {
            0 -> {
                context.resources.getDrawable(R.mipmap.ad_icon_csj_logo)
            }
            1 -> {
                context.resources.getDrawable(R.mipmap.ad_icon_csj_logo_gray)
            }
            2 -> {
                context.resources.getDrawable(R.mipmap.ad_icon_csj_logo_alpha_gray)
            }
            else -> {
                return context.resources.getDrawable(R.mipmap.ad_icon_csj_logo_gray)
            }
        }
    }

    override fun getValidPeriod(): Int {
        // The result depends on adType as set on this wrapper by AbstractAd.
        return GromoreAdValidHelper.getAdValidityPeriod(adType)
    }

    /**
     * Public var holding one listener per wrapper. fileName and appName are dropped, so only the
     * byte counts reach the callbacks, and onDownloadFinished passes totalBytes alone.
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

        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            callAdDownloadComplete(totalBytes)
        }

        override fun onInstalled(fileName: String?, appName: String?) {
            callAdInstalled()
        }
    }
}
