package com.jz.jzdj.ui.activity.young

import android.view.View
import app.feature.UiUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityYoungSetPasswordBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.clickWithDelay
import com.lib.common.ext.showToast

/**
 * 青少年模式密码页. type_young_password: none or 1 sets a new password (typed twice) and turns the
 * mode on; 2 is the quit button's check, the password turns the mode off; 3 is the check that
 * YoungModeHelper asks for when the usage limit is reached, the password lets the user go on.
 */
@Route(path = "/app/young/setPwd")
class YoungModeSetPwdActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungSetPasswordBinding>(R.layout.activity_young_set_password) {

    private val type: Int by lazy {
        // The route hands the type as an int; a plain intent may carry it as text.
        intent.getIntExtra(TYPE_KEY, 0).takeIf { it != 0 }
            ?: intent.getStringExtra(TYPE_KEY)?.toIntOrNull() ?: TYPE_SET
    }

    /** The first entry while a new password is being set; null until then. */
    private var firstInput: String? = null

    override fun describe(): String {
        return "page_adolescent_password"
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.customToolbar.setBackClickListener { finish() }
        if (type == TYPE_SET) {
            binding.tvForgetPwd.visibility = View.GONE
        } else {
            UiUtils.setYoungModeSpan("忘记密码？", "找回密码", binding.tvForgetPwd, true)
        }
        showStep()
        binding.tvNext.clickWithDelay { onNext() }
    }

    override fun initObserver() {
        viewModel.youngModeStatus.observe(this) {
            ActionLogger.reportAction("page_adolescent_password_confirm", describe())
            when (type) {
                TYPE_SET -> {
                    YoungModeHelper.setYoungModeStatus(true)
                    RouterJump.getRouteURL("/app/young/openSuccess").routerBy()
                }

                TYPE_QUIT -> {
                    YoungModeHelper.setYoungModeStatus(false)
                    YoungModeHelper.stopLoop(true)
                    RouterJump.toMainTab(this, "theater")
                }

                else -> YoungModeHelper.setReporting(false)
            }
            finish()
        }
    }

    private fun showStep() {
        binding.etPassword.setText("")
        binding.tvSetPwd.text = when {
            type != TYPE_SET -> "输入密码"
            firstInput == null -> "设置密码"
            else -> "确认密码"
        }
        binding.tvSetPwdTip.text = if (type == TYPE_SET && firstInput != null) "请再次输入密码" else "请输入4位数字密码"
        binding.tvNext.text = if (type == TYPE_SET && firstInput == null) "下一步" else "确定"
    }

    private fun onNext() {
        val pwd = binding.etPassword.text?.toString().orEmpty()
        if (pwd.length != PWD_LENGTH) {
            "请输入4位数字密码".showToast()
            return
        }
        when {
            type == TYPE_SET && firstInput == null -> {
                firstInput = pwd
                showStep()
            }

            type == TYPE_SET && firstInput != pwd -> {
                "两次输入的密码不一致，请重新设置".showToast()
                firstInput = null
                showStep()
            }

            // The server checks the password; a wrong one comes back as an error and the page stays.
            else -> viewModel.setYoungModeStatus(if (type == TYPE_QUIT) 0 else 1, pwd)
        }
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    companion object {
        const val TYPE_KEY = "type_young_password"
        const val TYPE_SET = 1
        const val TYPE_QUIT = 2
        const val PWD_LENGTH = 4
    }
}
