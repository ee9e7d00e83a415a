/*
 * Handles a tap on a ColorClickableSpan by opening the user agreement in BaseWebActivity, with a
 * fixed title and a hard-coded URL.
 */
package com.jz.jzdj.ui.dialog

import android.view.View
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.view.ColorClickableSpan

class UserAgreementClickListener:ColorClickableSpan.OnSpanClickListener {
    override fun onClick(widget: View) {
        BaseWebActivity.start("用户协议", "https://docs.example/policy/app/agreement.html")
    }
}
