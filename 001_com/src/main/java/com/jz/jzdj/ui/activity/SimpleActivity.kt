/*
 * Shows a reduced home screen of theaters in which every tap on content opens a privacy dialog
 * instead of opening that content. initData asks the view model for the theater list and reports
 * the mode, and initObserver splits the result between a header and a three-column grid set up in
 * initView. The companion flag isActive tracks whether an instance is alive through lifecycle
 * callbacks. On every resume, if ConfigPresenter.isUmInitialized() returns true, the screen
 * submits the policy grant, starts the SDKs, opens SplashActivity and finishes.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dialog2.PrivacyDialog
import app.security.AppUtils.loadImageDefault
import app.util.AppUtils.Companion.setHoverGridLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import app.listeners.PrivacyConsentListener
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseBasicActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.SimplePageTheaterBean
import com.jz.jzdj.databinding.ActivitySimpleBinding
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemBinding
import com.jz.jzdj.ui.viewmodel.SimpleViewModel
import com.lib.common.ext.onDebouncedClick
import com.lib.common.ext.startActivity
import com.lib.base_module.router.RouteConstants
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.umeng.commonsdk.UMConfigure

class SimpleActivity : BaseBasicActivity<SimpleViewModel, ActivitySimpleBinding>(com.jz.xydj.R.layout.activity_simple) {

    companion object {
        /**
         * Static flag shared by all instances: set true on create and false on destroy, or earlier
         * on pause or stop when the activity is finishing.
         */
        var isActive = false
    }

    override fun registerEventBus() = false

    override fun initData() {
        viewModel.theaterSimpleList()
        // Reports that this device is in the basic mode (type 1; the teenager dialog reports 2).
        viewModel.reportModel(ConfigPresenter.getUuid(), 1)
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.theaterListLiveData.observe(this) { theaterList ->
            val adapter = binding.rvSimpleTheater.bindingAdapter
            val list = theaterList.list
            // The first theater is shown in the header; the list gets the rest
            adapter.models = if (list.size > 1) list.subList(1, list.size) else list.subList(0, list.size)
            // Guards list[0]; on an empty list the header keeps whatever it showed before.
            if (list.isNotEmpty()) {
                val first = list[0]
                loadImageDefault(binding.ivCover, first.cover_url, 0, 6)
                binding.tvTitle.text = first.title
                binding.tvIntroduction.text = first.introduction
            }
        }

    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                isActive = true
            }

            override fun onDestroy(owner: LifecycleOwner) {
                isActive = false
            }

            override fun onPause(owner: LifecycleOwner) {
                // Clears the flag as soon as the activity is closing, without waiting for
                // onDestroy. A pause caused only by backgrounding leaves it true.
                if (isFinishing || isDestroyed) {
                    isActive = false
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                if (isFinishing || isDestroyed) {
                    isActive = false
                }
            }
        })

        // The header and bottom areas act the same way: each opens a new PrivacyDialog whose
        // callback is a PrivacyConsentListener built from the dialog and this activity.
        binding.clTop.onDebouncedClick {
            PrivacyDialog(this).apply {
                setCallback(PrivacyConsentListener(this, this@SimpleActivity))
            }.show()
        }
        binding.clBottom.onDebouncedClick {
            PrivacyDialog(this).apply {
                setCallback(PrivacyConsentListener(this,this@SimpleActivity))
            }.show()
        }

        binding.simpleSearch.onDebouncedClick { RouterJump.getRouteURL(RouteConstants.PATH_SIMPLE_SEARCH).routerBy(this) }

        // 1. 设置 HoverGridLayout
        setHoverGridLayout(binding.rvSimpleTheater, 3)

        // 2. 设置 BindingAdapter
        binding.rvSimpleTheater.setup {

            addType<SimplePageTheaterBean>(com.jz.xydj.R.layout.layout_simple_theater_item)
            onBind {
                val itemBinding = getBinding<LayoutSimpleTheaterItemBinding>()
                val bean = getModel<SimplePageTheaterBean>()

                loadImageDefault(itemBinding.imageView, bean.cover_url, 0, 6)
                itemBinding.titleText.text = bean.title

                // Only is_over == 2 counts as finished; any other value shows the updating label,
                // e.g. total 80 gives "更新中·共80集".
                val isFinished = bean.is_over == 2
                itemBinding.subtitleText.text = if (isFinished) "已完结·共${bean.total}集" else "更新中·共${bean.total}集"
            }
            // Tapping any grid item opens the privacy dialog rather than navigating to the
            // theater.
            onClick(com.jz.xydj.R.id.root) {

                PrivacyDialog(this@SimpleActivity).apply {
                    setCallback(PrivacyConsentListener(this, this@SimpleActivity))
                }.show()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning to this screen after the condition has become true
        // hands off to the full app flow.
        if (ConfigPresenter.isUmInitialized()) {
            ConfigPresenter.updateUmInitializedStatus(true)
            UMConfigure.submitPolicyGrantResult(applicationContext, true)
            // 初始化第三方SDK
            AppInitHelper.initSdks()
            // The splash screen is started before finish(), so the next screen is already queued
            // when this one closes.
            startActivity(SplashActivity::class.java)
            finish()
        }
    }

}
