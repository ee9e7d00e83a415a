/*
 * Flows tag views into rows, up to maxLines of them, and hides the rest. setTags drops the old
 * views and adds one view per tag, taken from the builder or a default TagView. onMeasure then
 * decides which children fit, marks the rest GONE, records lastShowPosition and tells the builder
 * when the fits-all result changes. onLayout places only the visible children and wraps when the
 * next one would pass the right padding. setTags resets shownAll, so the builder hears the result
 * again for a new list.
 */
package com.jz.jzdj.ui.view.androidtagview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.lib.common.ext.dpToPxInt

/**
 * Lays out tag views in rows, left to right, wrapping to a new row when one is full, up to
 * [maxLines] rows. The views come from the [TagViewBuilder], one per tag; the builder hears whether
 * every tag fitted. Without a builder each tag shows as a [TagView] of its text, whose tap the
 * [TagView.TagClickListener] hears.
 */
class TagContainerLayout<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * onShowAllTags is called from onMeasure, only when the fits-all result differs from the last
     * one reported.
     */
    interface TagViewBuilder<T> {
        fun buildTagView(containerLayout: TagContainerLayout<T>?, position: Int, tagBean: T?): View

        fun onShowAllTags(containerLayout: TagContainerLayout<T>?, showAllTag: Boolean)
    }

    /**
     * Changing it does not request a new layout by itself.
     */
    var maxLines = 2
    /**
     * Fixed 8 dp gaps, between tags in a row and between rows; onMeasure and onLayout both use
     * them.
     */
    private val horizontalGap = dpToPxInt(8)
    private val verticalGap = dpToPxInt(8)
    private var builder: TagViewBuilder<T>? = null
    private var tagClickListener: TagView.TagClickListener? = null
    private var tags: List<T> = emptyList()
    /**
     * The last fits-all result sent to the builder; null means none has been sent for the current
     * tags, so the next measure always reports.
     */
    private var shownAll: Boolean? = null

    /** Index of the last tag that fits in [maxLines] at the last measure; -1 before one fits. */
    var lastShowPosition = -1
        private set

    fun setCustomTagViewBuilder(builder: TagViewBuilder<T>?) {
        this.builder = builder
    }

    fun setOnTagClickListener(listener: TagView.TagClickListener?) {
        tagClickListener = listener
    }

    fun setTags(tags: List<T>) {
        this.tags = tags.toList()
        removeAllViews()
        shownAll = null
        val builder = builder
        // With no builder, the tag's toString() becomes the default view's text, and a tap passes
        // that text to the listener.
        tags.forEachIndexed { index, tag -> addView(builder?.buildTagView(this, index, tag) ?: defaultTagView(tag.toString())) }
    }

    private fun defaultTagView(text: String) = TagView(context).apply {
        this.text = text
        // The listener is read at tap time, so it may be set after setTags.
        setOnClickListener { tagClickListener?.onTagClick(text) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With no width limit, every visible tag goes on a single row.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var lines = 0
        var lineWidth = 0
        var lineHeight = 0
        var height = 0
        var widest = 0
        var all = true
        lastShowPosition = -1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            // A child starts a row when it is the first, when a row has already overflowed, or
            // when it would pass maxWidth. Example: with maxWidth 300, a row 250 wide, a 20 px gap
            // and a 40-wide tag, the total is 310, so the tag wraps.
            val startsLine = !all || lines == 0 || (!unbounded && lineWidth + horizontalGap + w > maxWidth)
            if (startsLine) {
                // Needing a row past maxLines sets all to false for good, so this child and every
                // one after it are hidden; a maxLines of 0 hides all tags.
                if (lines == maxLines) {
                    all = false
                }
                if (!all) {
                    child.visibility = View.GONE
                    continue
                }
                // Adds the finished row's height, plus a gap before each row but the first; the
                // last row's height is added after the loop.
                height += lineHeight + if (lines > 0) verticalGap else 0
                lines++
                lineWidth = w
                lineHeight = child.measuredHeight
            } else {
                lineWidth += horizontalGap + w
                lineHeight = maxOf(lineHeight, child.measuredHeight)
            }
            // Visibility is set again on each measure, so a tag hidden earlier shows again when
            // there is more room.
            child.visibility = View.VISIBLE
            lastShowPosition = i
            widest = maxOf(widest, lineWidth)
        }
        // With no visible child lineHeight is 0, so the height is only the padding.
        height += lineHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
        if (shownAll != all) {
            shownAll = all
            builder?.onShowAllTags(this, all)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The right limit, in the view's own coordinates.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // A child that is first in its row never wraps, so a tag wider than the row takes its
            // own row without an empty row before it.
            if (x > paddingLeft && x + child.measuredWidth > maxRight) {
                x = paddingLeft
                y += lineHeight + verticalGap
                lineHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + horizontalGap
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
