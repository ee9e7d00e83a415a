/*
 * Describes one settings row by id, label and value, and reports RenewalRowView as the view class
 * that renders it.
 */
package app.setting.row

import com.jz.jzdj.setting.renewal.RenewalRowView
import com.lib.common.widget.row.AbsRowView
import kb.RowDescriptor

/**
 *
 * 续期
 */
class RenewalRowData(
    val id: Int,
    val label: String,
    val value: String
) : RowDescriptor {
    override fun getRowViewClass(): Class<out AbsRowView> = RenewalRowView::class.java
}
