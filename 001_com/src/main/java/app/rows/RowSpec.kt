/*
 * Lets each row spec name the AbsRowView subclass that renders it.
 */
package app.rows

import com.lib.common.widget.row.AbsRowView

interface RowSpec {
    fun getViewClass(): Class<out AbsRowView>
}
