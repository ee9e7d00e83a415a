/*
 * Wraps an inflated toolbar layout in a FrameLayout and offers setters for a centered title, its
 * color, the toolbar background and the back icon tint. Inflation and view lookup happen in
 * initView, which the attribute-taking constructors call, so the setters depend on those lateinit
 * views already being assigned. A back icon click goes to the registered listener, or finishes the
 * top activity when no listener is set.
 */
package com.jz.jzdj.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.jz.xydj.R
import app.common.AppContextUtils

/**
 *   desc   : 自定义ToolBar
 */

class CustomToolBar : FrameLayout {

    private lateinit var toolBar: Toolbar
    private lateinit var toolBarTitle: AppCompatTextView
    private lateinit var toolbarBack: AppCompatImageView
    private var backClickListener: View.OnClickListener? = null

    val baseToolBar: Toolbar
        get() = toolBar

    // The single-argument constructor does not inflate the layout
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet) {
        // Inflating with this view as root attaches the layout directly under the FrameLayout, so
        // the lookups below search the returned view.
        val view = LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom, this)
        toolBar = view.findViewById(R.id.toolBar)
        // Clears the Toolbar's own title so only the centered text view shows one.
        toolBar.setTitle("")
        toolBarTitle = view.findViewById(R.id.toolbarTitle)
        toolbarBack = view.findViewById(R.id.toolbarBack)
        toolbarBack.setOnClickListener {
            // The elvis fallback runs only while the listener is null, since a registered
            // listener's onClick returns Unit rather than null.
            backClickListener?.onClick(it) ?:
            AppContextUtils.finishTopActivity()
        }
    }


    fun setBackClickListener(backListener: View.OnClickListener) {
        this.backClickListener = backListener
    }

    /**
     * @param titleStr 标题
     */
    fun setCenterTitle(titleStr: String) {
        toolBarTitle.text = titleStr
    }

    fun setCenterTitle(titleResId: Int) {
        toolBarTitle.text = context.getString(titleResId)
    }

    /**
     * @param colorResId 颜色
     */
    fun setCenterTitleColor(colorResId: Int) {
        toolBarTitle.setTextColor(colorResId)
    }

    fun setToolbarBackGround(colorResId: Int) {
        toolBar.setBackgroundColor(colorResId)
    }


    fun setBackTintColor(colorResId: Int) {
        // A value of zero leaves the back drawable's current tint unchanged.
        if (colorResId != 0) {
            val drawable = toolbarBack.drawable
            DrawableCompat.setTint(drawable, colorResId)
            toolbarBack.setImageDrawable(drawable)
        }
    }


}
