/*
 * Wraps ConstraintLayout so that its enabled and pressed states are also passed to a
 * ViewAlphaHelper. The two open setters let callers choose whether each state affects alpha, and
 * each change reaches the helper after the superclass has applied it.
 */
package com.lib.common.widget.alpha

import app.view.alpha.ViewAlphaHelper
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

open class UIAlphaConstraintLayout
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    // Lazy, so the helper is built on the first call that needs it rather than during
    // construction.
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
