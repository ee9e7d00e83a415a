/*
 * Provides an AppCompat text view that passes enabled and pressed changes, with the view itself,
 * to UIAlphaHelper. Setup runs in a fixed order: super constructor, then the lazy delegate and
 * helperReady, then the init block, then the constructor body.
 */
package com.ixlefen.opensdk.ui.base.view.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixlefen.opensdk.ui.base.IUICommonInit
import com.ixlefen.opensdk.ui.base.utils.UIAlphaHelper

open class UIAlphaTextView : AppCompatTextView, IUICommonInit {
    private val alphaHelper: UIAlphaHelper by lazy {
        UIAlphaHelper(this)
    }

    // Holds false while the super constructor runs, before property initializers execute.
    private var helperReady = true

    /**
     * Reports a disabled starting state to the helper once, because setEnabled calls made during
     * super construction skip it.
     */
    init {
        if (!isEnabled) alphaHelper.onEnabledChanged(this, false)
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
        // The guard skips calls from the super constructor, when the lazy delegate field is still
        // unassigned.
        if (helperReady) alphaHelper.onEnabledChanged(this, enabled)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alphaHelper.onPressedChanged(this, pressed)
    }

    override fun initWidget() {

    }

    override fun setWidget(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    }
}
