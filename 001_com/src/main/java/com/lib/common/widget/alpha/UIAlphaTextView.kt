/*
 * An AppCompatTextView that forwards its enabled and pressed states to a lazily created
 * ViewAlphaHelper, with extra care for construction order. A setEnabled call made while the
 * superclass constructor runs is skipped, and the init block replays a disabled state once the
 * helper can be used.
 */
package com.lib.common.widget.alpha

import app.view.alpha.ViewAlphaHelper
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class UIAlphaTextView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val mAlphaViewHelper: ViewAlphaHelper by lazy { ViewAlphaHelper(this) }

    // Holds false while the super constructor runs, before property initializers execute.
    private var helperReady = true

    // Runs after helperReady is true, so a disabled state set during super construction, which
    // skipped the helper, is applied here.
    init {
        if (!isEnabled) mAlphaViewHelper.applyState(this, false)
    }

    open fun setChangeAlphaWhenDisable(changeAlphaWhenDisable: Boolean) {
        mAlphaViewHelper.setDisabledAlphaEnabled(changeAlphaWhenDisable)
    }

    open fun setChangeAlphaWhenPress(changeAlphaWhenPress: Boolean) {
        mAlphaViewHelper.setPressAlphaEnabled(changeAlphaWhenPress)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The guard is needed because this override can run from the superclass constructor, when
        // the lazy delegate is not yet assigned and helperReady still reads false.
        if (helperReady) mAlphaViewHelper.applyState(this, enabled)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        mAlphaViewHelper.applyPressState(this, pressed)
    }
}
