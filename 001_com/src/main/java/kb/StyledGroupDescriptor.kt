/*
 * Carries a group's rows with optional background and divider styling, read back only through
 * getters. It always names GroupView as the view class that renders it. The Builder yields a group
 * with its rows and every style value left at zero.
 */
package kb

import com.lib.common.widget.row.AbsGroupView
import com.lib.common.widget.row.GroupView

/**
 * A group of rows shown by GroupView. Zero in a colour, resource or size means unset.
 */
class StyledGroupDescriptor(
    private val rows: List<RowDescriptor>,
    private val backgroundColorId: Int = 0,
    private val backgroundResId: Int = 0,
    private val rowDividerHeight: Int = 0,
    private val rowDividerLeftMargin: Int = 0,
    private val rowDividerColorId: Int = 0,
    private val rowDividerResId: Int = 0,
) : GroupDescriptor {

    fun getRows(): List<RowDescriptor> = rows

    fun getBackgroundColorId(): Int = backgroundColorId

    fun getBackgroundResId(): Int = backgroundResId

    fun getRowDividerHeight(): Int = rowDividerHeight

    fun getRowDividerLeftMargin(): Int = rowDividerLeftMargin

    fun getRowDividerColorId(): Int = rowDividerColorId

    fun getRowDividerResId(): Int = rowDividerResId

    override fun getGroupViewClass(): Class<out AbsGroupView> = GroupView::class.java

    /** Collects rows in the order they are added. */
    class Builder {
        private val rows = mutableListOf<RowDescriptor>()

        fun addRow(row: RowDescriptor): Builder {
            rows += row
            return this
        }

        /**
         * Copies the rows, so addRow calls after build don't change the built group.
         */
        fun build(): StyledGroupDescriptor = StyledGroupDescriptor(rows.toList())
    }
}
