package com.jz.jzdj.ui.binding

import android.view.View
import android.view.ViewGroup

/**
 * createView builds an empty item view, and bindView fills it for one item and position.
 */
interface ItemRenderer<T> {
    /**
     * 创建 item 的 View（使用 ViewDataBinding）
     */
    fun createView(parent: ViewGroup): View

    /**
     * 绑定数据到 View.
     */
    fun bindView(view: View, item: T, position: Int)

}
