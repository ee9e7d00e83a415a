/*
 * Lets each group spec name the AbsGroupView subclass that renders it.
 */
package app.rows

import com.lib.common.widget.row.AbsGroupView

interface GroupSpec {
    fun getViewClass(): Class<out AbsGroupView>
}
