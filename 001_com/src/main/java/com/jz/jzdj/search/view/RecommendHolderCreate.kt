package com.jz.jzdj.search.view

import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.xydj.R
import com.lib.common.ext.throttleClick

/**
 * 推荐短剧 RecyclerView 类型绑定
 *
 * 首次绑定时通过反射调用 LayoutSearchResultItemBinding.bind(View) 并缓存到 holder。
 */
internal class RecommendHolderCreate(
    private val fragment: SearchResultTheaterFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    /**
     * Despite its name, modelPosition is compared with a layout resource id.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, modelPosition: Int) {
        // Any other layout is ignored.
        if (modelPosition != R.layout.layout_search_result_item) return
        // Reflection runs only when holder.viewBinding returns null. The result is stored in holder.viewBinding, and
        // later binds cast holder.viewBinding instead.
        val binding = if (holder.viewBinding == null) {
            // bind(View) is static, so it is invoked with a null receiver.
            val bound = LayoutSearchResultItemBinding::class.java.getMethod("bind", android.view.View::class.java)
                .invoke(null, holder.itemView) as LayoutSearchResultItemBinding
            holder.viewBinding = bound
            bound
        } else {
            holder.viewBinding as LayoutSearchResultItemBinding
        }
        // Each bind attaches a new throttled listener.
        binding.root.throttleClick { RecommendTheaterClickListener(holder, fragment).invoke(it) }
    }
}
