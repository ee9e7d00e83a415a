// Replacement for BRV's PageRefreshLayout (com.drake.brv, not served): SmartRefreshLayout that pages, refreshes and switches states.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** The page to load next; [startIndex] on a refresh */
    var index = startIndex

    /** Loads the next page when this many items or fewer are left below the last visible one */
    var preloadIndex = 3

    /** Whether the content is wrapped in a [StateLayout] that shows empty, error and loading */
    var stateEnabled = true

    var stateLayout: StateLayout? = null
        private set

    /** The list inside, found when inflated */
    var rv: RecyclerView? = null
        private set

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var hasMore = true

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (content != null) {
            rv = content as? RecyclerView ?: findRecyclerView(content)
            if (stateEnabled && content !is StateLayout) {
                val at = indexOfChild(content)
                val params = content.layoutParams
                removeViewAt(at)
                val state = StateLayout(context)
                state.addView(content, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                state.id = View.generateViewId()
                addView(state, at, params)
                stateLayout = state
            } else {
                stateLayout = content as? StateLayout
            }
        }
        super.onFinishInflate()
        setOnRefreshLoadMoreListener(this)
        rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With neither block nor another listener set, nothing would load the page, and the footer would stay loading.
                if (preloadIndex < 0 || !hasMore || !mEnableLoadMore || state != RefreshState.None || (mLoadMoreListener === this@PageRefreshLayout && (onLoadMore ?: onRefresh) == null)) return
                val count = recyclerView.adapter?.itemCount ?: return
                if (count > 0 && lastVisible(recyclerView) >= count - 1 - preloadIndex) autoLoadMore()
            }
        })
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun lastVisible(recyclerView: RecyclerView): Int = when (val lm = recyclerView.layoutManager) {
        is LinearLayoutManager -> lm.findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> lm.findLastVisibleItemPositions(null).maxOrNull() ?: -1
        else -> -1
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = startIndex
        hasMore = true
        setNoMoreData(false)
        onRefresh?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    /** Loads the first page again: with the state layout, by showing loading, else by the header */
    @JvmOverloads
    fun refresh(silent: Boolean = false) {
        if (silent || stateLayout?.status != StateLayout.Status.CONTENT || rv?.adapter?.itemCount == 0) {
            if (!silent) stateLayout?.showLoading()
            onRefresh(this)
        } else {
            autoRefresh()
        }
    }

    /** Ends the refresh or load that is running; [hasMore] false shows that nothing more comes */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        this.hasMore = hasMore
        if (state == RefreshState.Refreshing || index == startIndex) {
            finishRefresh(success)
            if (!hasMore) finishLoadMoreWithNoMoreData() else setNoMoreData(false)
        } else if (hasMore) {
            finishLoadMore(success)
        } else {
            finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Adds a page of [data] to [adapter] (or the list's adapter): a first page replaces the models.
     * An empty first page shows the empty state; [hasMore] decides whether a next page is loaded.
     */
    @JvmOverloads
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true },
    ) {
        val target = adapter ?: rv?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout without BindingAdapter")
        val first = index == startIndex
        if (first) target.models = data else target.addModels(data)
        val more = target.hasMore()
        if (first && isEmpty()) {
            finish(true, more)
            showEmpty()
        } else {
            finish(true, more)
            showContent(more)
        }
        index++
    }

    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        this.hasMore = hasMore
        stateLayout?.showContent(tag)
        if (state == RefreshState.Refreshing || state == RefreshState.Loading) finish(true, hasMore)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        stateLayout?.showEmpty(tag)
        if (state == RefreshState.Refreshing) finishRefresh(true)
    }

    @JvmOverloads
    fun showError(tag: Any? = null, force: Boolean = false) {
        if (force || rv?.adapter?.itemCount ?: 0 == 0) stateLayout?.showError(tag)
        finish(false, hasMore)
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        stateLayout?.showLoading(tag)
        if (refresh) onRefresh(this)
    }

    companion object {
        /** The index of the first page */
        @JvmStatic
        var startIndex = 1
    }
}
