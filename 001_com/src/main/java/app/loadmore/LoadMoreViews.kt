/*
 * Supplies the load-more footer for a BaseViewHolder-based adapter. getRootView inflates the
 * brvah_quick_view_load_more layout. Each getter then returns, by id, the child view for one state
 * of that footer: loading, complete, end or failed.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import app.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LoadMoreViews() : BaseLoadMoreView() {
    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    /**
     * The ids used by the four getters refer to views inside this layout, so changing the layout
     * means keeping those ids.
     */
    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.brvah_quick_view_load_more)
    }
}
