/*
 * Makes a span of tip text open a customer-service web page when tapped, and draws it grey without
 * an underline. The click launches a coroutine on the activity's lifecycleScope and asks the view
 * model for bot info, using the device ID and a user-and-platform string. It routes to the page
 * only on success; a failed response does nothing.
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
import app.util.DeviceIdentifier
import kotlinx.coroutines.launch

class TipsClickableSpan(val activity: NewVipRechargeActivity): ClickableSpan() {
    override fun onClick(view: View) {
        activity.lifecycleScope.launch {
            // A missing user puts the text null into this string.
            val userId = "用户ID：${User.get()?.user_id}"
            val platformInfo = "平台名称：${AppUtils.getAppName()}v${AppUtils.getAppVersionName()}"
            val bot = activity.viewModel.requestBotInfo(
                DeviceIdentifier.getDeviceId(),
                "$userId$platformInfo"
            )
            if (bot.isSuccessful) {
                RouterJump.toWeb(activity, "https://chatbot.aliyuncs.com/intl/index.htm?from=${bot.data?.form_id}&_user_access_token=${bot.data?.token}&app_name=${AppUtils.getAppName()}&app_id_x=YOUR_APP_ID", false, "联系客服")
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link styling first, and the next two lines override its color
        // and underline.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#999999")
        ds.isUnderlineText = false
    }
}
