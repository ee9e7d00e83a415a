/*
 * Builds on BaseVBActivity with a title bar and opt-in EventBus delivery. getTitleBarView inflates
 * the bar and stores it in mToolbar, a lateinit field that initImmersionBar later styles, so the
 * inflation has to happen first. When isRegisterEventBus returns true, the activity joins the
 * default bus in onCreate and leaves it in onDestroy, and it passes events on only while it is
 * alive.
 */
package com.lib.base_module.baseUI

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.lib.base_module.R
import com.lib.base_module.widget.CustomToolBar2
import event.BusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> :
    BaseVBActivity<VM, VB>() {

    lateinit var mToolbar: CustomToolBar2

    override fun initImmersionBar() {
        // The toolbar is touched only when showToolBar() is true, so all bar styling is skipped
        // for screens without one.
        if (showToolBar()) {
            mToolbar.setBackgroundResource(R.color.white)
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .titleBar(mToolbar)
                    .init()
        }
    }

    @Suppress("DEPRECATION")
    override fun getTitleBarView(): View {
        val inflate = LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view2, null)
        mToolbar = inflate.findViewById(R.id.customToolBar2)
        return inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isRegisterEventBus())
            // The isRegistered check stops a second registration, which EventBus would reject with
            // an exception.
            EventBus.getDefault().apply { if (!isRegistered(this@BaseActivity)) register(this@BaseActivity) }
        // Missing extras become an empty Bundle, so initDataParam never receives null.
        initDataParam(intent.extras ?: Bundle())
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEventBus())
            EventBus.getDefault().apply { if (isRegistered(this@BaseActivity)) unregister(this@BaseActivity) }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBusCome(event: BusEvent<Any>) {
        // Events that arrive while the activity is finishing or already destroyed are dropped.
        if (!isDestroyed && !isFinishing) {
            receiveEvent(event)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onStickyEventBusCome(event: BusEvent<Any>) {
        if (!isDestroyed && !isFinishing) {
            receiveStickyEvent(event)
        }
    }

    open fun initDataParam(params: Bundle) {}
    open fun receiveStickyEvent(event: BusEvent<Any>) {}
    open fun receiveEvent(event: BusEvent<Any>) {}

    /**
     * The value must be the same in onCreate and onDestroy so that each registration is paired
     * with an unregistration.
     */
    open fun isRegisterEventBus(): Boolean = false
}
