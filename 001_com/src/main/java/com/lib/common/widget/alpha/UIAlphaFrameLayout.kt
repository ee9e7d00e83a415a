/*
 * A FrameLayout whose enable and press changes are also passed to a lazily created
 * ViewAlphaHelper. The setters switch each alpha reaction on or off, and the overrides call the
 * superclass first, then hand the new value to the helper.
 */
package com.lib.common.widget.alpha

import app.view.alpha.ViewAlphaHelper
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class UIAlphaFrameLayout
/**
 * JvmOverloads yields the one-, two- and three-argument constructors, so the view can be built in
 * code or inflated from XML.
 */
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mAlphaViewHelper: ViewAlphaHelper by lazy { ViewAlphaHelper(this) }

    open fun setChangeAlphaWhenDisable(changeAlphaWhenDisable: Boolean) {
        mAlphaViewHelper.setDisabledAlphaEnabled(changeAlphaWhenDisable)
    }

    open fun setChangeAlphaWhenPress(changeAlphaWhenPress: Boolean) {
        mAlphaViewHelper.setPressAlphaEnabled(changeAlphaWhenPress)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        mAlphaViewHelper.applyState(this, enabled)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        mAlphaViewHelper.applyPressState(this, pressed)
    }
}
