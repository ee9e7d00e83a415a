/*
 * Describes one log event; the user, timestamp and login fields are captured once, when the
 * instance is built.
 */
package com.jz.jzdj.log

import com.jz.jzdj.app.presenter.ServerTimePresent
import com.lib.base_module.User
import com.lib.base_module.user.UserBean

data class LogInfo(
    val eventId: String, //事件id
    val pageId: String, //页面id
    val eventType: String, //事件类型
    val defArgsBuilder: Map<String, String>? = null, //定义参数
    val lazy: Boolean = false, //是否延迟上传
) {
    val user: UserBean? = User.get()
    val timestamp: Long = ServerTimePresent.getServiceTime()
    /**
     * With no user, the id is "0" and loginStatus is false.
     */
    val userId: String = user?.user_id ?: "0"
    val loginStatus: Boolean = user != null && user.isLogin()
}
