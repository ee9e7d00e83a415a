/*
 * Decides whether one bound view is visible enough to count as exposed, and runs a callback when
 * it becomes so, either right away or after a delay. bindView registers listeners for attach
 * state, global layout, scroll, page lifecycle and, if asked, the enclosing AppBarLayout offset.
 * Each listener ends in checkExposure, which measures visibility through isViewExposed and hands
 * the result to setExposed. Only changes between exposed and not exposed have an effect. A view
 * tag records which helper owns the view, so binding a new helper releases the old one, and unbind
 * removes every registration.
 */
package com.jz.jzdj.log.expose

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.jz.xydj.R
import com.jz.jzdj.http.getMainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExposeEventHelper(
    /**
     * 曝光比例
     */
    private val rate: Float = 0.7f,
    /**
     * 延迟上报时间
     *
     * 默认100毫秒，即0.1秒后上报
     *
     * 如果为0，则立即上报
     *
     */
    private val delayUploadTimeMs: Long = 100,
    // 是否需要检查CoordinatorLayout中的AppBarLayout
    private val needCheckCoordinatorAppbar: Boolean = false,
    // Items that report their show once only: after the first exposure the callback no longer runs.
    private val onlyOnce: Boolean = false,
    private var onExposeAction: (() -> Unit)? = null
) {
    // 曝光的视图
    private var exposedView: View? = null
    // 生命周期
    private var lifecycle: Lifecycle? = null
    // 外部传入的onExposeAction是否执行的延迟任务
    private var delayJob: Job? = null

    companion object {

         /**
          * A null lifecycle counts as active, so a view bound without an owner is judged on
          * geometry alone; otherwise the page must be RESUMED, so a paused page never counts as
          * exposed.
          */
         fun isLifecycleActive(lifecycle: Lifecycle?): Boolean {
            return lifecycle == null || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }

        /**易变部分的判断都在此处，需要特殊使用的可以单独调用判断某View是否处于曝光状态*/
        fun isViewExposed(
            view: View?,
            exposeRate: Float,
            lifecycle: Lifecycle? = null,
            recycleRect: Rect? = null,
            currRealAttachedState: Boolean? = null
        ): Boolean {
            if (view == null) {
                return false
            }
            // Passing false for currRealAttachedState forces a not-exposed result even while the
            // view still reports being attached; null leaves the decision to isAttachedToWindow.
            if (!view.isAttachedToWindow || !(currRealAttachedState ?: true) || !view.isShown) {
                return false
            }
            if (!isLifecycleActive(lifecycle)) {
                return false
            }
            val visibleRect = recycleRect ?: Rect()
            // The rect is filled in the view's own coordinates, and false means no part of the
            // view is visible.
            val isVisible  = view.getLocalVisibleRect(visibleRect)
            if (!isVisible) {
                return false
            }
            val visibleHeight = visibleRect.height()
            val visibleWidth = visibleRect.width()
            // 可见区域面积
            val visibleArea = visibleWidth * visibleHeight
            // View总面积
            val viewArea = view.width * view.height
            // 计算可见比例
            val visibleRatio = visibleArea.toFloat() / viewArea
            return visibleRatio >= exposeRate
        }
    }
    /**是否已经曝光，曝光期间只会调用一次*/
    private var exposed: Boolean = false
    /**
     * Set only when the callback actually runs, so a delayed report cancelled before it fires does
     * not use up an onlyOnce view's single report.
     */
    private var exposedOnce = false

    /**
     * 设置曝光状态
     * @param value 曝光状态, true:已曝光，false:未曝光
     */
    private fun setExposed(value: Boolean) {
        // Repeated checks with the same result do nothing, so the callback runs at most once for
        // each continuous exposure.
        if (exposed == value) {
            return
        }
        if (!exposed && value) {
            // The state is still set to exposed here, so a later hide is recorded and a new
            // exposure is judged correctly.
            if (onlyOnce && exposedOnce) {
                exposed = value
                return
            }
            if (delayUploadTimeMs > 0) {
                // The view must stay exposed for the whole delay. If a hide arrives within the 100
                // ms default, the branch below cancels this job and nothing is reported.
                delayJob = getMainScope().launch {
                    delay(delayUploadTimeMs)
                    delayJob = null
                    exposedOnce = true
                    onExposeAction?.invoke()
                }
            } else {
                exposedOnce = true
                onExposeAction?.invoke()
            }
        } else if (delayJob?.isActive == true) {
            delayJob?.cancel()
            delayJob = null
        }
        exposed = value
    }

    fun bind(view: View) {
        // The owner comes from the view tree and may be null, in which case only visibility
        // decides.
        bindView(view, view.findViewTreeLifecycleOwner(), this.onExposeAction ?: error("使用binding的曝光绑定前，确保使用有onExposeAction参数的构造器先给expose设置曝光回调onExposeAction"))
    }

    fun bindView(view: View, owner: LifecycleOwner?, onExposeAction: (() -> Unit)?) {
        // Binding the view that is already bound returns early and keeps the current registrations
        // and state.
        if (exposedView == view) {
            return
        }
        val lifecycleTemp = owner?.lifecycle
        if (exposedView != null) {
            unbind()
        }
        (view.getTag(R.id.viewExposureHelperListenerHolder) as? ExposeEventHelper)?.unbind()
        exposedView = view
        lifecycle = lifecycleTemp
        if (onExposeAction != null) {
            this.onExposeAction = onExposeAction
        }
        if (this.onExposeAction == null) {
            error("手动绑定曝光组件方法调用时，参数onExposeAction如果为空，则必须ExposeEventHelper构造时初始化好onExposeAction")
        }
        view.setTag(R.id.viewExposureHelperListenerHolder, this)
        // 重置状态
        setExposed(false)
        // 监听视图的挂载和分离
        view.addOnAttachStateChangeListener(attachStateListener)
        // The listener only hears future attaches, so for a view that is already attached the
        // registration step is run by hand.
        if (view.isAttachedToWindow) {
            attachStateListener.onViewAttachedToWindow(view)
        }

        // A detached view is covered too: this check records it as not exposed.
        checkExposure()
    }


    private fun checkExposure(attached: Boolean? = null) {
        // The shared Rect avoids allocating a new one on every layout or scroll.
        val isVisible = isViewExposed(exposedView, rate, lifecycle, visibleRect, attached)
        setExposed(isVisible)
    }

    private val visibleRect = Rect()

    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            exposedView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
            exposedView?.viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
            lifecycle?.addObserver(lifecycleObserver)
            if (needCheckCoordinatorAppbar) {
                // The same lazy listener instance is used for adding and removing, so the removal
                // matches.
                findAppBarLayout(v)?.addOnOffsetChangedListener(getOffsetChangedListener())
            }
            checkExposure(true)
        }
        override fun onViewDetachedFromWindow(v: View) {
            exposedView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            exposedView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
            lifecycle?.removeObserver(lifecycleObserver)
            if (needCheckCoordinatorAppbar) {
                findAppBarLayout(v)?.removeOnOffsetChangedListener(getOffsetChangedListener())
            }
            // Clears the cached AppBarLayout and the scroll throttle, so a later attach under
            // another parent looks up the AppBarLayout again.
            reset()
            checkExposure(attached = false)
        }
    }

    /**当自身总局计算变化时*/
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            checkExposure()
        }
    }

    // 节流间隔（毫秒）
    private val throttleInterval = 100
    private var lastScrollTime: Long = 0
    private var scrollJob: Job? = null

    /**自身的滑动监听，需节流*/
    private val scrollChangedListener = object : ViewTreeObserver.OnScrollChangedListener {
        // Example: a scroll at t=0 checks at once and stores t=0. A scroll at t=40 schedules a
        // check 60 ms later. Scrolls while that check is pending are dropped, and after it a
        // scroll past t=100 checks at once.
        override fun onScrollChanged() {
            val currentTime = System.currentTimeMillis()
            val timeSinceLastScroll = currentTime - lastScrollTime
            if (scrollJob?.isActive == true) {
                return
            }
            if (lastScrollTime != 0L && timeSinceLastScroll <= throttleInterval) {
                scrollJob = getMainScope().launch {
                    delay(throttleInterval - timeSinceLastScroll)
                    scrollJob = null
                    checkExposure()
                }
            } else {
                lastScrollTime = System.currentTimeMillis()
                checkExposure()
            }
        }
    }
    /**用于监听页面的onPause，onResume的变化，以判断页面是否被用户看到*/
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // onPause leaves the state below RESUMED, so its check reports not exposed; onResume
        // checks again.
        override fun onResume(owner: LifecycleOwner) {
            checkExposure()
        }
        override fun onPause(owner: LifecycleOwner) {
            checkExposure()
        }
    }

    /**
     * 监听AppBarLayout的滑动变化
     */
    private val offsetListenerLazy = lazy {   AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        checkExposure()
    } }

    private var appBarLayout: AppBarLayout? = null
    private fun reset() {
        appBarLayout = null
        lastScrollTime = 0
        scrollJob?.cancel()
        scrollJob = null
    }
    private fun findAppBarLayout(view: View): AppBarLayout? {
        if (appBarLayout != null) {
            return appBarLayout
        }
        // Climbs the parents to the nearest CoordinatorLayout ancestor; none means null.
        var temp = view.parent as? ViewGroup
        while (temp != null && temp !is CoordinatorLayout) {
            temp = temp.parent as? ViewGroup
        }
        (temp as? CoordinatorLayout)?.let { coordinator ->
            coordinator.children.firstOrNull { it is AppBarLayout }?.let {
                appBarLayout = it as AppBarLayout

            }
            return coordinator.children.firstOrNull { it is AppBarLayout } as? AppBarLayout
        }
        return null
    }
    private fun getOffsetChangedListener(): AppBarLayout.OnOffsetChangedListener {
        return offsetListenerLazy.value
    }

    fun unbind() {
        // Runs first, while the state is intact, so a pending delayed callback is cancelled.
        setExposed(false)
        exposedView?.removeOnAttachStateChangeListener(attachStateListener)
        exposedView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        exposedView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        exposedView?.setTag(R.id.viewExposureHelperListenerHolder, null)
        lifecycle?.removeObserver(lifecycleObserver)
        // Called before reset so the cached AppBarLayout that received the listener is still used.
        if (needCheckCoordinatorAppbar) {
            exposedView?.let {
                findAppBarLayout(it)?.removeOnOffsetChangedListener(getOffsetChangedListener())
            }
        }
        exposedView = null
        lifecycle = null
        reset()
    }

}
