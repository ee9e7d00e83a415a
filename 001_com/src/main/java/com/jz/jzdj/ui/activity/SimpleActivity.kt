package com.jz.jzdj.ui.activity

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dialog2.PrivacyDialog
import extensions.loadImageDefault
import extensions.setOnClickDebounced
import app.listeners.ActivityUpdateObserver
import app.listeners.PrivacyConsentListener
import recycler.setHoverGridLayout
import recycler.setupBindingAdapter
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseBasicActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.SimplePageTheaterBean
import com.jz.jzdj.databinding.ActivitySimpleBinding
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemBinding
import com.jz.jzdj.ui.viewmodel.SimpleViewModel
import com.lib.common.ext.startActivity
import com.umeng.commonsdk.UMConfigure

class SimpleActivity : BaseBasicActivity<SimpleViewModel, ActivitySimpleBinding>() {

    companion object {
        /**
         * One flag shared by every instance. It is set in onCreate and cleared once an instance is
         * finishing or destroyed, so a second instance being torn down also clears it.
         */
        var isActive = false
    }

    override fun registerEventBus() = false

    override fun initData() {
        viewModel.fetchData()
        viewModel.loadTheaters(ConfigPresenter.getOrCreateUuid())
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.theaters.observe(this, ActivityUpdateObserver(this, 4))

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
                // This clears the flag as soon as the page is finishing, without waiting for
                // onDestroy, which can arrive later. A pause without finishing leaves it set.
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

        // Every tap here, on the bottom area and on any item opens the same privacy dialog.
        binding.clTop.setOnClickDebounced {
            PrivacyDialog(this).apply {
                listener = PrivacyConsentListener(this, this@SimpleActivity)
            }.show()
        }
        binding.clBottom.setOnClickDebounced {
            PrivacyDialog(this).apply {
                listener = PrivacyConsentListener(this,this@SimpleActivity)
            }.show()
        }

        // 1. 设置 HoverGridLayout
        binding.rvSimpleTheater.setHoverGridLayout(3, 14)

        // 2. 设置 BindingAdapter
        binding.rvSimpleTheater.setupBindingAdapter {

            addType<SimplePageTheaterBean>(com.jz.xydj.R.layout.layout_simple_theater_item)
            onBind {
                val itemBinding = getBinding<LayoutSimpleTheaterItemBinding>()
                val bean = getModel<SimplePageTheaterBean>()

                itemBinding.ivCover.loadImageDefault(bean.cover_url, 0, 6)
                itemBinding.tvTitle.text = bean.title

                // Only 2 counts as finished. Any other value shows the updating label.
                val isFinished = bean.is_over == 2
                itemBinding.tvCount.text = if (isFinished) "已完结·共${bean.total}集" else "更新中·共${bean.total}集"
            }
            onClick(com.jz.xydj.R.id.item_root) {

                PrivacyDialog(this@SimpleActivity).apply {
                    listener = PrivacyConsentListener(this, this@SimpleActivity)
                }.show()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume. The "uminit" flag is stored and the grant submitted
        // before the SDKs start, then control passes to the splash. finish() keeps this page out
        // of the back stack.
        if (ConfigPresenter.isUmInitialized()) {
            ConfigPresenter.getKv().encode("uminit", true)
            UMConfigure.submitPolicyGrantResult(applicationContext, true)
            // 初始化第三方SDK
            AppInitHelper.initSdks()
            startActivity(SplashActivity::class.java)
            finish()
        }
    }

}
