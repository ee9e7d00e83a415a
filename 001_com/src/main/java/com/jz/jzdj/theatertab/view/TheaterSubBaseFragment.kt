/*
 * Base class for the theater screen's tab fragments, sharing a TheaterViewModel that belongs to
 * the parent TheaterFragment. On each resume, a tab writes its full-screen flag into refreshing
 * and its position into sceneLive. When loading turns true while that tab's view is resumed,
 * onBecomeVisible runs. Subclasses are then expected to call clearRefreshFlag.
 */
package com.jz.jzdj.theatertab.view

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel
import com.jz.jzdj.ui.fragment.BaseFragment
import com.lib.base_module.baseUI.BaseViewModel

abstract class TheaterSubBaseFragment<VM : BaseViewModel, VB : ViewDataBinding>(@LayoutRes layoutResId: Int) :
    BaseFragment<VM, VB>(layoutResId) {

    /**
     * The cast throws unless this fragment sits directly inside a TheaterFragment. The lazy lookup
     * first runs in initObserver or onResume.
     */
    val parentViewModel: Lazy<TheaterViewModel> = lazy {
        ViewModelProvider(parentFragment as TheaterFragment).get(TheaterViewModel::class.java)
    }

    val theaterViewModel: TheaterViewModel
        get() = parentViewModel.value

    abstract fun isFullScreen(): Boolean
    abstract fun getTabPosition(): Int

    /**
     * Reading viewLifecycleOwner throws when there is no view, so this is usable only between view
     * creation and destruction.
     */
    val isViewResumed: Boolean
        get() {
            return viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }

    override fun initObserver() {
        super.initObserver()
        // The observer is tied to the view's lifecycle. Tabs that are not resumed ignore a true
        // flag, and only the visible tab reacts.
        theaterViewModel.loading.observe(viewLifecycleOwner) {
            if (it && isViewResumed) {
                onBecomeVisible()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        theaterViewModel.refreshing.value = isFullScreen()
        theaterViewModel.sceneLive.value = getTabPosition()
    }

    /**
     * 刷新标记为 true 且页面处于 RESUMED 状态时回调
     */
    abstract fun onBecomeVisible()

    /**
     * 重置父页面共享的刷新标记
     */
    fun clearRefreshFlag() {
        theaterViewModel.loading.value = false
    }
}
