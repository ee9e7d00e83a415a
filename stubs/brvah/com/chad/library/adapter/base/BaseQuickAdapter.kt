// Replacement for BRVAH 3.x's BaseQuickAdapter (com.chad.library, not served): items of one layout bound by convert.
package com.chad.library.adapter.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import module.LoadMoreModule
import module.LoadMoreModuleProvider

fun interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

/**
 * Unlike BRVAH's adapter, this stub has no header, footer or empty views and no animations, so the
 * count is items plus the load-more footer.
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    private val layoutResId: Int,
    data: MutableList<T>? = null,
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    lateinit var context: Context
        private set

    private var onItemClickListener: OnItemClickListener? = null

    private val loadMore: LoadMoreModule? by lazy { (this as? LoadMoreModuleProvider)?.createLoadMoreModule(this) }

    /** The load-more footer of an adapter that is a [LoadMoreModuleProvider] */
    val loadMoreModule: LoadMoreModule
        get() = checkNotNull(loadMore) { "${javaClass.simpleName} is no LoadMoreModuleProvider" }

    protected abstract fun convert(holder: VH, item: T)

    /**
     * BRVAH also makes header, footer and load-more rows span the whole row of a GridLayoutManager
     * here; this stub does not, so the footer takes one span.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    override fun getItemCount(): Int = data.size + if (loadMore?.hasFooter() == true) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position == data.size && loadMore != null) LOAD_MORE_VIEW else getDefItemViewType(position)

    protected open fun getDefItemViewType(position: Int): Int = 0

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH = createBaseViewHolder(parent, layoutResId)

    @Suppress("UNCHECKED_CAST")
    protected fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): VH =
        BaseViewHolder(parent.getItemView(layoutResId)) as VH

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == LOAD_MORE_VIEW) return loadMoreModule.createFooter(parent) as VH
        val holder = onCreateDefViewHolder(parent, viewType)
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, v, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        loadMore?.autoLoad(position)
        if (position == data.size) loadMoreModule.bindFooter(holder) else convert(holder, data[position])
    }

    fun getItem(position: Int): T = data[position]

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /** Replaces the items with a copy of [list] */
    open fun setList(list: Collection<T>?) {
        data = list?.toMutableList() ?: arrayListOf()
        notifyDataSetChanged()
    }

    /** Uses [list] itself as the items */
    open fun setNewInstance(list: MutableList<T>?) {
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    open fun addData(newData: Collection<T>) {
        val start = data.size
        val count = itemCount
        data.addAll(newData)
        // a load-more footer that comes with the first items changes the count by one more
        if (itemCount - count != newData.size) notifyDataSetChanged() else notifyItemRangeInserted(start, newData.size)
    }

    companion object {
        const val LOAD_MORE_VIEW = 0x10000333
    }
}
