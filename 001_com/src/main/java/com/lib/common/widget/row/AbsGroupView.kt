/*
 * Base class for group views: subclasses take a GroupDescriptor and listener in bind, then build
 * their rows in render, using createRowView to create each row class by reflection.
 */
package com.lib.common.widget.row

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import kb.ActionListener
import kb.GroupDescriptor

/**
 * 这是每个分组的view ，分组若要自定义，则全部继承实现一下
 * 在分组里面，创建每个Row
 * */
abstract class AbsGroupView : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    abstract fun bind(descriptor: GroupDescriptor, listener: ActionListener?)

    abstract fun render()

    //通过反射调用 (Context) 构造函数创建Row
    fun createRowView(clazz: Class<out AbsRowView>): AbsRowView {
        // The row class must declare a (Context) constructor, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val c = clazz.getDeclaredConstructor(Context::class.java)
        c.isAccessible = true
        return c.newInstance(context) as AbsRowView
    }
}
