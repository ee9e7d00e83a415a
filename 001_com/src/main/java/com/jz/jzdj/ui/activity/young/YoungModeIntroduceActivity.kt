/*
 * Shows the consent page that must be passed before restricted mode is turned on. The agreement
 * icon's selected state is the only record of consent. The open button checks that state: without
 * it, a tip is shown, and with it, the page routes to password setup and finishes. The toolbar
 * back button and the system back key log the same close event, and the policy link opens a web
 * page.
 */
package com.jz.jzdj.ui.activity.young

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityYoungIntroduceBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.appContext
import com.lib.common.ext.clickWithDelay

@Route(path = "/app/young/introduce")
class YoungModeIntroduceActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungIntroduceBinding>(R.layout.activity_young_introduce) {

    override fun describe(): String {
        return "page_adolescent"
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.customToolbar.setBackClickListener {
            ActionLogger.reportAction("page_adolescent_not_open_close_click", describe())
            finish()
        }
        // Each tap flips the selected state, and tvOpen reads that state to decide.
        binding.ivAgree.clickWithDelay { it ->
            it.isSelected = !it.isSelected
        }
        binding.tvOpen.setOnClickListener {
            // The click is logged before consent is checked, so refused taps are reported too.
            ActionLogger.reportAction("page_adolescent_not_open_button_click", describe())
            if (!binding.ivAgree.isSelected) {
                binding.tvAgreeTip.visibility = View.VISIBLE
            } else {
                // No type parameter is passed here, unlike the quit path in YoungModeActivity,
                // which passes "2".
                RouterJump.getRouteURL("/app/young/setPwd").routerBy()
                // Finishing here means backing out of password setup does not return to this page.
                finish()
            }
        }


        binding.tvChildPolicy.clickWithDelay {
            RouterJump.toWeb(
                appContext(),
                "https://policy.example/policy/babypolicy.html",
                false,
                "儿童个人信息保护指引"
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Logs the same event as the toolbar close, after the default back handling has run.
        ActionLogger.reportAction("page_adolescent_not_open_close_click", describe())
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        ActionLogger.reportShow("page_adolescent_view", describe()) {
            putAny("from_page", PageSourceManager.getPageSourceOrDefault(""))
        }
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
