/*
 * An AppCompatButton joined to the IUICommonInit setup. Each of its three constructors forwards
 * its context, attribute set and default style attribute to setWidget right after the superclass
 * constructor, passing null and 0 when those are absent.
 */
package com.qq.reader.ui.component.button

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.ixlefen.opensdk.ui.base.IUICommonInit

class UIOutlinedButton : AppCompatButton, IUICommonInit {
    constructor(context: Context) : super(context) {
        setWidget(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWidget(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setWidget(context, attrs, defStyleAttr)
    }

    override fun initWidget() {
        TODO("Not yet implemented")
    }

    override fun setWidget(ctx: Context, set: AttributeSet?, defStyleAttr: Int) {
        TODO("Not yet implemented")
    }

}
