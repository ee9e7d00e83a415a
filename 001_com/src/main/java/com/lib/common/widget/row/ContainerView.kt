/*
 * Vertical container that turns a ContainerDescriptor into stacked group views. setDescriptor
 * stores the descriptor and listener. renderGroups then clears the old children, creates each
 * group's view class by reflection, binds and renders it, and adds it with a shared top margin.
 * With no groups the container hides itself, and touch handling only intercepts gestures with more
 * than one pointer.
 */
package com.lib.common.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import kb.ActionListener
import kb.ContainerDescriptor

/**
 * 分组选项View，这个概念就是对一组RowView的容器
 *
 * 默认自带了touch，拦截分发处理事件
 *
 * */
class ContainerView : LinearLayout, View.OnTouchListener {
    /**
     * Set only by setDescriptor, so calling renderGroups before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var descriptor: ContainerDescriptor
    private var listener: ActionListener? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        setOnTouchListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setOnTouchListener(this)
    }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setOnTouchListener(this)
    }


    //通过反射调用 (Context) 构造函数创建分组View
    fun createGroupView(clazz: Class<out AbsGroupView>): AbsGroupView {
        // Throws NoSuchMethodException when the group class has no (Context) constructor.
        val c = clazz.getDeclaredConstructor(Context::class.java)
        c.isAccessible = true
        return c.newInstance(context) as AbsGroupView
    }

    //传进来描述以及监听接口
    fun setDescriptor(descriptor: ContainerDescriptor, listener: ActionListener?) {
        this.descriptor = descriptor
        this.listener = listener
    }

    //渲染分组，每个分组依次创建并添加
    fun renderGroups() {
        // Clearing first lets renderGroups run again without duplicating the groups.
        removeAllViews()
        if (descriptor.getGroups().size > 0) {
            visibility = VISIBLE
            // One LayoutParams is reused for every group, so each group, the first one included,
            // gets full width, wrapped height and the same top margin.
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            params.topMargin = descriptor.getItemTopMargin()
            for (i in descriptor.getGroups().indices) {
                val groupView = createGroupView(descriptor.getGroups()[i].getGroupViewClass())
                groupView.bind(descriptor.getGroups()[i], listener)
                groupView.render()
                addView(groupView, params)
            }
        } else {
            visibility = GONE
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With two or more pointers, returning true takes the gesture away from the children,
        // while single-pointer events still pass down.
        if (ev.pointerCount > 1) {
            //多指触摸时拦截事件
            return true
        }
        when (ev.action) {

            MotionEvent.ACTION_DOWN -> {

            }

            MotionEvent.ACTION_UP -> {

            }

            else -> {

            }
        }
        return false
    }
}
