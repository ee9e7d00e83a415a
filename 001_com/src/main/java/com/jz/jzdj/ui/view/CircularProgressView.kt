/*
 * Draws a round progress indicator: a translucent filled disc, with a round-capped stroked arc on
 * top whose sweep is progress/max of a full turn, painted with a sweep gradient centred on the
 * view. The constructor reads the XML attributes, then sets up the stroke. onSizeChanged computes
 * the arc bounds, inset by half the stroke, and builds the gradient shader from gradientColors, so
 * those colours must exist before the first layout. The setters change state and invalidate.
 * setBorder recomputes the bounds itself because onSizeChanged runs only when the size changes.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import com.jz.jzdj.R

//实现环形的进度控件
class CircularProgressView: View {
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
    }

    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#66000000")
        style = Paint.Style.FILL
    }

    private var max: Int = 0

    private var progress: Int = 0

    private val rect = RectF()

    private var borderWidth: Float = 10f


    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        if(attrs != null) {
            readAttributes(context!!, attrs)
        }
        // Stroke setup comes after readAttributes so that a border width given in XML is the one
        // applied to the paint.
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeCap = Paint.Cap.ROUND
        strokePaint.strokeWidth = borderWidth
        // A secondary constructor body runs after all property initializers, including the null
        // assignment below, so this value survives and the shader built in onSizeChanged has
        // colours.
        gradientColors = intArrayOf(
            "#FFBD13".toColorInt(),
            "#FFBD13".toColorInt(),
            "#FFBD13".toColorInt(),
        )
    }

    private var gradientColors: IntArray? = null

    private fun drawBackground(canvas: Canvas) {
        // The radius uses only the width and is reduced by half the stroke, so the disc ends at
        // the middle of the ring's stroke.
        canvas.drawCircle(width / 2f, height / 2f, width / 2f - borderWidth / 2, backgroundPaint)
    }

    private fun drawProgress(canvas: Canvas) {
        // With the default state (both zero) nothing is drawn, so the fraction below is not
        // computed.
        if(max == 0 && progress == 0) {
            return
        }
        // 180 degrees is the left side, and the sweep runs clockwise: progress 25 of max 100 gives
        // 0.25 × 360 = 90 degrees, from 9 o'clock up to 12 o'clock.
        canvas.drawArc(rect, 180f, 360 * getProgressFraction(), false, strokePaint)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgress)
        if (typedArray.hasValue(R.styleable.CircularProgress_max)) {
            max = typedArray.getInteger(R.styleable.CircularProgress_max, 100)
        }
        if (typedArray.hasValue(R.styleable.CircularProgress_progress)) {
            progress = typedArray.getInteger(R.styleable.CircularProgress_progress, 0)
        }
        if (typedArray.hasValue(R.styleable.CircularProgress_border)) {
            borderWidth = typedArray.getDimension(R.styleable.CircularProgress_border, 4f)
        }
        if (typedArray.hasValue(R.styleable.CircularProgress_progressBackgroundColor)) {
            backgroundPaint.color = typedArray.getColor(R.styleable.CircularProgress_progressBackgroundColor, Color.GRAY)
        }
        typedArray.recycle()
    }

    private fun getProgressFraction(): Float {
        // Multiplying by 1.0f forces float division; with integers, 3 / 4 would yield 0.
        return progress * 1.0f / max
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawProgress(canvas)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by half the stroke keeps the stroke inside the padded area, since a stroke is
        // centred on the arc's path.
        rect.left = paddingLeft + borderWidth / 2
        rect.top = paddingTop + borderWidth / 2
        rect.right = width - paddingRight - borderWidth / 2
        rect.bottom = height - paddingBottom - borderWidth / 2
        // The shader is rebuilt here and again whenever the colours change.
        strokePaint.shader = SweepGradient(
            width / 2f, //中心点X
            height / 2f, //中心点y
            gradientColors!!,//渐变颜色
            null //渐变位置，null 为均匀分布
        )

    }

    /**
     * 设置环形进度条宽度
     */
    fun setBorder(width: Int) {
        borderWidth = width.toFloat()
        strokePaint.strokeWidth = borderWidth
        rect.left = paddingLeft + borderWidth / 2
        rect.top = paddingTop + borderWidth / 2
        rect.right = this.width - paddingRight - borderWidth / 2
        rect.bottom = this.height - paddingBottom - borderWidth / 2
        this.requestLayout()
        this.invalidate()
    }

    /**
     * 设置最大值
     */
    fun setMax(max: Int) {
        this.max = max
        this.invalidate()
    }

    /**
     * 设置进度，超过最大值时取最大值
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        // Only values above max are clamped, using the max at call time, so call setMax first:
        // setProgress(150) with max 100 stores 100.
        if(progress > max) {
            this.progress = max
        }
        this.invalidate()
    }

    /**
     * 设置圆环进度条背景色
     */
    fun setProgressBackgroundColor(color: Int) {
        backgroundPaint.color = color
        this.invalidate()
    }

    /**
     * 设置渐变色
     */
    fun setProgressColor(color: IntArray) {
        gradientColors = color
        // Before layout, width and height are 0 and the gradient centre is the corner, but
        // onSizeChanged rebuilds the shader from the stored colours.
        strokePaint.shader = SweepGradient(width / 2f, height / 2f, color, null)
        this.invalidate()
    }
}
