/*
 * A clickable-span listener that opens the privacy policy in BaseWebActivity with a fixed title
 * and URL.
 */
package com.jz.jzdj.ui.dialog

import android.view.View
import com.jz.jzdj.ui.activity.BaseWebActivity
import span.ColorClickableSpan

class PolicyLinkClickListener : ColorClickableSpan.OnSpanClickListener {
    override fun onClick(view: View) {
        BaseWebActivity.start(
            "隐私政策",
            "https://privacy.example/policy/policy.html",
        )
    }
}
