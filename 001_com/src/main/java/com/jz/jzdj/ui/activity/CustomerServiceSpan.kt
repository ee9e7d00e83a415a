/*
 * Text span that, when tapped, asks the activity's view model for a customer-service bot token
 * and, on success, opens the support chat page; it is drawn in a fixed blue with no underline.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.common.util.DeviceUuid
import kotlinx.coroutines.launch

/**
 * 点击后打开联系客服网页的文字样式
 */
internal class CustomerServiceSpan(private val activity: NewVipRechargeActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The token request suspends, so it runs in the activity's lifecycle scope, which cancels
        // it if the activity is destroyed.
        activity.lifecycleScope.launch {
            val requestBotToken = activity.viewModel.requestBotToken("${User.get()?.user_id}+${User.get()?.mobile ?: ""}", DeviceUuid.getUuid(), "用户ID：${User.get()?.user_id}平台名称：${AppUtils.getAppName()}v${AppUtils.getAppVersionName()}")
            // When the request fails, nothing is opened.
            if (requestBotToken.isSuccessful) {
                RouterJump.toWeb(
                    activity,
                    "https://chatbot.aliyuncs.com/intl/index.htm?from=${requestBotToken.data?.form_id}&_user_access_token=${requestBotToken.data?.token}&app_name=${AppUtils.getAppName()}&app_id_x=7",
                    false,
                    "联系客服"
                )
            }
        }

    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the default link styling first, and the next two lines then
        // override its colour and underline.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#3A83FF")
        ds.isUnderlineText = false
    }
}
