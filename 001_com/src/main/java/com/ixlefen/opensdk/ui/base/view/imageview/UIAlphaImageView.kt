/*
 * Provides an AppCompat image view that takes part in the shared widget-init interface, with every
 * constructor passing its arguments on to setWidget, which forces FIT_XY scaling so the drawable
 * stretches to fill the view bounds whatever its aspect ratio.
 */
package com.ixlefen.opensdk.ui.base.view.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.ixlefen.opensdk.ui.base.IUICommonInit
import com.ixlefen.opensdk.ui.base.utils.UIAlphaHelper

class UIAlphaImageView : AppCompatImageView, IUICommonInit {
    private val alphaHelper: UIAlphaHelper by lazy {
        UIAlphaHelper(this)
    }

    constructor(context: Context) : super(context) {
        setWidget(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWidget(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWidget(context, attrs, defStyleAttr)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
    }

    override fun initWidget() {

    }

    /**
     * Runs in each constructor body, after the ImageView super constructor has read XML
     * attributes, so FIT_XY here replaces any scaleType given in a layout.
     */
    override fun setWidget(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        scaleType = ImageView.ScaleType.FIT_XY
    }
}
