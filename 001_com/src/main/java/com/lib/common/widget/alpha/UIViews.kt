/*
 * Thin subclasses of the alpha views, one per name the layouts use. Only UIConstraintLayout adds
 * behaviour: a one-pixel stroked border, drawn over its children once a non-zero colour is set.
 */
package com.lib.common.widget.alpha

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorInt

// The alpha views under the names the layouts and their bindings use.

class UIImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIAlphaImageView(context, attrs, defStyleAttr)

class UITextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIAlphaTextView(context, attrs, defStyleAttr)

class UIConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIAlphaConstraintLayout(context, attrs, defStyleAttr) {
    // A one-pixel border around the view in this colour; 0 draws none (IQMUILayout.setBorderColor).
    private var borderColor = 0
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 1f }

    /**
     * The invalidate matters because dispatchDraw reads the colour only while drawing; without it
     * the border would change only at the next redraw.
     */
    fun setBorderColor(@ColorInt color: Int) {
        borderColor = color
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (borderColor == 0) return
        borderPaint.color = borderColor
        // The half-pixel inset keeps the 1px stroke, which is centred on the rectangle's edge,
        // inside the view. For a 100px-wide view it covers 0 to 1 and 99 to 100 instead of being
        // half clipped.
        canvas.drawRect(0.5f, 0.5f, width - 0.5f, height - 0.5f, borderPaint)
    }
}

class UIFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIAlphaFrameLayout(context, attrs, defStyleAttr)
