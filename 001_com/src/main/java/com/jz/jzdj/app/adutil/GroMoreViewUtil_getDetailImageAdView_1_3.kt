/*
 * Click handler that reports the 权限 item with complianceInfo's permissionUrl. If complianceInfo or
 * its permissionUrl is null, an empty string is sent instead, so receivers must accept it.
 */
package com.jz.jzdj.app.adutil

import android.view.View
import com.bytedance.sdk.openadsdk.ComplianceInfo
import p6.AdLinkListener

internal class GroMoreViewUtil_getDetailImageAdView_1_3(adLinkListener: AdLinkListener, val complianceInfo: ComplianceInfo?): (View) -> Unit {
    val adCallback: AdCallbacks.AdInfoCallback = adLinkListener

    override fun invoke(view: View) {
        adCallback.onItem("权限", complianceInfo?.permissionUrl ?: "")
    }
}
