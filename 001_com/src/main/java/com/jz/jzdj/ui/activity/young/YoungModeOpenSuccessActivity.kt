/*
 * Shows the confirmation after young mode is turned on and sends the user onward. The custom
 * toolbar's back button and the tvYoungOpen button both go through openYoungHome, which logs the
 * click, opens the young-mode main route and closes this page.
 */
package com.jz.jzdj.ui.activity.young

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityYoungOpenSuccessBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.clickWithDelay

/**
 * 青少年模式开启成功页: says what the mode limits; its button opens the young-mode home.
 */
@Route(path = "/app/young/openSuccess")
class YoungModeOpenSuccessActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungOpenSuccessBinding>(R.layout.activity_young_open_success) {

    override fun describe(): String {
        return "page_adolescent_open_success"
    }

    override fun initView() {
        // The layout's customToolbar takes the base toolbar's place, so the base one is hidden.
        mToolbar.visibility = View.GONE
        binding.customToolbar.setBackClickListener { openYoungHome() }
        binding.tvYoungOpen.clickWithDelay { openYoungHome() }
    }

    /**
     * Finishing after the route call removes this page from the back stack, so pressing back from
     * the young-mode home does not come back here.
     */
    private fun openYoungHome() {
        ActionLogger.reportAction("page_adolescent_open_success_click", describe())
        RouterJump.getRouteURL("/app/young/main").routerBy()
        finish()
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
