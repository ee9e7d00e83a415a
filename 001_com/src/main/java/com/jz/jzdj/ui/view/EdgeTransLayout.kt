/*
 * Fades the drawn children of this FrameLayout out toward selected edges by erasing them with
 * gradients. dispatchDraw draws the children into an offscreen layer. drawEdges then paints one
 * full-size rectangle per enabled edge, using a shared DST_OUT paint whose shader is a cached
 * LinearGradient. Edge flags, per-edge insets and fade width come from XML in init and can be
 * changed later through the setters. Each setter drops the cached gradients that depend on what it
 * changed and requests a redraw.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import app.common.ScreenUtils
import com.jz.jzdj.R

/**
 * 在四周边缘绘制渐隐效果的布局
 */
class EdgeTransLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Gradients are built on first draw and cached; null means the next drawEdges call rebuilds
     * that edge's gradient.
     */
    private var topGradient: LinearGradient? = null
    private var bottomGradient: LinearGradient? = null
    private var leftGradient: LinearGradient? = null
    private var rightGradient: LinearGradient? = null

    /**
     * Fade length in pixels; for example 32dp becomes 64px at density 2.
     */
    private val defaultTransWidth = ScreenUtils.dpToPxFloat(32f)
    private var transWidth: Float = defaultTransWidth

    /**
     * DST_OUT keeps destination pixels scaled by one minus the source alpha, so opaque parts of a
     * gradient erase content fully and transparent parts leave it untouched; only alpha matters,
     * not the white colour.
     */
    private val transPain: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            // 渐隐效果处理
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }

    // 为每个边缘添加偏移量属性
    private var topSize: Int = 0
    private var bottomSize: Int = 0
    private var leftSize: Int = 0
    private var rightSize: Int = 0

    // 添加变量接收XML属性
    private var drawTop = false
    private var drawBottom = false
    private var drawLeft = false
    private var drawRight = false


    /**
     * Without attrs, every edge stays off and the fade width keeps its 32dp default, so nothing is
     * erased until setEdgesEnabled is called.
     */
    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EdgeTransLayout)
            transWidth = typedArray.getDimension(5, defaultTransWidth)

            // 读取四个边缘的偏移量属性
            topSize = typedArray.getDimensionPixelSize(4, 0)
            bottomSize = typedArray.getDimensionPixelSize(1, 0)
            leftSize = typedArray.getDimensionPixelSize(2, 0)
            rightSize = typedArray.getDimensionPixelSize(3, 0)
            // 读取edgeType属性值
            val edgeType = typedArray.getInt(0, 0)

            // 位置标志位：1上 2下 4左 8右
            drawTop = edgeType and 0x01 != 0
            // For example edgeType 5 is 1 or 4, which enables top and left only; the infix and is
            // evaluated before !=.
            drawBottom = edgeType and 0x02 != 0
            drawLeft = edgeType and 0x04 != 0
            drawRight = edgeType and 0x08 != 0

            // Recycling returns the TypedArray to the framework's pool, so it must not be read
            // after this.
            typedArray.recycle()
        }
    }

    /**
     * Each enabled edge reassigns the shared paint's shader and covers the whole view. Because of
     * CLAMP, the inset strip at the edge is fully erased, the band fades, and everything past the
     * band is left alone.
     */
    private fun drawEdges(canvas: Canvas, width: Float, height: Float) {
        // 上边渐隐
        if (drawTop) {
            transPain.apply {
                // With topSize 10 and transWidth 64, rows 0 to 10 vanish, row 42 keeps half its
                // alpha, and rows from 74 downward are unchanged.
                shader = topGradient ?: LinearGradient(
                    0f, 0f + topSize,
                    0f, transWidth + topSize,
                    Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP
                ).also { topGradient = it }
            }
            canvas.drawRect(0f, 0f, width, height, transPain)
        }

        // 下边渐隐
        if (drawBottom) {
            transPain.apply {
                // Mirrors the top case, but the band ends at height minus bottomSize, so this
                // gradient depends on height and onSizeChanged resets it.
                shader = bottomGradient ?: LinearGradient(
                    0f, height - transWidth - bottomSize,
                    0f, height - bottomSize,
                    Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP
                ).also { bottomGradient = it }
            }
            canvas.drawRect(0f, 0f, width, height, transPain)
        }

        // 左边渐隐
        if (drawLeft) {
            transPain.apply {
                // Same as the top edge, measured along x from leftSize.
                shader = leftGradient ?: LinearGradient(
                    0f + leftSize, 0f,
                    transWidth + leftSize, 0f,
                    Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP
                ).also { leftGradient = it }
            }
            canvas.drawRect(0f, 0f, width, height, transPain)
        }

        // 右边渐隐
        if (drawRight) {
            transPain.apply {
                // Depends on width, like the bottom gradient, and is reset on size change for that
                // reason.
                shader = rightGradient ?: LinearGradient(
                    width - transWidth - rightSize, 0f,
                    width - rightSize, 0f,
                    Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP
                ).also { rightGradient = it }
            }
            canvas.drawRect(0f, 0f, width, height, transPain)
        }
    }

    /**
     * 动态设置边缘渐隐状态
     * @param top 是否显示顶部边缘渐隐，null表示保持原值
     * @param bottom 是否显示底部边缘渐隐，null表示保持原值
     * @param left 是否显示左侧边缘渐隐，null表示保持原值
     * @param right 是否显示右侧边缘渐隐，null表示保持原值
     */
    fun setEdgesEnabled(top: Boolean? = null, bottom: Boolean? = null, left: Boolean? = null, right: Boolean? = null) {
        // Null leaves a flag as it is; the gradients do not depend on the flags, so the cache is
        // kept.
        top?.let { drawTop = it }
        bottom?.let { drawBottom = it }
        left?.let { drawLeft = it }
        right?.let { drawRight = it }
        // postInvalidate schedules the redraw and may be called off the main thread.
        postInvalidate()
    }

    /**
     * 动态设置边缘偏移量
     * @param top 顶部偏移量(px)，null表示保持原值
     * @param bottom 底部偏移量(px)，null表示保持原值
     * @param left 左侧偏移量(px)，null表示保持原值
     * @param right 右侧偏移量(px)，null表示保持原值
     */
    fun setEdgeSizes(top: Int?, bottom: Int?, left: Int?, right: Int?) {
        // Only edges that receive a value drop their cached gradient; the others keep theirs.
        top?.let {
            topSize = it
            topGradient = null // 重置渐变，强制重新创建
        }
        bottom?.let {
            bottomSize = it
            bottomGradient = null // 重置渐变，强制重新创建
        }
        left?.let {
            leftSize = it
            leftGradient = null // 重置渐变，强制重新创建
        }
        right?.let {
            rightSize = it
            rightGradient = null // 重置渐变，强制重新创建
        }
        postInvalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()

        // 创建一个离屏缓冲区以正确应用Xfermode
        val saveCount = canvas.saveLayer(0f, 0f, width, height, null)

        // Children must be drawn before the edges, since DST_OUT only affects what is already in
        // the layer.
        super.dispatchDraw(canvas)

        // 绘制渐隐效果

        drawEdges(canvas, width, height)

        // Restoring composites the faded layer back onto the real canvas.
        canvas.restoreToCount(saveCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 尺寸变化后重置依赖宽高的渐变
        bottomGradient = null
        rightGradient = null
    }

    /**
     * 动态设置渐隐宽度
     */
    fun setTransWidthDp(width: Float) {
        // The argument is in dp and is converted to pixels here.
        transWidth = ScreenUtils.dpToPxFloat(width)
        // 重置渐变，强制按新宽度重新创建
        topGradient = null
        bottomGradient = null
        leftGradient = null
        rightGradient = null
        postInvalidate()
    }
}
