/*
 * Immutable id, label and value for one renewal detail row; getRowViewClass pairs it with
 * RenewalRowView.
 */
package com.jz.jzdj.setting.renewal

import com.lib.common.widget.row.AbsRowView
import kb.RowDescriptor

class RenewalRowDescriptor(
    private val rowId: Int,
    private val label: String,
    private val value: String
) : RowDescriptor {

    fun getRowId(): Int = rowId

    fun getLabel(): String = label

    fun getValue(): String = value

    /**
     * RenewalRowView casts its descriptor back to this type, so the two must stay paired.
     */
    override fun getRowViewClass(): Class<out AbsRowView> {
        return RenewalRowView::class.java
    }
}
