/*
 * Shared base for wrappers that adapt IQy SDK ad objects to the AbstractAd model. It supplies the
 * validity period for each ad type and a fixed logo, and it turns the SDK's compliance data into
 * an AdComplianceInfo. Subclasses call convertAdComplianceInfo from their own getAdComplianceInfo
 * when the SDK object carries compliance data.
 */
package com.jz.ad.provider.adapter.iqy.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.iqy.IQyAdValidHelper
import com.jz.ad.provider.adapter.iqy.R
import com.mcto.sspsdk.IQyAppComplianceInfo

abstract class IQyBaseAdWrapper<T : Any> : AbstractAd<T>() {

    /**
     * Looks up the period in IQyAdValidHelper using the adType inherited from AbstractAd, so each
     * ad type can have its own validity period.
     */
    override fun getValidPeriod(): Int {
        return IQyAdValidHelper.getAdValidityPeriod(adType)
    }

    /**
     * The style argument is ignored, so every style gets the same bundled IQy logo resource.
     */
    override fun getAdLogo(context: Context, style: Int): Drawable? {
        return context.resources.getDrawable(R.mipmap.ad_icon_iqy_logo)
    }

    /**
     * Builds the record from two SDK sources: labelled text lines give the developer and version,
     * and a label-to-URL map gives the permission, privacy and function pages. A field whose label
     * is absent keeps whatever value AdComplianceInfo gives it by default.
     */
    fun convertAdComplianceInfo(info: IQyAppComplianceInfo): AdComplianceInfo {
        // Logs the raw SDK list and map so that labels which fail to match can be traced from
        // logs.
        AdLog.print(
            adScene,
            "it.fixInfoList=${info.fixInfoList}, it.linkInfoMap=${info.linkInfoMap}"
        )
        val adComplianceInfo = AdComplianceInfo(info.appName)
        // A null list is skipped entirely, and null or empty entries are skipped one by one.
        info.fixInfoList?.forEach {
            if (!TextUtils.isEmpty(it)) {
                if (it.startsWith("开发者：")) {
                    // The offset 4 is the character length of the developer prefix. Because
                    // startsWith holds, indexOf returns 0, so "开发者：Foo" yields "Foo".
                    adComplianceInfo.developerName = it.substring(it.indexOf("开发者：") + 4)
                }
                if (it.startsWith("版本：")) {
                    // Works the same way with the three-character version prefix, so "版本：1.2"
                    // yields "1.2".
                    adComplianceInfo.appVersion = it.substring(it.indexOf("版本：") + 3)
                }
            }
        }
        // Keys must match a label exactly, and unknown keys are ignored.
        info.linkInfoMap?.entries?.forEach {
            if (TextUtils.equals(it.key, "权限列表")) {
                adComplianceInfo.permissionUrl = it.value
            }
            if (TextUtils.equals(it.key, "隐私条款")) {
                adComplianceInfo.privacyUrl = it.value
            }
            if (TextUtils.equals(it.key, "应用功能")) {
                adComplianceInfo.functionDescUrl = it.value
            }
        }
        return adComplianceInfo
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
