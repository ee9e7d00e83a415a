/*
 * Draws the image, then paints a colour band over it: a strip whose height keeps a 375:236 ratio
 * to the view width, filled with a vertical gradient running from 80% alpha to full filterColor,
 * followed by a solid fill of the same colour down to the bottom of the view. onSizeChanged lays
 * out the rectangles, setFilterColor changes the colour, and onDraw rebuilds the gradient shader
 * lazily from the current colour and strip position.
 */
package com.jz.jzdj.ui.activity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.ColorUtils
import com.lib.common.ext.dpIntToPx
import com.lib.common.ext.dpToPx

class ClipImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    // 调整这里的参数来修改比例
    private val picWidth = 375
    /**
     * With picWidth this fixes the strip height to w*236/375, so a 750px-wide view gets a 472px
     * strip.
     */
    private val picHeight = 236
    private val clipRect = RectF() // 剪切矩形区域
    private val bottomRect = RectF() // 底部纯色填充区域
    private val gradientRect = RectF() //渐变成带透明度矩形区域

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val filterPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var filterColor = Color.WHITE
    /**
     * Starts true so the first onDraw builds a shader, and setFilterColor sets it only when the
     * colour really differs.
     */
    private var filterChanged = true

    /**
     * The gradient runs from canvas y=0 to gradientRect.bottom rather than from gradientRect.top,
     * so the 40dp above the strip uses up the first part of the fade and the strip itself starts
     * partway between 80% and full alpha.
     */
    private fun updateGradient() {
        gradientPaint.shader = LinearGradient(
            0f, 0f,
            0f, gradientRect.bottom,
            ColorUtils.setAlphaComponent(filterColor, 0.8f), // 0.8 透明度
            filterColor,
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The shader is rebuilt only here, on the first draw and on the first draw after
        // setFilterColor changes the colour. onSizeChanged does not set the flag.
        if (filterChanged) {
            filterChanged = false
            updateGradient()
        }
        // The gradient is drawn before the solid band, so the band paints over the 2dp where the
        // two rectangles overlap.
        canvas.drawRect(gradientRect, gradientPaint)
        canvas.drawRect(bottomRect, filterPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 初始化剪切矩形区域
        clipRect.left = 0f
        clipRect.right = w.toFloat()
        clipRect.top = dpToPx(40f)
        // For w=750px this gives a bottom of 472px plus 40dp, with the top at 40dp.
        clipRect.bottom = w.toFloat() * picHeight / picWidth + dpToPx(40f)

        gradientRect.set(clipRect)

        bottomRect.left = 0f
        bottomRect.right = w.toFloat()
        // Starting 2dp above the strip's bottom makes the solid fill overlap the gradient, so no
        // gap is left between them.
        bottomRect.top = clipRect.bottom - dpIntToPx(2)
        bottomRect.bottom = h.toFloat()
    }

    fun setFilterColor(color: Int) {
        if (filterColor != color) {
            filterChanged = true
        }
        filterColor = color
        // The solid band's paint takes the new colour at once, while the gradient keeps the old
        // one until the next onDraw.
        filterPaint.setColor(color)
        invalidate()
    }
}
