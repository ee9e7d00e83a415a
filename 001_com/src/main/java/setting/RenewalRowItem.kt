/*
 * Describes a settings row with a type, title and subtitle, drawn by RenewalRowView.
 */
package setting

import com.jz.jzdj.setting.renewal.RenewalRowView
import com.lib.common.widget.row.AbsRowView
import app.rows.RowSpec

class RenewalRowItem(
    val rowType: Int,
    val title: String,
    val subtitle: String
) : RowSpec {
    override fun getViewClass(): Class<out AbsRowView> {
        return RenewalRowView::class.java
    }
}
