package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

class MineViewFipper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    var itemChangeListener: OnItemChangeListener? = null

    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        // The listener receives the displayed index. super may wrap the request, for example
        // childCount becomes 0.
        itemChangeListener?.onItemChanged(displayedChild)
    }

    fun interface OnItemChangeListener {
        fun onItemChanged(position: Int)
    }
}
