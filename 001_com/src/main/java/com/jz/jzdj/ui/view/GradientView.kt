/*
 * Fills the whole view with a vertical linear gradient. The gradient is set on the paint each time
 * the size changes, and onDraw draws it as one rectangle.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class GradientView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The colours are read only in onSizeChanged, so they must be set before layout; later changes
     * take effect only at the next size change.
     */
    var startColor = 0
    var endColor = 0
    private val rect = RectF()
    private var shader: Shader? = null

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(rect, paint);
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        rect.left = 0f
        rect.right = w.toFloat()
        rect.top = 0f
        rect.bottom = h.toFloat()

       if (this.shader == null) {
           // endColor sits at the top (y=0) and startColor at the bottom (y=h).
           paint.shader = LinearGradient(
               0.0f, 0.0f,
               0.0f, (h).toFloat(),
               endColor, startColor,
               Shader.TileMode.CLAMP
           );
       }else{
           paint.shader = this.shader;
       }
    }
}
