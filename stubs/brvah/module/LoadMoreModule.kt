// Replacement for BRVAH 3.x's load-more module (com.chad.library, not served; the app imports it from `module`):
// a footer row after an adapter's items that shows the load state and asks the listener for the next page.
package module

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

enum class LoadMoreStatus { Complete, Loading, Fail, End }

fun interface OnLoadMoreListener {
    fun onLoadMore()
}

/** An adapter that implements this has a [LoadMoreModule] as its `loadMoreModule`. */
interface LoadMoreModuleProvider {
    fun createLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreModule
}

open class LoadMoreModule(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    private var onLoadMoreListener: OnLoadMoreListener? = null

    var loadMoreStatus = LoadMoreStatus.Complete
        private set

    /** The footer shows under a page that does not fill the list too (the only setting the app uses). */
    var isEnableLoadMoreIfNotFullPage = true

    /** With [isAutoLoadMore], the next page is asked for once an item this close to the end is bound. */
    var preLoadNumber = 1

    /** Without it, the user taps the footer to load the next page. */
    var isAutoLoadMore = true

    val isLoading: Boolean get() = loadMoreStatus == LoadMoreStatus.Loading

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        onLoadMoreListener = listener
    }

    fun loadMoreComplete() = setStatus(LoadMoreStatus.Complete)

    fun loadMoreEnd() = setStatus(LoadMoreStatus.End)

    fun loadMoreFail() = setStatus(LoadMoreStatus.Fail)

    internal fun hasFooter() = onLoadMoreListener != null && baseQuickAdapter.data.isNotEmpty()

    internal fun autoLoad(position: Int) {
        if (isAutoLoadMore && loadMoreStatus == LoadMoreStatus.Complete && hasFooter() &&
            position >= baseQuickAdapter.itemCount - 1 - preLoadNumber
        ) Handler(Looper.getMainLooper()).post { if (loadMoreStatus == LoadMoreStatus.Complete) load() } // not while the list lays out
    }

    internal fun createFooter(parent: ViewGroup): BaseViewHolder {
        val text = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            layoutParams = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { isFullSpan = true }
        }
        return BaseViewHolder(text)
    }

    internal fun bindFooter(holder: BaseViewHolder) {
        (holder.itemView as TextView).text = when (loadMoreStatus) {
            LoadMoreStatus.Complete -> if (isAutoLoadMore) "" else "点击加载更多"
            LoadMoreStatus.Loading -> "加载中..."
            LoadMoreStatus.Fail -> "加载失败，点击重试"
            LoadMoreStatus.End -> "没有更多了"
        }
        holder.itemView.setOnClickListener {
            if (loadMoreStatus == LoadMoreStatus.Complete || loadMoreStatus == LoadMoreStatus.Fail) load()
        }
    }

    private fun load() {
        setStatus(LoadMoreStatus.Loading)
        onLoadMoreListener?.onLoadMore()
    }

    private fun setStatus(status: LoadMoreStatus) {
        loadMoreStatus = status
        if (hasFooter()) baseQuickAdapter.notifyItemChanged(baseQuickAdapter.data.size)
    }
}
