package com.jz.jzdj.setting.renewal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.jz.jzdj.databinding.RenewalDetailItemRowBinding
import com.lib.common.widget.row.AbsRowView
import app.grouplayout.GroupListener
import app.grouplayout.RowDescriptor

class RenewalRowView : AbsRowView {

    internal lateinit var rowDescriptor: RenewalRowDescriptor
    lateinit var binding: RenewalDetailItemRowBinding

    constructor(context: Context) : super(context) {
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

    override fun initData(
        rowDescriptor: RowDescriptor,
        listener: GroupListener?
    ) {
        // Any other descriptor type throws ClassCastException; RenewalRowDescriptor names this
        // view as its row class.
        this.rowDescriptor = rowDescriptor as RenewalRowDescriptor
    }

    override fun refreshView() {
        // Both refreshView and getRowId need initData to have run first, or the lateinit read
        // throws.
        id = rowDescriptor.getRowId()
        binding.tvLabel.text = rowDescriptor.getLabel()
        binding.tvValue.text = rowDescriptor.getValue()
    }

    override fun getRowId(): Int {
        return rowDescriptor.getRowId()
    }
}
