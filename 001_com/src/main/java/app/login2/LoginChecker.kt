/*
 * Decides whether an action may run now, from the remote is_require_login switch and, when it is
 * on, the user's login state.
 */
package app.login2

import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.User
import com.lib.base_module.user.UserBean

object LoginChecker {

    /**
     * 处理登录逻辑
     *
     * @param callback 处理结果的回调接口
     */
    fun checkLogin(callback: LoginResultCallback) {
        // Only the value 1 demands login; any other value, including the default 0, lets the
        // action through.
        val isLoginRequired = RemoteConfig.get("is_require_login", 0)
        if (isLoginRequired == 1) {
            callback.onLoginRequired()
        } else {
            callback.onLoginPassed()
        }
    }

    /**
     * 检查登录
     */
    fun requireLogin(source:Int,callback: () -> Unit){
        checkLogin(LoginCheckCallback(callback, source))
    }


     class LoginCheckCallback(private val callback: () -> Unit,private val  source:Int) :
        LoginResultCallback {
        override fun onLoginRequired() {
            val userBean: UserBean? = User.get()
            if (userBean?.isLogin() == true) {
                callback()
            }else{
                // Login is needed and the user is not logged in, so the login screen opens with
                // source and callback is not run.
                LoginOneKeyActivity.openLogin(source)
            }
        }

        override fun onLoginPassed() {
            callback.invoke()
        }

    }
}
