/*
 * Fetches the user info, stores it in User, and fills the ID row and the mobile row, formatting
 * the mobile through ScreenUtils.getMobile. Also shows the cached avatar, sends the log-off tap to
 * its route, and logs a page view on every resume.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.ScreenUtils
import com.jz.jzdj.databinding.ActivityAccountSafeBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.viewmodel.AccountSafeViewmodel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.loadImage
import com.lib.common.ext.onDebouncedClick

@Route(path = "/app/user/accountInfo")
class AccountSafeActivity :
    BaseActivity<AccountSafeViewmodel, ActivityAccountSafeBinding>(R.layout.activity_account_safe) {
    override fun initData() {
        // Nothing is observed when requestUserInfo returns null, and a missing user_id shows an
        // empty hint.
        viewModel.requestUserInfo()?.observe(this) { bean ->
            User.set(bean)
            binding.idItem.setHint(bean.user_id ?: "")
            binding.mobileItem.setHint(ScreenUtils.getMobile(bean.mobile))
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.toolbar.setCenterTitle("账号与安全")
        binding.toolbar.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.toolbar.setBackTintColor(ColorUtils.getColor(R.color.black))
        // The avatar comes from the User cache when the view is built. The fetch in initData only
        // updates the two hints, not this image.
        binding.avatarImage.loadImage(
            User.get()?.avatar ?: "",
            R.mipmap.icon_new_avatar
        )

        binding.logoffText.onDebouncedClick {
            ActionLogger.reportAction("page_account_security_click_write_off", describe())
            RouterJump.getRouteURL("/app/user/logOff").routerBy()
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Runs on every resume, so each return to this page logs another view with the previous
        // page source.
        ActionLogger.reportShow("page_account_security_view", describe()) {
            putAny("from_page", PageSourceManager.getPreviousPageSource())
        }
    }

    override fun describe() = "page_account_security"

    override fun registerEventBus(): Boolean = false
}
