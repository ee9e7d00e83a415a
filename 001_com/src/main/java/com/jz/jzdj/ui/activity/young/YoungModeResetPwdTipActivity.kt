/*
 * Shows fixed guidance on resetting a forgotten young-mode password. It has no actions of its own:
 * the custom toolbar's back button only finishes the page, which returns to the page that opened
 * it.
 */
package com.jz.jzdj.ui.activity.young

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityYoungResetPwdTipBinding
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.jz.xydj.R

/**
 * 青少年模式密码提醒页: how to reset a forgotten password (opened from the "找回密码" link).
 */
@Route(path = "/app/young/resetPwdTip")
class YoungModeResetPwdTipActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungResetPwdTipBinding>(R.layout.activity_young_reset_pwd_tip) {

    /**
     * Page name for this screen; the sibling young-mode pages pass their describe() value to
     * ActionLogger as the page name.
     */
    override fun describe(): String {
        return "page_adolescent_reset_password_tip"
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.customToolbar.setBackClickListener { finish() }
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
