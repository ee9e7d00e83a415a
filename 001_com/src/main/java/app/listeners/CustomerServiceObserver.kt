/*
 * Observes BotBean values and, for each one, opens an in-app web page titled for customer service
 * whose query string carries the bean's form_id and token plus the app name.
 */
package app.listeners

import androidx.lifecycle.Observer
import app.security.AppUtils
import com.jz.jzdj.data.response.BotBean
import com.lib.base_module.router.RouterJump

/**
 * Opens the customer service web page for the received [BotBean].
 */
class CustomerServiceObserver : Observer<BotBean> {

    override fun onChanged(t: BotBean) {
        RouterJump.toWeb(
            AppUtils.getAppContext(),
            "https://chatbot.aliyuncs.com/intl/index.htm?from=${t.form_id}&_user_access_token=${t.token}&app_name=${com.blankj.utilcode.util.AppUtils.getAppName()}&app_id_x=7",
            false, "联系客服"
        )
    }
}
