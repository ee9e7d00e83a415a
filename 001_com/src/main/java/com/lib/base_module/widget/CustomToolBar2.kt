/*
 * A title bar view that inflates one of two layouts into itself, chosen by useWebStyle, and closes
 * the top activity when its back icon is tapped. The public setters only touch the title, back
 * icon and Toolbar views found during construction.
 */
package com.lib.base_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.lib.base_module.R
import app.ui.AppUtils

class CustomToolBar2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val useWebStyle: Boolean = false
) : FrameLayout(context, attrs) {

    private lateinit var toolBarTitle: AppCompatTextView
    private lateinit var toolbarBack: AppCompatImageView
    private lateinit var toolBar: Toolbar

    constructor(context: Context, useWebStyle: Boolean = false) : this(context, null, useWebStyle)

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // With a non-null root, inflate attaches the layout to this view and returns this, so the
        // lookups below search the whole bar.
        val toolbar = if (useWebStyle) {
            LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom_web, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom, this)
        }
        toolBarTitle = toolbar.findViewById(R.id.toolbarTitle)
        toolbarBack = toolbar.findViewById(R.id.toolbarBack)
        // Only toolbar_layout_custom has a Toolbar; in the web style the field stays unset.
        toolbar.findViewById<Toolbar>(R.id.toolBar)?.let { toolBar = it }
        toolbarBack.setOnClickListener {
            // The back icon closes an activity through AppUtils.finishTopActivity rather than
            // through this view's own context.
            AppUtils.finishTopActivity()
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when the inflated layout had no view with id
     * toolBar; setToolbarBackGround has the same requirement.
     */
    fun getBaseToolBar(): Toolbar {
        return toolBar
    }

    fun setBackGone() {
        toolbarBack.visibility = View.GONE
    }

    fun setBackTintColor(backColor: Int) {
        // Zero means no tint is applied, so a fully transparent colour (0) cannot be set through
        // this method.
        if (backColor != 0) {
            val back = toolbarBack.drawable
            DrawableCompat.setTint(back, backColor)
            toolbarBack.setImageDrawable(back)
        }
    }

    fun setCenterTitle(titleStr: String) {
        toolBarTitle.text = titleStr
    }

    fun setCenterTitleColor(backColor: Int) {
        toolBarTitle.setTextColor(backColor)
    }

    fun setToolbarBackGround(backGround: Int) {
        toolBar.setBackgroundColor(backGround)
    }

    fun setCenterTitle(@StringRes resId: Int) {
        toolBarTitle.text = context.getString(resId)
    }
}
