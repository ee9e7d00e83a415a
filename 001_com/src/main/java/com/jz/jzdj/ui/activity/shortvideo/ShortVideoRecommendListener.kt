/*
 * Handles the recommend dialog's actions. Choosing an item opens its play page. Close and the
 * login button both mark the recommendation as shown, then either resume playback or open login.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.lib.base_module.User
import com.lib.common.ext.startActivity

internal class ShortVideoRecommendListener(
    private val activity: ShortVideoActivity2,
) : RecommendVideoDialog.OnRecommendListener {

    override fun onItemSelected(bean: TheaterDetailBean) {
        activity.openPlayPage(bean.id, 12, bean.title, bean.id.toString())
    }

    override fun onLogin() {
        activity.isRecommendShown = true
        val user = User.get()
        // A missing user object or a logged-in user takes the continue-watching path. Only a
        // logged-out user is sent to login, and playback is not resumed on that path.
        if (user == null || user.isLogin()) {
            ActionLogger.reportAction("pop_good_drama_continue_watching_click", "page_drama_detail", ActionType.EVENT_TYPE_CLICK, null)
            activity.resumePlayer()
        } else {
            ActionLogger.reportAction("pop_good_drama_login_click", "page_drama_detail", ActionType.EVENT_TYPE_CLICK, null)
            // After login, the callback opens WelfareWebActivity.
            LoginOneKeyActivity.openLogin(15) {
                startActivity(WelfareWebActivity::class.java)
            }
        }
    }

    override fun onClose() {
        activity.isRecommendShown = true
        activity.resumePlayer()
    }
}
