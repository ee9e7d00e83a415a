/*
 * Extends AppCompatImageView so that every enabled or pressed change is also sent to a
 * ViewAlphaHelper created on first use. Whether each state alters alpha is toggled through the two
 * open setters, which subclasses may override.
 */
package com.lib.common.widget.alpha

import app.view.alpha.ViewAlphaHelper
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class UIAlphaImageView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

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

    // The superclass records the press first; the helper then gets the same value passed
    // explicitly.
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        mAlphaViewHelper.applyPressState(this, pressed)
    }
}
