/*
 * Adds opt-in EventBus delivery to BaseDbFragment. Registration is tied to attach and detach, not
 * to the view, so events can arrive while no binding exists. Handlers run on the main thread and
 * forward events without any lifecycle check.
 */
package com.lib.base_module.baseUI

import android.content.Context
import androidx.databinding.ViewDataBinding
import event.BusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> :
        BaseDbFragment<VM, DB>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (isRegisterEventBus())
            EventBus.getDefault().apply { if (!isRegistered(this@BaseFragment)) register(this@BaseFragment) }
    }

    override fun onDetach() {
        super.onDetach()
        if (isRegisterEventBus())
            EventBus.getDefault().apply { if (isRegistered(this@BaseFragment)) unregister(this@BaseFragment) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBusCome(event: BusEvent<Any>) {
        receiveEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onStickyEventBusCome(event: BusEvent<Any>) {
        receiveStickyEvent(event)
    }

    open fun receiveStickyEvent(event: BusEvent<Any>) {}
    open fun receiveEvent(event: BusEvent<Any>) {}

    /**
     * Unlike the activity base, there is no destroyed or finishing guard here, so receiveEvent
     * overrides should not assume mBind is set.
     */
    open fun isRegisterEventBus(): Boolean = false
}
