/*
 * Shows the account-deletion page, registered as the "/app/user/logOff" route. The user must first
 * tick the agreement button; otherwise the delete button only shows a reminder toast. After the
 * tip dialog is confirmed, logoff is requested. On success, local user data, the stored token and
 * user storage are cleared, and the gold job is stopped. The app is relaunched half a second
 * later.
 */
package com.jz.jzdj.ui.activity

import com.blankj.utilcode.util.AppUtils

import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.databinding.ActivityLogoffBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.dialog.LogoffTipDialog
import com.jz.jzdj.ui.viewmodel.LoginOffViewModel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.common.ext.LogUtil
import com.lib.common.ext.showSuccessToast
import com.lib.common.ext.throttleClick
import com.lib.common.util.SPUtils

@Route(path = "/app/user/logOff")
class LogoffActivity : BaseActivity<LoginOffViewModel, ActivityLogoffBinding>(R.layout.activity_logoff) {

    override fun initView() {
        mToolbar.setCenterTitle("注销账号")
        // The button's selected state serves as the agreement checkbox and is read by the delete
        // button below.
        binding.checkBtn.throttleClick {
            it.isSelected = !it.isSelected
        }
        binding.logoffBtn.setOnClickListener {
            if (binding.checkBtn.isSelected) {
                ActionLogger.reportClick("page_write_off_click_write_off", describe())
                val dialog = LogoffTipDialog(this)
                dialog.setOnConfirmListener(object :LogoffTipDialog.OnConfirmListener{
                    override fun onConfirm(isOk: Boolean) {
                        // As in the other pages, nothing happens if logoff returns null; only an
                        // emitted value runs the cleanup.
                        viewModel.logoff()?.observe(this@LogoffActivity) {
                            showSuccessToast("注销成功")
                            User.clear()
                            SPUtils.remove("user_token")
                            SPUtils.clearUserStorage()
                            FloatGoldJobPresent.stopJob()
                            // The relaunch is posted 500 ms later, so the success toast is queued
                            // before the app restarts.
                            Handler(Looper.getMainLooper()).postDelayed({
                                restartApp()
                            },500)
                        }
                    }
                })
                dialog.show()
            }else{
                showSuccessToast("请阅读并选择同意注销协议")
            }
        }
    }

    fun restartApp() {
        LogUtil.log("注销成功导致重新启动app","anr debug")
        // The true argument asks AppUtils to kill the current process as part of the relaunch.
        AppUtils.relaunchApp(true)
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Unlike the verification page, this reports a show event on every resume, with the source
        // page taken from PageSourceManager or an empty default.
        ActionLogger.reportShow("page_write_off_view", describe()) {
            putAny("from_page", PageSourceManager.getPageSourceOrDefault(""))
        }
    }

    override fun describe(): String {
        return "page_write_off"
    }

    override fun registerEventBus(): Boolean {
        return false
    }

}
