/*
 * Builds a settings row by inflating its own layout into itself, binding the title, hint and arrow
 * views, and then applying any XML attributes. Binding must come first, because the three fields
 * are lateinit and applyAttributes writes to them.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.jzdj.R.styleable
import com.jz.xydj.R

class SettingItem : ConstraintLayout {
    lateinit var tvTitle: TextView
    lateinit var tvHint: TextView
    lateinit var icArrow: ImageView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, layoutResource, this)

        bindViews()

        if (attrs != null) {
            val values = context.obtainStyledAttributes(attrs, styleableResource)
            applyAttributes(values)
            values.recycle()
        }
    }

    /**
     * This is a getter with no backing field, so the constructor can read it even though it is
     * declared below.
     */
    private val styleableResource: IntArray
        get() = styleable.SettingItem

    fun applyAttributes(values: TypedArray?) {
        values?.apply {
            // Index 2 gives the title and index 0 the hint; an unset string leaves the view empty.
            // Index 1 hides the arrow only when it is set to false.
            tvTitle.text = getString(2)
            tvHint.text = getString(0)
            icArrow.visibility = if (!getBoolean(1, true)) View.GONE else View.VISIBLE

        }
    }

    private val layoutResource: Int
        get() = R.layout.layout_setting_item

    fun bindViews() {
        tvHint = findViewById(R.id.tv_hint)
        tvTitle = findViewById(R.id.tv_title)
        icArrow = findViewById(R.id.arrow_right)
    }

    fun getHint(): String = tvHint.text.toString()
    fun setHint(text: String) {
        tvHint.text = text
    }

    fun setTitle(text: String) {
        tvTitle.text = text
    }
}
