/*
 * Fetches chat credentials through the activity's view model, then routes to a titled web page
 * whose query carries the returned form id and token.
 */
package com.jz.jzdj.ui.activity

import app.common2.DeviceId
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump

// Requests the customer-service bot credentials and opens the chat page on success.
internal suspend fun loadServiceChatUrl(activity: NewVipRechargeActivity) {
    // The cast throws if the activity's view model is another type. If there is no current user,
    // the id part becomes the literal "null" and the mobile part is empty.
    val botInfo = (activity.viewModel as NewVipRechargeViewModel).fetchBotInfo(
        "${User.get()?.user_id}+${User.get()?.mobile ?: ""}",
        DeviceId.shared.deviceId,
        "用户ID：${User.get()?.user_id}" + "平台名称：${AppUtils.getAppName()}" + "v${AppUtils.getAppVersionName()}"
    )
    // An unsuccessful response ends the call with nothing shown to the user.
    if (botInfo.isSuccessful) {
        RouterJump.toWeb(activity, "https://chatbot.aliyuncs.com/intl/index.htm?from=${botInfo.data?.form_id}&_user_access_token=${botInfo.data?.token}&app_name=${AppUtils.getAppName()}&app_id_x=7", false, "联系客服")
    }
}
