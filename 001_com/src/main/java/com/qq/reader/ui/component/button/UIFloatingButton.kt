/*
 * A LinearLayout that declares the IUICommonInit pair initWidget and setWidget with empty bodies;
 * its constructors only pass their arguments to the superclass, so no attributes are read and no
 * children are added.
 */
package com.qq.reader.ui.component.button

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.ixlefen.opensdk.ui.base.IUICommonInit

class UIFloatingButton : LinearLayout, IUICommonInit {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun initWidget() {

    }

    override fun setWidget(ctx: Context, set: AttributeSet?, defStyleAttr: Int) {

    }
}
