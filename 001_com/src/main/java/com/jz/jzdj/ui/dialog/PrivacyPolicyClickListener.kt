/*
 * Handles a tap on a ColorClickableSpan by opening the privacy policy page in BaseWebActivity,
 * using a fixed title and a URL constant.
 */
package com.jz.jzdj.ui.dialog

import android.view.View
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.view.ColorClickableSpan
import com.lib.base_module.api.ConstantChange

class PrivacyPolicyClickListener : ColorClickableSpan.OnSpanClickListener {
    override fun onClick(widget: View) {
        val url = ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH
        // The tapped widget is not used, so every tap opens the same page.
        BaseWebActivity.start("隐私政策", url)
    }
}
