/*
 * Default group view that inflates a layout holding a LinearLayout container and fills it with row
 * views. bind stores the descriptor, which must be a StyledGroupDescriptor. render applies the
 * group background, then creates, binds and renders each row, and places a divider between
 * consecutive rows. An empty group is hidden instead.
 */
package com.lib.common.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lib.common.R
import kb.ActionListener
import kb.GroupDescriptor
import kb.RowDescriptor
import kb.StyledGroupDescriptor

/**
 * 一个分组，有一个Row或者多个Row
 *
 * */
class GroupView : AbsGroupView {

    private lateinit var group: StyledGroupDescriptor
    private val container: LinearLayout
    private var listener: ActionListener? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_row_group_general, this)
        container = findViewById(R.id.mGroupViewContainer)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_row_group_general, this)
        container = findViewById(R.id.mGroupViewContainer)
    }

    override fun bind(groupDescriptor: GroupDescriptor, listener: ActionListener?) {
        // The cast throws ClassCastException for any other GroupDescriptor type.
        this.group = groupDescriptor as StyledGroupDescriptor
        this.listener = listener
    }

    override fun render() {
        if (group.getRows().isNotEmpty()) {
            if (group.getBackgroundColorId() != 0) {
                // The value goes straight to setBackgroundColor, so it is treated as a color int
                // rather than a resource id.
                setBackgroundColor(group.getBackgroundColorId())
            }
            if (group.getBackgroundResId() != 0) {
                // If both values are non-zero, this resource is applied second and replaces the
                // color.
                setBackgroundResource(group.getBackgroundResId())
            }
            val dividerHeight: Int = group.getRowDividerHeight()
            // One params instance, holding the divider height and left margin, is shared by every
            // divider.
            val dividerParams = LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight)

            dividerParams.leftMargin = group.getRowDividerLeftMargin()
            for (i in group.getRows().indices) {
                val rowDescriptor: RowDescriptor = group.getRows()[i]
                val row: AbsRowView = createRowView(rowDescriptor.getRowViewClass())
                row.bind(rowDescriptor, listener)
                row.render()
                container.addView(row)
                // Dividers go only between rows, so three rows give row, divider, row, divider,
                // row.
                if (i != group.getRows().size - 1) {
                    val divider = View(context)
                    if (group.getRowDividerColorId() != 0) {
                        divider.setBackgroundColor(group.getRowDividerColorId())
                    }
                    if (group.getRowDividerResId() != 0) {
                        divider.setBackgroundResource(group.getRowDividerResId())
                    }
                    container.addView(divider, dividerParams)
                }
            }
        } else {
            visibility = GONE
        }
    }
}
