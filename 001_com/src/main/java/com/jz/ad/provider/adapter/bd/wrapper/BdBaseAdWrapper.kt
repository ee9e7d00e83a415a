/*
 * Common base for the Baidu ad wrappers. It supplies the Baidu logo, a validity period looked up
 * by ad type and an optional hook run on destroy. It also turns the subclass's getDownloadStatus
 * code into the matching download callback.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.content.Context
import android.graphics.drawable.Drawable

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.bd.BdAdValidHelper
import com.jz.ad.provider.adapter.bd.R

abstract class BdBaseAdWrapper<T : Any> : AbstractAd<T>() {
    var onDestroyCallback: (() -> Unit)? = null

    override fun getAdLogo(context: Context, logoType: Int): Drawable? {
        // Type 0 gets the gray logo, and any other value gets the colored one.
        return if (logoType == 0) {
            context.resources.getDrawable(R.mipmap.ad_icon_bd_logo_gray)
        } else {
            context.resources.getDrawable(R.mipmap.ad_icon_bd_logo)
        }
    }

    override fun getValidPeriod(): Int = BdAdValidHelper.getAdValidityPeriod(adType)

    /**
     * The base cleanup runs first, then the optional hook.
     */
    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.invoke()
    }

    /**
     * Handles only codes 0, 1, 2, 4, 8 and 16; any other code, such as 3, dispatches nothing.
     */
    fun callAdStatusChanged() {
        //按下载状态分发回调
        when (getDownloadStatus()) {
            0 -> callAdDownloadIdle()
            1 -> callAdDownloadActive()
            2 -> callAdDownloadPaused()
            4 -> callAdDownloadComplete()
            8 -> callAdInstalled()
            16 -> callAdDownloadFailed()
            else -> {
            }
        }
    }

}
