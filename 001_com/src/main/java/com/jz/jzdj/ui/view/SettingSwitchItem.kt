package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * A settings row's switch (notifications, personalised ads and content). With no auto-fit touch a
 * tap does not flip it: the page's click handler sets isChecked to the saved or system state.
 */
class SettingSwitchItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {
    private var noAutoFitTouch = false

    fun setNoAutoFitTouch(noAutoFit: Boolean) {
        noAutoFitTouch = noAutoFit
    }

    override fun toggle() {
        if (!noAutoFitTouch) super.toggle()
    }
}
