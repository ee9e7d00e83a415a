/*
 * Must be called from a coroutine; it makes the same token request and opens the same chat page as
 * CustomerServiceSpan's click handler.
 */
package com.jz.jzdj.ui.activity

import com.blankj.utilcode.util.AppUtils
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.common.util.DeviceUuid

/**
 * 获取客服机器人 token，成功后打开联系客服网页
 */
internal suspend fun NewVipRechargeActivity.openCustomerService() {
    // The arguments are the user id and mobile joined by a plus sign (a missing mobile gives an
    // empty part), the device UUID, and a label with the user id, app name and version.
    val requestBotToken = viewModel.requestBotToken("${User.get()?.user_id}+${User.get()?.mobile ?: ""}", DeviceUuid.getUuid(), "用户ID：${User.get()?.user_id}平台名称：${AppUtils.getAppName()}v${AppUtils.getAppVersionName()}")
    if (requestBotToken.isSuccessful) {
        RouterJump.toWeb(
            this,
            "https://chatbot.aliyuncs.com/intl/index.htm?from=${requestBotToken.data?.form_id}&_user_access_token=${requestBotToken.data?.token}&app_name=${AppUtils.getAppName()}&app_id_x=7", false, "联系客服"
        )
    }
}
