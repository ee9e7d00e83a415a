/*
 * Row view that inflates its layout into itself in either constructor. It receives a
 * RenewalRowDescriptor through bind and, in render, copies the row id onto the View id and the
 * label and value into two text views. getRowId reads the same descriptor, so it reports the same
 * id that render assigns.
 */
package com.jz.jzdj.setting.renewal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.jz.jzdj.databinding.RenewalDetailItemRowBinding
import com.lib.common.widget.row.AbsRowView
import kb.ActionListener
import kb.RowDescriptor

class RenewalRowView : AbsRowView {

    internal lateinit var rowDescriptor: RenewalRowDescriptor
    lateinit var binding: RenewalDetailItemRowBinding

    constructor(context: Context) : super(context) {
        // Passing true attaches the inflated layout as a child of this view, so no separate
        // addView is needed.
        binding = RenewalDetailItemRowBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = RenewalDetailItemRowBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )

    }

    override fun bind(
        rowDescriptor: RowDescriptor,
        listener: ActionListener?
    ) {
        // The unchecked cast throws ClassCastException for any other RowDescriptor type.
        this.rowDescriptor = rowDescriptor as RenewalRowDescriptor
    }

    override fun render() {
        // Both render and getRowId need initData to have run first, or the lateinit read
        // throws.
        id = rowDescriptor.getRowId()
        binding.tvLabel.text = rowDescriptor.getLabel()
        binding.tvValue.text = rowDescriptor.getValue()
    }

    override fun getRowId(): Int {
        return rowDescriptor.getRowId()
    }
}
