package kb

import com.lib.common.widget.row.AbsRowView

/**
 * Data of one row; names the row view class that GroupView creates for it by reflection.
 */
interface RowDescriptor {
    fun getRowViewClass(): Class<out AbsRowView>
}
