/*
 * Draws a card with a rounded outline that can carry a blurred, offset shadow, a filled
 * background, a clip for its children and an inner stroke, and it applies view alpha itself. The
 * init block reads the styled attributes first, and the paints declared after it take their
 * colors, blur and stroke width from those values. onMeasure turns the corner radii and the
 * measured size into edgePath and clipPath. dispatchDraw then paints in order: shadow, background,
 * children, stroke. With no corner radii, only the normal child drawing happens.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.withTranslation
import com.jz.jzdj.R.styleable
import kotlin.math.roundToInt

class ShadowCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val noColor: Int = 0
    /**
     * Opaque white; under DST_OUT only its alpha counts, and that alpha sets how much of the layer
     * is removed.
     */
    private val clearColor = -1
    private val defaultBlurRadius: Int = dpToPx(20f)
    private val defaultOffsetX: Int = 0
    private val defaultOffsetY: Int = dpToPx(2f)
    private val defaultStrokeWidth: Int = 1

    private val alphaPain: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                color = clearColor
                style = Paint.Style.FILL
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            }
    }
    private val edgeBounds = Rect()
    private var shadowColor: Int = noColor

    private var shadowRadius: Int = defaultBlurRadius
    private var shadowOffsetX: Int = defaultOffsetX
    private var shadowOffsetY: Int = defaultOffsetY
    private var defaultCornerRadius = 0
    /**
     * Stays null when no attributes were given and setCornerRadii was never called. In that case
     * onMeasure builds no paths and dispatchDraw draws only the children.
     */
    private var cornerRadii: FloatArray? = null

    private val clipPath by lazy { Path() }
    private val edgePath by lazy { Path() }

    private var clipContent = true
    private var clipToGroup = true

    private var backgroundColor: Int = noColor

    private var strokeColor: Int = noColor

    private val needShowStroke
        get() = strokeColor != noColor && strokeWidth > 0

    private var strokeWidth: Int = 1

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, styleable.ShadowCardView).apply {
                shadowColor =
                    getColor(8, noColor)
                shadowRadius = getDimensionPixelSize(
                    9, defaultBlurRadius
                )
                shadowOffsetX = getDimensionPixelSize(
                    10, defaultOffsetX
                )
                shadowOffsetY = getDimensionPixelSize(
                    11, defaultOffsetY
                )

                defaultCornerRadius = getDimensionPixelSize(
                    3, 0
                )
                val topLeftCorner = getDimensionPixelSize(
                    6,
                    0
                )
                val topRightCorner = getDimensionPixelSize(
                    7, 0
                )
                val bottomRightCorner = getDimensionPixelSize(
                    5, 0
                )
                val bottomLeftCorner = getDimensionPixelSize(
                    4, 0
                )
                // A corner value of 0 falls back to the shared radius. For example, a default of
                // 8px with a top-left of 12px gives 12 at top-left and 8 at the other three
                // corners.
                val topLeft =
                    if (topLeftCorner != 0) topLeftCorner.toFloat() else defaultCornerRadius.toFloat()
                val topRight =
                    if (topRightCorner != 0) topRightCorner.toFloat() else defaultCornerRadius.toFloat()
                val bottomRight =
                    if (bottomRightCorner != 0) bottomRightCorner.toFloat() else defaultCornerRadius.toFloat()
                val bottomLeft =
                    if (bottomLeftCorner != 0) bottomLeftCorner.toFloat() else defaultCornerRadius.toFloat()
                // Each corner gets equal x and y radii, in the top-left, top-right, bottom-right,
                // bottom-left order that Path.addRoundRect reads.
                cornerRadii = floatArrayOf(
                    topLeft, topLeft,  // 左上
                    topRight, topRight,  // 右上
                    bottomRight, bottomRight,  // 右下
                    bottomLeft, bottomLeft   // 左下
                )

                backgroundColor =
                    getColor(1, noColor)
                strokeColor = getColor(12, noColor)
                strokeWidth = getDimensionPixelSize(
                    13, defaultStrokeWidth
                )
                if (needShowStroke) {
                    // Moves the children inward by the stroke width on every side, so they sit
                    // inside the visible stroke band.
                    setPadding(paddingLeft + strokeWidth, paddingTop + strokeWidth, paddingRight + strokeWidth, paddingBottom + strokeWidth)
                }

                clipContent = getBoolean(2, true)
                clipToGroup = getBoolean(0, true)
                recycle()
            }
        }
    }

    // region paints
    private val shadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // This initializer runs after init because it is declared below it, so it sees the parsed
        // shadow color. The same holds for the background and stroke paints.
        color = shadowColor
        style = Paint.Style.FILL
        // A radius of 0 leaves the shadow unblurred, as a plain offset copy of the outline.
        maskFilter = if (shadowRadius > 0) BlurMaskFilter(shadowRadius.toFloat(), BlurMaskFilter.Blur.NORMAL) else null
    }

    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
        style = Paint.Style.FILL
    }

    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = strokeColor
        style = Paint.Style.STROKE
        // Doubled because dispatchDraw clips the stroke to edgePath, which cuts away the outer
        // half. A strokeWidth of 3 gives a 6px line, of which 3px stays inside the edge.
        strokeWidth = this@ShadowCardView.strokeWidth.toFloat() * 2
    }
    // endregion

    fun dpToPx(dpValue: Float): Int {
        // Uses the system display density, not the density from this view's context.
        val density = Resources.getSystem().displayMetrics.density
        return (dpValue * density).roundToInt()
    }

    fun setCornerRadii(
        cornerRadiusTopLeft: Float, cornerRadiusTopRight: Float,
        cornerRadiusBottomRight: Float, cornerRadiusBottomLeft: Float
    ) {
        cornerRadii = floatArrayOf(
            cornerRadiusTopLeft, cornerRadiusTopLeft,  // 左上
            cornerRadiusTopRight, cornerRadiusTopRight,  // 右上
            cornerRadiusBottomRight, cornerRadiusBottomRight,  // 右下
            cornerRadiusBottomLeft, cornerRadiusBottomLeft   // 左下
        )
        // The paths are built in onMeasure, so a new measure pass rebuilds them with these radii.
        requestLayout()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val radii = cornerRadii
        if (radii == null) {
            super.dispatchDraw(canvas)
            return
        }

        // Holds the save count and the bounds of the offscreen layer; it is set only when alpha
        // differs from 1.
        var saveLayerBounds: Pair<Int, RectF>? = null
        val fWidth = width.toFloat()
        val fHeight = height.toFloat()
        if (alpha != 1f) {
            // 绘制到离屏图层，最后再统一应用 alpha
            val layerBoundsCol =
                RectF(
                    -shadowRadius + shadowOffsetX.toFloat(),
                    -shadowRadius + shadowOffsetY.toFloat(),
                    shadowRadius + fWidth + shadowOffsetX.toFloat(), shadowRadius + fHeight + shadowOffsetY.toFloat()
                )
            // The layer reaches past the view by the blur radius and follows the shadow offset.
            // For example, 100×50 with radius 20 and offset (0, 2) gives bounds (-20, -18, 120,
            // 72).
            saveLayerBounds = canvas.saveLayer(layerBoundsCol, null) to layerBoundsCol
        }

        if (shadowColor != noColor) {
            val dx = shadowOffsetX.toFloat()
            val dy = shadowOffsetY.toFloat()
            // The shadow is the outline itself, shifted by the offset and blurred by the paint's
            // mask filter.
            canvas.withTranslation(dx, dy) { drawPath(edgePath, shadowPaint) }
        }

        if (backgroundColor != noColor) {
            // Drawn before the children so they appear on top of it.
            canvas.drawPath(clipPath, backgroundPaint)
        }
        // With clipContent on, the children are cut to the rounded clipPath. The save and restore
        // keep that clip from also cutting the stroke drawn next.
        if (clipContent) {
            canvas.save()
            canvas.clipPath(clipPath)
            super.dispatchDraw(canvas)
            canvas.restore()
        } else {
            super.dispatchDraw(canvas)
        }
        if (needShowStroke) {
            canvas.save()
            canvas.clipPath(edgePath)
            canvas.drawPath(edgePath, strokePaint)
            canvas.restore()
        }

        if (saveLayerBounds != null) {
            val (saveLayer, layerBounds) = saveLayerBounds!!
            // DST_OUT keeps the layer scaled by one minus this rect's alpha. For a view alpha of
            // 0.5, the rect alpha is 127, so about half of the drawing remains when restoreToCount
            // composites the layer.
            alphaPain.color = ColorUtils.setAlphaComponent(clearColor, ((1 - alpha) * 255).toInt())
            canvas.drawRect(layerBounds, alphaPain)
            canvas.restoreToCount(saveLayer)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the direct parent is changed, and only when a shadow color is set and clipToGroup
        // is on.
        if (clipToGroup && shadowColor != noColor) {
            val parentGroup = parent as? ViewGroup
            parentGroup?.apply {
                // 确保父容器允许子view绘制超出边界的阴影
                clipChildren = false
                clipToPadding = false
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val radii = cornerRadii ?: return
        val measuredWidth = getMeasuredWidth()
        val measuredHeight = getMeasuredHeight()
        // Kotlin's indexed-assignment form of Rect.set, which sets the rect to (0, 0,
        // measuredWidth, measuredHeight).
        edgeBounds[0, 0, measuredWidth] = measuredHeight
        edgePath.reset()
        edgePath.addRoundRect(
            edgeBounds.left.toFloat(),
            edgeBounds.top.toFloat(),
            edgeBounds.right.toFloat(),
            edgeBounds.bottom.toFloat(),
            radii,
            Path.Direction.CW
        )
        clipPath.reset()
        // With a stroke wider than 1px, the background fill and the child clip are inset by 1px
        // from the outline.
        if (needShowStroke && strokeWidth > 1) {
            clipPath.addRoundRect(
                edgeBounds.left + 1f,
                edgeBounds.top + 1f,
                edgeBounds.right - 1f,
                edgeBounds.bottom - 1f,
                radii,
                Path.Direction.CW
            )
        } else {
            clipPath.addRoundRect(
                edgeBounds.left.toFloat(),
                edgeBounds.top.toFloat(),
                edgeBounds.right.toFloat(),
                edgeBounds.bottom.toFloat(),
                radii,
                Path.Direction.CW
            )
        }
    }

    fun setShadowCardBackgroundColor(ca: String?) {
        // A null string leaves the color as it is. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        ca ?: return
        setShadowCardBackgroundColorInt(Color.parseColor(ca))
    }

    fun setShadowCardBackgroundColorInt(cb: Int) {
        // Setting noColor makes dispatchDraw skip the background. The shadow and stroke setters
        // work the same way for their own steps.
        backgroundColor = cb
        backgroundPaint.color = cb
        invalidate()
    }

    fun setShadowCardShadowColor(ca: String?) {
        ca ?: return
        setShadowCardShadowColorInt(Color.parseColor(ca))
    }

    fun setShadowCardShadowColorInt(cs: Int) {
        shadowColor = cs
        shadowPaint.color = cs
        invalidate()
    }

    fun setShadowCardStrokeColor(ca: String?) {
        ca ?: return
        setShadowCardStrokeColorInt(Color.parseColor(ca))
    }

    fun setShadowCardStrokeColorInt(cb: Int) {
        strokeColor = cb
        strokePaint.color = cb
        invalidate()
    }

    // alpha 由 dispatchDraw 中的离屏图层自行处理
    override fun onSetAlpha(alpha: Int): Boolean {
        // Returning true stops the framework from fading the drawing a second time.
        return true
    }
}
