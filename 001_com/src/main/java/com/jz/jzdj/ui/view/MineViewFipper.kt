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
        // The listener receives the requested index. super may wrap it, for example childCount
        // becomes 0.
        itemChangeListener?.onItemChanged(whichChild)
    }

    fun interface OnItemChangeListener {
        fun onItemChanged(position: Int)
    }
}
