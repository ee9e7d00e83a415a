// Replacement for BRVAH 3.x's BaseMultiItemQuickAdapter (com.chad.library, not served): one layout for each item type.
package com.chad.library.adapter.base

import android.util.SparseIntArray
import android.view.ViewGroup
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseMultiItemQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(0, data) {

    private val layouts = SparseIntArray()

    protected fun addItemType(type: Int, layoutResId: Int) = layouts.put(type, layoutResId)

    /**
     * Items that are no MultiItemEntity get type 0; BRVAH requires every item to be one.
     */
    override fun getDefItemViewType(position: Int): Int = (data[position] as? MultiItemEntity)?.itemType ?: 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layout = layouts.get(viewType)
        require(layout != 0) { "ViewType: $viewType found layoutResId，please use addItemType() first!" }
        return createBaseViewHolder(parent, layout)
    }
}
