/*
 * Runs the restricted viewing mode's home page, which lists theaters from YoungModeViewModel in a
 * BRV-backed RecyclerView. initData requests the list and closes every stacked activity not
 * allowed in this mode. The theaterList observer pushes each result into the adapter. That adapter
 * is built in initView, where item taps route to the play page and the quit button routes to the
 * password page. initView and onNewIntent both run YoungModeHelper's verification check. The
 * monitor started in initView is stopped in onDestroy, and leaving by the back key takes two
 * presses.
 */
package com.jz.jzdj.ui.activity.young

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.SimplePageTheaterBean
import com.jz.jzdj.databinding.ActivityYoungModeBinding
import com.jz.jzdj.databinding.LayoutYoungModeItemBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ForegroundMonitor
import com.lib.common.ext.clickWithDelay
import com.lib.common.ext.loadImage
import com.lib.common.ext.showDefaultToast

@Route(path = "/app/young/main")
class YoungModeActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungModeBinding>(R.layout.activity_young_mode) {

    // 上次按返回键的时间，用于二次按返回键退出
    var lastBackPressTime: Long = 0

    /**
     * Page name passed to every ActionLogger call in this activity.
     */
    override fun describe(): String {
        return "page_adolescent_content"
    }

    override fun initData() {
        // The result arrives asynchronously through theaterList, which initObserver watches.
        viewModel.theaterYoungModeList()
        // Finishes every activity in the stack whose simple class name is not in
        // YoungModeHelper.youngModePages, so only listed pages stay open once this one loads.
        ForegroundMonitor.getActivityStack().forEach {
            if (!YoungModeHelper.youngModePages.contains(it.javaClass.simpleName)) {
                it.finish()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission replaces all adapter models with the new list rather than appending to
        // them.
        viewModel.theaterList.observe(this) {
            binding.rvYoungTheater.let { rvYoungTheater ->
                rvYoungTheater.bindingAdapter.models = it.list
            }
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE

        // Quitting goes through the password page with type "2" instead of leaving the mode
        // directly.
        binding.tvQuit.clickWithDelay {
            ActionLogger.reportAction("page_adolescent_content_quit_button_click", this.describe())
            RouterJump.getRouteURL(
                "/app/young/setPwd",
                mapOf("type_young_password" to "2")
            )
                .routerBy()
        }

        // Registers a single item type whose rows show the cover, title and introduction.
        binding.rvYoungTheater.linear().setup {
            addType<SimplePageTheaterBean> { R.layout.layout_young_mode_item }
            onBind {
                val binding = getBinding<LayoutYoungModeItemBinding>()
                val model = getModel<SimplePageTheaterBean>()

                binding.ivCover.loadImage(url = model.cover_url)
                binding.tvTitle.text = model.title
                binding.tvDesc.text = model.introduction
            }
            // The play route receives theater_parent_id as a string.
            onClick(R.id.item_root) {
                val model = getModel<SimplePageTheaterBean>()
                RouterJump.getRouteURL(
                    "/app/young/playVideo",
                    mapOf("theater_id" to model.theater_parent_id.toString())
                )
                    .routerBy()
            }
        }
        // The monitor started here is stopped by stopLoop(true) in onDestroy.
        YoungModeHelper.checkActiveVerify()
        YoungModeHelper.startMonitor()
    }

    @Override
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // super is not called for the back key, so this page closes only through the finish()
        // below.
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (isSecondBackPress()) {
                    finish()
                    return true
                }
                return false
            }

            else -> super.onKeyUp(keyCode, event)
        }
    }

    /**
     * 2.5 秒内第二次按返回键时返回 true，否则提示并记录时间
     */
    fun isSecondBackPress(): Boolean {
        // With lastBackPressTime 0, a press at 10000 ms shows the toast and records 10000. A press
        // at 11500 ms differs by 1500, so it returns true. A gap of exactly 2500 also counts as a
        // second press.
        return if (System.currentTimeMillis() - lastBackPressTime > 2500) {
            showDefaultToast("再按一次退出")
            lastBackPressTime = System.currentTimeMillis()
            false
        } else {
            true
        }
    }

    @Override
    override fun onDestroy() {
        super.onDestroy()
        YoungModeHelper.stopLoop(true)
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        ActionLogger.reportShow("page_adolescent_content_view", describe()) {
            putAny("from_page", PageSourceManager.getPageSourceOrDefault(""))
        }
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    @Override
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An existing instance receiving a new intent repeats the check made in initView.
        YoungModeHelper.checkActiveVerify()
    }
}
