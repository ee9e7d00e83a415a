/*
 * Draws an ImageView's drawable clipped to a circle, a rounded rectangle or an oval, and uses
 * plain ImageView drawing for the normal type or when there is no drawable. On each onDraw,
 * setBitmapShader renders the drawable through a scale-and-translate matrix into a view-sized
 * offscreen bitmap filled with paintColor. It wraps that bitmap in a clamped BitmapShader on the
 * shared paint, and the shape is then filled with that paint. onMeasure squares the view and sets
 * the radius for the circle type, and onSizeChanged fills rect for the round and oval types. The
 * setters change type, radius and corners and request a redraw.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Xfermode
import android.util.AttributeSet
import android.widget.ImageView
import com.jz.ad.core.R
import kotlin.math.min

open class AdImageView : ImageView {
    companion object {
        val TYPE_NORMAL = 0 //正常（类似于原始 ImageView）
        val TYPE_CIRCLE = 1 //圆形
        val TYPE_ROUND = 2 //圆角矩形
        val TYPE_OVAL = 3 //椭圆

        /**
         * Values for scaleTypeExtra, set through setExtraScaleType; they only change the fit for
         * the round and oval types.
         */
        val SCALE_FIT_X = 1 //fitX
        val SCALE_FIT_Y = 2 //fitY
        val SCALE_CROP_MIN = 3 //crop(原 min)

        val DEFAULT_ROUND_RADIUS = 10f

        /**
         * Bit flags for cornerType that combine with or; CORNER_ALL has all four bits set, 0x0F.
         */
        val CORNER_TOP_LEFT = 0x01 shl 0 //上左
        val CORNER_TOP_RIGHT = 0x01 shl 1 //上右
        val CORNER_BOTTOM_LEFT = 0x01 shl 2 //下左
        val CORNER_BOTTOM_RIGHT = 0x01 shl 3 //下右
        val CORNER_ALL = CORNER_TOP_LEFT or CORNER_TOP_RIGHT or CORNER_BOTTOM_LEFT or CORNER_BOTTOM_RIGHT
    }

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        // Kotlin runs the property initializers and the init block before this body, so attribute
        // values read here replace the field defaults; without attrs the defaults stay.
        if (attrs != null) {
            val attr = context.obtainStyledAttributes(attrs, R.styleable.AdImageView)
            type = attr.getInt(R.styleable.AdImageView_ad_image_type, TYPE_CIRCLE)
            // getDimension returns pixels from the attribute, while the 10f fallback is used as
            // pixels as it is.
            roundCorner = attr.getDimension(
                R.styleable.AdImageView_ad_image_round_radius, DEFAULT_ROUND_RADIUS
            )
            // Corner attribute values 0 to 3 pick one rounded corner; the default 4, or any other
            // value, rounds all corners.
            val extraScaleType = attr.getInt(R.styleable.AdImageView_ad_image_corner_type, 4)
            cornerType = when (extraScaleType) {
                0 -> CORNER_TOP_LEFT
                1 -> CORNER_TOP_RIGHT
                2 -> CORNER_BOTTOM_LEFT
                3 -> CORNER_BOTTOM_RIGHT
                else -> CORNER_ALL
            }
            attr.recycle()
        }
    }

    private var tempWidth = 0
    private var viewWidth = 0
    private var viewHeight = 0
    private var drawableWidth = 0
    private var drawableHeight = 0
    private var drawCanvas: Canvas? = null
    private var drawBitmap: Bitmap? = null
    private var bitmapShader: BitmapShader? = null
    private var scale = 1.0f
    private var dx = 0f
    private var dy = 0f
    private var type = TYPE_CIRCLE
    private var roundCorner = DEFAULT_ROUND_RADIUS
    private var cornerType = CORNER_ALL
    private var scaleTypeExtra = 0
    private val rect = RectF()
    /**
     * Fill color of the offscreen bitmap, seen wherever the scaled drawable does not cover the
     * view; the default is opaque black.
     */
    var paintColor = 0xFF000000.toInt()
    private val paint = Paint()
    private val scaleMatrix: Matrix = Matrix()

    init {
        paint.isAntiAlias = true
    }

    /**
     * 根据 RoundView 样式, 计算出更为美观的展示
     */
    private fun setBitmapShader() {
        /* 判断 设置了图片 */
        if (drawable == null) return
        drawableWidth = drawable.intrinsicWidth
        drawableHeight = drawable.intrinsicHeight
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        // Drawables without an intrinsic size report negative values, so they are laid out as
        // view-sized instead.
        if (drawableWidth < 0 || drawableHeight < 0) {
            drawableWidth = viewWidth
            drawableHeight = viewHeight
        }
        scaleMatrix.reset()
        scale = 1.0f
        if (type == TYPE_CIRCLE) {
            // The circle scale makes the shorter drawable side match the view width; a 200x400
            // drawable in a 100x100 view gives scale 0.5, a 100x200 image, dx 0 and dy -50, so it
            // stays centered and the overflow is cropped.
            scale = viewWidth * 1.0f / drawableWidth.coerceAtMost(drawableHeight)
            dx = (viewWidth - drawableWidth * scale) * 0.5f
            dy = (viewHeight - drawableHeight * scale) * 0.5f
        } else if (type == TYPE_ROUND || type == TYPE_OVAL) {
            // Fit X matches the width and fit Y the height, centering along the other axis, which
            // can leave paintColor bands or crop.
            if (scaleTypeExtra == SCALE_FIT_X || scaleTypeExtra == SCALE_FIT_Y || scaleTypeExtra == SCALE_CROP_MIN) {
                if (scaleTypeExtra == SCALE_FIT_X) {
                    scale = (viewWidth * 1.0f) / drawableWidth
                    dx = 0f
                    dy = (viewHeight - drawableHeight * scale) * 0.5f
                } else if (scaleTypeExtra == SCALE_FIT_Y) {
                    scale = (viewHeight * 1.0f) / drawableHeight
                    dx = (viewWidth - drawableWidth * scale) * 0.5f
                    dy = 0f
                } else {
                    // Crop takes the larger ratio so the drawable covers the view; for a 200x100
                    // view and a 100x100 drawable the ratios are 2 and 1, so scale 2, dx 0, dy
                    // -50.
                    scale = ((viewWidth * 1.0f) / drawableWidth).coerceAtLeast(
                        (viewHeight * 1.0f) / drawableHeight
                    )
                    dx = (viewWidth - drawableWidth * scale) * 0.5f
                    dy = (viewHeight - drawableHeight * scale) * 0.5f
                }
            } else {
                //默认自适应
                scale = ((viewWidth * 1.0f) / drawableWidth).coerceAtMost(
                    (viewHeight * 1.0f) / drawableHeight
                )
                // The default fit takes the smaller ratio so the whole drawable fits and is
                // centered; for a 200x100 view and a 100x100 drawable the scale is 1, dx 50, dy 0.
                dx = (viewWidth - drawableWidth * scale) * 0.5f
                dy = (viewHeight - drawableHeight * scale) * 0.5f
            }
        }
        // Scale is applied first and the translation after it, so dx and dy are in view pixels.
        scaleMatrix.setScale(scale, scale)
        scaleMatrix.postTranslate(dx, dy)
        // A new ARGB_8888 bitmap of the measured view size is made on every call, and it is filled
        // with paintColor before the drawable is drawn.
        drawBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        drawCanvas = Canvas(drawBitmap!!)
        drawCanvas?.setMatrix(scaleMatrix)
        drawCanvas?.drawColor(paintColor)
        // Bounds are the drawable's own size; the canvas matrix maps them onto the view.
        drawable.setBounds(0, 0, drawableWidth, drawableHeight)
        drawable.draw(drawCanvas ?: return)
        // CLAMP extends the edge pixels beyond the bitmap, which already covers the whole view.
        bitmapShader = BitmapShader(
            drawBitmap ?: return,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        paint.shader = bitmapShader
    }

    private val xfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    /**
     * Rebuilds the shader from the current drawable and size on every draw, then fills the shape
     * chosen by type; any Exception is caught and printed instead of propagating out of onDraw.
     */
    override fun onDraw(canvas: Canvas?) {
        if (drawable == null || type == TYPE_NORMAL) {
            //无图片或普通类型时使用父类逻辑正常绘制
            super.onDraw(canvas)
            return
        }
        try {
            setBitmapShader()
            when (type) {
                // The circle is centered in the view with radius roundCorner, which onMeasure sets
                // to half the shorter side for this type.
                TYPE_CIRCLE -> canvas!!.drawCircle(
                    viewWidth / 2f,
                    viewHeight / 2f,
                    roundCorner,
                    paint
                )

                TYPE_ROUND -> {
                    canvas!!.drawRoundRect(rect, roundCorner, roundCorner, paint)
                    // flag holds the corners that stay square, and each one gets a radius-sized
                    // square painted over its rounded corner; cornerType CORNER_TOP_LEFT (0x01)
                    // gives flag 0x0E, so only the top-left corner stays rounded.
                    val flag = cornerType xor CORNER_ALL
                    if (flag and CORNER_TOP_LEFT != 0) {
                        canvas.drawRect(0f, 0f, roundCorner, roundCorner, paint)
                    }
                    if (flag and CORNER_TOP_RIGHT != 0) {
                        canvas.drawRect(
                            rect.right - roundCorner,
                            0f,
                            rect.right,
                            roundCorner,
                            paint
                        )
                    }
                    if (flag and CORNER_BOTTOM_LEFT != 0) {
                        canvas.drawRect(
                            0f,
                            rect.bottom - roundCorner,
                            roundCorner,
                            rect.bottom,
                            paint
                        )
                    }
                    if (flag and CORNER_BOTTOM_RIGHT != 0) {
                        canvas.drawRect(
                            rect.right - roundCorner,
                            rect.bottom - roundCorner,
                            rect.right,
                            rect.bottom,
                            paint
                        )
                    }
                }

                // The oval fills rect, which covers the full view bounds set in onSizeChanged.
                TYPE_OVAL -> canvas!!.drawOval(rect, paint)
            }
            if (!drawBitmap!!.isRecycled) drawBitmap!!.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For the circle type the view is forced square at the smaller measured side, and the radius
     * follows from it: 300x200 becomes 200x200 with radius 100.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (type == TYPE_CIRCLE) {
            tempWidth = min(measuredWidth, measuredHeight)
            roundCorner = tempWidth / 2f
            setMeasuredDimension(tempWidth, tempWidth)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // rect spans the whole view and is the area filled by the round and oval types.
        rect[0f, 0f, measuredWidth.toFloat()] = measuredHeight.toFloat()
    }

    /**
     * 设置圆角位置
     */
    fun setCornerType(cornerType: Int) {
        // Setters return early on an unchanged value so no redraw is requested.
        if (this.cornerType == cornerType) return
        this.cornerType = cornerType
        invalidate()
    }

    fun setExtraScaleType(type: Int) {
        // Read by setBitmapShader the next time onDraw runs.
        scaleTypeExtra = type
    }

    fun setRoundCorner(roundCorner: Float) {
        if (this.roundCorner == roundCorner) return
        this.roundCorner = roundCorner
        invalidate()
    }

    fun setType(type: Int) {
        if (this.type == type) return
        this.type = type
        invalidate()
    }
}
