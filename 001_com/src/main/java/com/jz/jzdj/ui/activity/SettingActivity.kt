/*
 * Settings screen, reached through the /app/setting route, that shows the version and cache size,
 * holds several toggles, and sends each tap to a ViewModel call, a system settings page, a web
 * page or another route, usually logging an analytics event first. initView wires every click
 * handler. initData and the version-row click both ask the ViewModel for an upgrade check, and
 * onResumeSafely refreshes the notification switch and the logout button each time the screen
 * returns. Logging out runs through a reused dialog, then the ViewModel, then the user LiveData
 * observer, which closes the screen.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.outlink.OutLinkReceiver
import com.jz.jzdj.databinding.ActivitySettingBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.push.PushManager
import com.jz.jzdj.ui.dialog.LogoutDialog
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.viewmodel.SettingViewModel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.base_module.user.UserBean
import com.lib.common.ext.AppContext
import com.lib.common.ext.showToast
import com.lib.common.ext.startActivity
import com.lib.common.ext.throttleClick
import com.lib.common.util.CacheUtils
import com.lib.common.util.DeviceUuid
import com.lib.common.util.NotificationHelper
import com.lib.dsbridge.ui.WebActivity
import kotlinx.coroutines.launch

@Route(path = "/app/setting")
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(R.layout.activity_setting) {

    /**
     * Notification state when the screen was first created. onSaveInstanceState carries it over,
     * so a recreated screen still compares against the state at entry, not the state after a visit
     * to system settings.
     */
    private var pushOpen = false
    /**
     * Built on the first logout tap and kept for later taps; onUserLoggedOut dismisses it.
     */
    private var logoutDialog: LogoutDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved value wins over a fresh check, so if the screen is recreated after the user
        // disables notifications, pushOpen still stays true.
        pushOpen = savedInstanceState?.getBoolean("isOpenPush") ?: (NotificationUtils.areNotificationsEnabled() && isPushEnabled())
        // 仅引用该对象，使其完成初始化
        OutLinkReceiver
    }

    /**
     * Page name passed to each reportAction call below.
     */
    override fun describe(): String {
        return "page_setting"
    }
    override fun initData() {
        lifecycleScope.launch {
            // Passes false here, while the version-row click passes true and toasts failures. A
            // failed check clears the hint rather than leaving old text.
            val resp = viewModel.checkUpgrade(this@SettingActivity, false)
            if (resp.isSuccessful) {
                binding.slUpdate.setHint(resp.data.orEmpty())
            } else {
                binding.slUpdate.setHint("")
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission ends the logout flow started from the dialog at the bottom of initView.
        viewModel.userLiveData.observe(this) {
            onUserLoggedOut(it)
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.titleBar.apply {
            setCenterTitle("设置")
            setCenterTitleColor(ColorUtils.getColor(R.color.black))
            setBackTintColor(ColorUtils.getColor(R.color.black))
        }

        // The version goes in the title, so the hint stays free for the upgrade result written in
        // initData.
        binding.slUpdate.setTitle("版本号v" + AppUtils.getAppVersionName())
        binding.slCache.setHint(CacheUtils.getCacheSize(this))

        binding.slbPersonalizeAd.isChecked = ConfigPresenter.isPersonalizeAdEnabled()
        binding.slbPersonalizeContent.isChecked = ConfigPresenter.isPersonalizeContentEnabled
        binding.slCache.throttleClick {
            // Compares with the exact text written after a clear, so a second tap does nothing
            // until the size is recomputed when the screen is created again.
            if (binding.slCache.getHint() == "0kb") {
                return@throttleClick
            }
            CacheUtils.clearCache(this)
            ActionLogger.reportAction("page_setting_click_clear_buffer", describe())
            binding.slCache.setHint("0kb")
        }

        binding.siUser.throttleClick {
            ActionLogger.reportAction("page_setting_click_account_security", describe())
            // AccountSafeActivity starts only from the login callback, so a user who leaves the
            // login flow never reaches it.
            LoginOneKeyActivity.openLogin(8) {
                startActivity<AccountSafeActivity>()
            }
        }
        binding.siTeenager.throttleClick {
            ActionLogger.reportAction("page_setting_adolescent_mode_click", describe())
            // Logged-in users always go to the introduction page. Users who log in first are
            // routed by YoungModeHelper: to the young-mode main page if that mode is already on,
            // otherwise to the introduction.
            if (User.isLogin()) {
                RouterJump.getRouteURL("/app/young/introduce").routerBy()
            } else {
                LoginOneKeyActivity.openLogin(35) {
                    if (YoungModeHelper.isYoungMode()) {
                        RouterJump.getRouteURL("/app/young/main").routerBy()
                    } else {
                        RouterJump.getRouteURL("/app/young/introduce").routerBy()
                    }
                }

            }
        }

        binding.slAbout.throttleClick {
            ActionLogger.reportAction("page_setting_click_about", describe())
            startActivity<AboutUsActivity>()
        }

        binding.slCustom.throttleClick {
            ActionLogger.reportAction("page_setting_click_contect_servicer", describe())
            // The first argument joins user id and mobile with a plus sign, using an empty mobile
            // when there is none. With no user, the string template renders the id as the text
            // null. If the call returns null, no observer is attached and nothing opens.
            viewModel.requestBotToken(
                "${User.get()?.user_id}+${User.get()?.mobile ?: ""}",
                DeviceUuid.getUuid(),
                "用户ID：${User.get()?.user_id}平台名称：${AppUtils.getAppName()}v${AppUtils.getAppVersionName()}"
            )?.observe(this@SettingActivity) {
                // Opens the customer service chat in a web page, putting the form id and token
                // from the response into the query string.
                RouterJump.toWeb(
                    AppContext.get(), "https://chatbot.aliyuncs.com/intl/index.htm?from=${it.form_id}&_user_access_token=${it.token}&app_name=${AppUtils.getAppName()}&app_id_x=7", false, "联系客服"
                )
            }
        }

        binding.slUpdate.throttleClick {
            ActionLogger.reportAction("page_setting_click_version", describe())
            lifecycleScope.launch {
                val resp = viewModel.checkUpgrade(this@SettingActivity, true)
                if (resp.isFail) {
                    resp.msg.showToast()
                }
            }
        }

        binding.slFeedBack.throttleClick {
            ActionLogger.reportAction("page_setting_click_clear_feedback", describe())
            val intent = Intent(this, WebActivity::class.java)
            // The feedback page is a web page whose address comes from ConstantChange.
            intent.putExtra("url", ConstantChange.URL_PRIVACY_FEEDBACK)
            startActivity(intent)
        }

        binding.slbNotice.setNoAutoFitTouch(true)
        binding.slbNotice.throttleClick {
            // isPushEnabled returns true, so this reduces to the system notification setting.
            val isOpenPush = NotificationUtils.areNotificationsEnabled() && isPushEnabled()
            ActionLogger.reportClick("page_setting_notification_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("button_status", if (isOpenPush) "open" else "close")
            }
            // When notifications are already on, the switch cannot turn them off in the app. It
            // sends the user to the system page instead, and onResumeSafely refreshes the switch
            // on return.
            if (isOpenPush) {
                NotificationHelper.openNotificationSettings(this)
            } else {
                lifecycleScope.launch {
                    // The switch is re-read after the permission check rather than flipped, so it
                    // shows the real outcome if the user declines.
                    checkNotificationPermission(true)
                    // 更新开关状态
                    binding.slbNotice.isChecked = NotificationUtils.areNotificationsEnabled() && isPushEnabled()
                    if (!isPushEnabled()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                            intent.putExtra(Settings.EXTRA_CHANNEL_ID, "2")
                            startActivity(intent)
                        }
                    }
                }
            }
        }

        binding.slbPersonalizeAd.setNoAutoFitTouch(true)
        binding.slbPersonalizeAd.throttleClick{
            // The switch follows the stored config, not its own toggle. The event logs the target
            // state (off when currently enabled); then the inverse is stored and shown.
            val curState = ConfigPresenter.isPersonalizeAdEnabled()
            ActionLogger.reportClick("page_setting_individuation_switch_ad_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("individuation_switch", if (curState) "off" else "on")
            }
            ConfigPresenter.setPersonalizeAdStatus(!curState)
            binding.slbPersonalizeAd.isChecked = !curState
        }

        binding.slbPersonalizeContent.setNoAutoFitTouch(true)
        binding.slbPersonalizeContent.throttleClick {
            // Turning this off needs confirmation in a dialog, while turning it on applies at
            // once. Both paths store the new value, update the switch and relaunch the app, as the
            // dialog message warns.
            if (ConfigPresenter.isPersonalizeContentEnabled) {
                val tip = CommonDialog.create {
                    title = "确定关闭吗?"
                    message = "关闭后无法看到个性化推荐内容，并重启应用，可能会影响你的看剧体验"
                    fullScreen = true
                    centerContent = true
                    cancelButton = "取消" to { dialog: CommonDialog? ->
                        dialog?.dismiss()
                    }
                    confirmButton = "确定" to { dialog: CommonDialog? ->
                        dialog?.dismiss()
                        ActionLogger.reportClick("page_setting_individuation_switch_content_click", PageSourceManager.getPageSourceOrDefault("")) {
                            putAny("action", "click")
                            putAny("individuation_switch", "off")
                        }
                        ConfigPresenter.setPersonalizeContentStatus(false)
                        binding.slbPersonalizeContent.isChecked = false
                        AppUtils.relaunchApp()
                    }
                }
                tip.show(supportFragmentManager, "cancel_personalize_dialog")
            } else {
                ActionLogger.reportClick("page_setting_individuation_switch_content_click", PageSourceManager.getPageSourceOrDefault("")) {
                    putAny("action", "click")
                    putAny("individuation_switch", "on")
                }
                ConfigPresenter.setPersonalizeContentStatus(true)
                binding.slbPersonalizeContent.isChecked = true
                AppUtils.relaunchApp()
            }
        }

        binding.tvLogout.throttleClick {
            ActionLogger.reportAction("page_setting_click_logoff", describe())
            // One reused instance keeps repeated taps from stacking several dialogs.
            if (logoutDialog == null) {
                logoutDialog = LogoutDialog(this) {
                    // The result arrives through userLiveData, observed in initObserver, not
                    // through this callback.
                    viewModel.logout()
                }
            }
            logoutDialog?.apply {
                show()
            }
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        ActionLogger.reportShow("page_setting_view", describe()) {
            putAny("from_page", PageSourceManager.getPreviousPageSource())
        }

        PushManager.syncNotificationState()

        // 推送当前不可用，而进入页面时为开启状态
        if (!(NotificationUtils.areNotificationsEnabled() && isPushEnabled())) {
            // Calls updateNotice only when notifications were on at entry and are off now.
            // pushOpen is not reset here, so this repeats on each resume while they stay off.
            if (pushOpen) {
                viewModel.updateNotice()
            }
        }
        
        // 更新开关状态
        binding.slbNotice.isChecked = NotificationUtils.areNotificationsEnabled() && isPushEnabled()

        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if (User.get()?.isLogin() == true) {
            binding.tvLogout.visibility = View.VISIBLE
        } else {
            binding.tvLogout.visibility = View.INVISIBLE
        }

    }

    private fun isPushEnabled(): Boolean {
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate under the same key.
        outState.putBoolean("isOpenPush", pushOpen)
        super.onSaveInstanceState(outState)
    }

    /**
     * The userBean is not inspected, so any emission counts as a logout: the dialog is dismissed
     * if it exists, the button is hidden and the screen closes.
     */
    private fun onUserLoggedOut(userBean: UserBean) {
        if (logoutDialog != null) {
            logoutDialog?.dismiss()
        }
        binding.tvLogout.visibility = View.INVISIBLE
        finish()
    }

    override fun registerEventBus() = false
}
