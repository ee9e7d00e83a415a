/*
 * Styles a plain text view as a pill: 10 dp padding at the sides and half that above and below, 13
 * sp text, and a rounded GradientDrawable background with a 14 dp corner radius.
 */
package com.jz.jzdj.ui.view.androidtagview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatTextView
import com.lib.common.ext.dpToPxInt

/**
 * The tag that a [TagContainerLayout] without a [TagContainerLayout.TagViewBuilder] shows: its text
 * on a rounded grey ground.
 */
class TagView(context: Context) : AppCompatTextView(context) {

    /**
     * When a default tag is tapped, TagContainerLayout calls onTagClick with the tag's text.
     */
    interface TagClickListener {
        fun onTagClick(text: String)

        fun onTagClear()

        fun onTagCancel()
    }

    init {
        val padding = dpToPxInt(10)
        setPadding(padding, padding / 2, padding, padding / 2)
        setTextColor(Color.parseColor("#333333"))
        textSize = 13f
        background = GradientDrawable().apply {
            cornerRadius = dpToPxInt(14).toFloat()
            setColor(Color.parseColor("#F2F2F2"))
        }
    }
}
