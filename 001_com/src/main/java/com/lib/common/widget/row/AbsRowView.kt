/*
 * Base class for one row: callers bind a RowDescriptor and listener first, then call render to
 * show it, and subclasses also report an integer row id.
 */
package com.lib.common.widget.row

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kb.ActionListener
import kb.RowDescriptor

/**
 * 基础的row view，抽象出每行的接口
 * */
abstract class AbsRowView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /**
     * Passes defStyleAttr through for styled subclasses.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    abstract fun getRowId(): Int

    //绑定数据
    abstract fun bind(descriptor: RowDescriptor, listener: ActionListener?)

    //根据数据渲染进行展示
    abstract fun render()
}
