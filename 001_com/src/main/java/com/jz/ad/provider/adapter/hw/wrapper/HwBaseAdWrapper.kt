/*
 * Holds behaviour shared by the Huawei ad wrappers. It returns a fixed logo drawable, looks up the
 * validity period from adType through HwAdValidHelper, and turns SDK AppInfo into
 * AdComplianceInfo. It also turns off container click interception.
 */
package com.jz.ad.provider.adapter.hw.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import com.huawei.hms.ads.AppInfo
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.provider.adapter.hw.HwAdValidHelper
import com.jz.ad.provider.adapter.hw.R

abstract class HwBaseAdWrapper<T : Any> : AbstractAd<T>() {
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getAdLogo(context: Context, style: Int): Drawable? {
        return context.resources.getDrawable(R.mipmap.ad_icon_hw_logo)
    }

    override fun getValidPeriod(): Int {
        return HwAdValidHelper.getAdValidityPeriod(adType)
    }

    fun convertAdComplianceInfo(appInfo: AppInfo): AdComplianceInfo {
        // Fields are copied one to one in this order: name, version, developer, privacy link,
        // permission URL, detail URL.
        return AdComplianceInfo(
            appInfo.appName,
            appInfo.versionName,
            appInfo.developerName,
            appInfo.privacyLink,
            appInfo.permissionUrl,
            appInfo.appDetailUrl
        )
    }

    override fun allowContainerInterceptClick(): Boolean {
        return false
    }

}
