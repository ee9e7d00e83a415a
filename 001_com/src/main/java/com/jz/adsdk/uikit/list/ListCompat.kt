/*
 * Binds a RecyclerView to a single-view-type adapter whose size follows the public items list,
 * while subclasses supply the view holders.
 */
package com.jz.adsdk.uikit.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lib.base_module.baseUI.list.BaseListAdapter
import com.lib.base_module.baseUI.list.BaseViewHolder

abstract class ListCompat<T>(mRecyclerView: RecyclerView) {
    val items=ArrayList<T>()
    private val adapter=object :BaseListAdapter(){
        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return this@ListCompat.createViewHolder(parent)
        }

    }

    abstract fun createViewHolder(parent:ViewGroup):BaseViewHolder

    init {
        // Property initializers run before this block, so the adapter already exists when it is
        // attached.
        mRecyclerView.adapter=adapter
    }



}
