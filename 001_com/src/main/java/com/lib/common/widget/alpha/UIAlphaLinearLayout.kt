/*
 * A LinearLayout that sends its enabled and pressed states to a ViewAlphaHelper created lazily on
 * first use. The open setters decide whether disabling or pressing changes alpha, and both
 * overrides defer to the superclass before notifying the helper.
 */
package com.lib.common.widget.alpha

import app.view.alpha.ViewAlphaHelper
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class UIAlphaLinearLayout
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mAlphaViewHelper: ViewAlphaHelper by lazy { ViewAlphaHelper(this) }

    open fun setChangeAlphaWhenDisable(changeAlphaWhenDisable: Boolean) {
        mAlphaViewHelper.setDisabledAlphaEnabled(changeAlphaWhenDisable)
    }

    open fun setChangeAlphaWhenPress(changeAlphaWhenPress: Boolean) {
        mAlphaViewHelper.setPressAlphaEnabled(changeAlphaWhenPress)
    }

    // The new enabled value goes to the helper only after LinearLayout has stored it.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        mAlphaViewHelper.applyState(this, enabled)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        mAlphaViewHelper.applyPressState(this, pressed)
    }
}
