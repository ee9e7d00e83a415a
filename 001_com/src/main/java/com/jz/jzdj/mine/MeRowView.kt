/*
 * Shows one MeRow as a labelled row. bind stores the row and the page model in lateinit fields, so
 * it must run before updateView or getRowId. updateView then sets the label and sends clicks back
 * to the model.
 */
package com.jz.jzdj.mine

import android.content.Context
import android.view.LayoutInflater
import com.jz.jzdj.databinding.MeRowLayoutBinding
import com.lib.common.widget.row.AbsRowView
import merow.MeRow
import rowmodel.PageModel
import rowmodel.RowItem

class MeRowView(context: Context) : AbsRowView(context) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private lateinit var row: MeRow
    private lateinit var callback: PageModel

    private val binding: MeRowLayoutBinding =
        MeRowLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(item: RowItem, model: PageModel) {
        row = item as MeRow
        callback = model
    }

    override fun updateView() {
        with(binding) {
            labelText.text = row.label
        }
        // Only rows with an id above zero get a click listener; for an id of 0 or below, no
        // listener is set here.
        if (row.id > DEFAULT_VALUE) {
            setOnClickListener {
                callback.onClick(row)
            }
        }
    }

    override fun getRowId(): Int = row.id

}
