/*
 * Row description for the renewal settings list; it supplies the type, label and value, and maps
 * each row to RenewalRowView.
 */
package ui.row

import com.jz.jzdj.setting.renewal.RenewalRowView
import com.lib.common.widget.row.AbsRowView
import app.rows.RowSpec

class RenewalRowItem(
    val type: Int,
    val label: String,
    val value: String
) : RowSpec {
    override fun getViewClass(): Class<out AbsRowView> = RenewalRowView::class.java
}
