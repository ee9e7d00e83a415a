/*
 * Draws one bitmap as repeated tiles along one axis and moves them a little on each tick, so the
 * image seems to scroll endlessly behind the child views. The bitmap comes from the XML drawable,
 * which onSizeChanged scales once the view has a size, or from setBitmap. Both paths scale it to
 * the view's cross-axis size and set repeatCount. A posted runnable lowers offset and invalidates,
 * and onDraw posts the next tick while running is true, so the loop only advances through redraws.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.Config
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.jz.jzdj.R
import kotlin.annotation.AnnotationRetention

class SrcLoopScrollFrameLayout : FrameLayout {

    companion object {
        @Retention(AnnotationRetention.SOURCE)
        annotation class ScrollOrientation
    }


    // 0、1 竖直滚动，2、3 水平滚动
    @ScrollOrientation
    private var mScrollOrientation = 0
    /**
     * Only a BitmapDrawable is ever turned into a tile; other drawable types produce nothing.
     */
    private var sourceDrawable: Drawable? = null
    /**
     * The bitmap actually drawn, sized by scaleBitmap; while it is null onDraw draws nothing and
     * no ticks are posted.
     */
    private var scaledBitmap: Bitmap? = null
    /**
     * Copies drawn after the first tile to cover the view: the view's extent divided by the tile
     * size, plus one.
     */
    private var repeatCount = 0
    /**
     * How far the first tile has moved, zero or negative; the runnable resets it to 0 after a
     * whole tile has passed.
     */
    private var offset = 0f
    @ColorInt
    private var backgroundColor = 0
    private var running = false
    /**
     * Pixels moved per tick; initAttributes multiplies it by the speed attribute, so the default 3
     * gives 1.5.
     */
    private var speed = 0.5f
    private lateinit var mPaint: Paint
    private lateinit var mMatrix: Matrix


    constructor(context: Context) : super(context) {
        initAttributes(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SrcLoopScrollFrameLayout,
                defStyleAttr,
                0
            )

        val bgSpeed = a.getInteger(3, 3)
        mScrollOrientation =
            a.getInteger(2, 0)
        speed *= bgSpeed.toFloat()
        sourceDrawable = a.getDrawable(4)
        // Scrolling is enabled by default, but the first tick is only posted from onDraw once a
        // bitmap exists.
        running = a.getBoolean(0, true)
        backgroundColor = a.getColor(1, 0)
        a.recycle()

        // A FrameLayout skips onDraw by default, and the tiles are drawn only in onDraw.
        setWillNotDraw(false)
        mPaint = Paint()
        mMatrix = Matrix()
    }


    /**
     * 缩放bitmap
     */
    private fun scaleBitmap(originBitmap: Bitmap): Bitmap {
        //获取Bitmap宽高
        val w = originBitmap.width
        val h = originBitmap.height
        val newWidth: Int
        val newHeight: Int
        // Orientations 0 and 1 match the view's width and keep the aspect ratio: a 540x960 bitmap
        // in a 1080-wide view becomes 1080x1920. The view must already be measured, because a zero
        // target size cannot be scaled.
        if (isHorizontal()) {
            newWidth = measuredWidth
            newHeight = newWidth * h / w
        } else {
            newHeight = measuredHeight
            newWidth = newHeight * w / h
        }
        return Bitmap.createScaledBitmap(originBitmap, newWidth, newHeight, true)
    }

    private fun isHorizontal() =
        (mScrollOrientation == 0 || mScrollOrientation == 1)

    private val scrollRunnable = Runnable {
        // Once the first tile's trailing edge reaches 0, a full tile length has passed and the
        // next tile stands where the first began, so setting offset back to 0 loops without a
        // visible jump.
        if ((if (isHorizontal()) scaledBitmap!!.height else scaledBitmap!!.width) + offset <= 0) {
            offset = 0f
        }
        offset -= speed
        // The redraw reaches onDraw, and onDraw posts the next tick.
        invalidate()
    }

    fun setBitmap(srcBitmap: Bitmap, needRefreshBitmap: Boolean = true) {
        // RGB_565 uses half the memory per pixel of ARGB_8888, but it has no alpha.
        val isRefreshBitmap =
            needRefreshBitmap && srcBitmap.config != Config.RGB_565 //非RGB_565时才需要转换
        val needRestart = running
        // Stopping first lets startScrolling post a fresh tick afterwards, because it returns
        // early while a bitmap exists and running is true.
        if (needRestart) {
            stopScrolling()
        }
        val originBitmap: Bitmap = if (isRefreshBitmap) srcBitmap.copy(Config.RGB_565, true) else srcBitmap
        scaledBitmap = scaleBitmap(originBitmap)
        repeatCount =
            if (isHorizontal()) measuredHeight / scaledBitmap!!.height + 1 else measuredWidth / scaledBitmap!!.width + 1
        srcBitmap.takeIf { !it.isRecycled }?.also {
            it.isRecycled
            System.gc()
        }
        originBitmap.takeIf { !it.isRecycled }?.also {
            it.isRecycled
            System.gc()
        }
        if (needRestart) {
            startScrolling()
        }
    }

    fun startScrolling() {
        // Already scrolling with a bitmap, so a second tick is not queued.
        if (scaledBitmap != null && running) {
            return
        }

        running = true
        // The view queues the tick until it is attached; with no bitmap, the tick waits for setBitmap.
        if (scaledBitmap != null) {
            postDelayed(scrollRunnable, 5L)
        }
    }

    fun stopScrolling() {
        if (!running) {
            return
        }

        running = false
        removeCallbacks(scrollRunnable)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (scaledBitmap == null) {
            return
        }

        val thisBitmapSize = if (isHorizontal()) scaledBitmap!!.height else scaledBitmap!!.width

        // The first tile is skipped only when its trailing edge is exactly at 0, meaning it has
        // just scrolled fully out.
        if (thisBitmapSize + offset != 0f) {
            mMatrix.reset()
            when (mScrollOrientation) {
                0 -> mMatrix.postTranslate(0f, offset)
                // Orientations 1 and 3 anchor the tile at the bottom or right edge, and
                // subtracting the negative offset moves it down or right.
                1 -> mMatrix.postTranslate(0f, measuredHeight - thisBitmapSize - offset)
                2 -> mMatrix.postTranslate(offset, 0f)
                3 -> mMatrix.postTranslate(measuredWidth - thisBitmapSize - offset, 0f)
            }
            canvas.drawBitmap(scaledBitmap!!, mMatrix, mPaint)
        }

        val thisBitmapEndOffset = thisBitmapSize + offset
        // More copies are needed only after the first tile stops reaching the far edge. Copy i
        // comes i+1 tile lengths after it, or i+2 from the anchored edge in the reversed
        // orientations.
        if (thisBitmapEndOffset < if (isHorizontal()) measuredHeight else measuredWidth) {
            for (i in 0 until repeatCount) {
                mMatrix.reset()
                when (mScrollOrientation) {
                    0 -> mMatrix.postTranslate(0f, (i + 1) * thisBitmapSize + offset)
                    1 -> mMatrix.postTranslate(0f, measuredHeight - (i + 2) * thisBitmapSize - offset)
                    2 -> mMatrix.postTranslate((i + 1) * thisBitmapSize + offset, 0f)
                    3 -> mMatrix.postTranslate(measuredWidth - (i + 2) * thisBitmapSize - offset, 0f)
                }
                canvas.drawBitmap(scaledBitmap!!, mMatrix, mPaint)
            }
        }

        if (backgroundColor != 0) {
            // Painted after the tiles, so it covers them; a translucent color tints the scrolling
            // image.
            canvas.drawColor(backgroundColor)
        }

        if (running) {
            // Each frame queues the next tick about 5 ms later; stopScrolling removes it.
            handler.postDelayed(scrollRunnable, 5L)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (sourceDrawable is BitmapDrawable) {
            // Nothing is built while the view is GONE; a later size change with a nonzero size
            // builds the bitmap.
            if (visibility == GONE) {
                return
            }

            // Built only once: later size changes keep the existing scaled bitmap and repeatCount.
            if (w != 0 && h != 0 && scaledBitmap == null) {
                val compressBitmap = (sourceDrawable as BitmapDrawable).bitmap.copy(Config.RGB_565, true)
                scaledBitmap = scaleBitmap(compressBitmap)
                when (mScrollOrientation) {
                    0, 1 -> repeatCount =
                        measuredHeight / scaledBitmap!!.height + 1

                    2, 3 -> repeatCount =
                        measuredWidth / scaledBitmap!!.width + 1

                    else -> {}
                }
                compressBitmap.takeIf { !it.isRecycled }?.also {
                    it.isRecycled
                    System.gc()
                }
            }
        }
    }

    fun setScrollOrientation(@ScrollOrientation so: Int) {
        // The old offset was measured along the previous axis, so scrolling starts again from the
        // anchor.
        offset = 0f
        this.mScrollOrientation = so
        // With no bitmap yet, only the orientation changes and onSizeChanged scales for it later.
        // Otherwise the bitmap is rescaled for the new axis, using the drawable's unscaled bitmap
        // when it is available.
        if (this.scaledBitmap != null) {
            if (this.sourceDrawable is BitmapDrawable && !(this.sourceDrawable as BitmapDrawable).bitmap.isRecycled) {
                setBitmap((this.sourceDrawable as BitmapDrawable).bitmap)
            } else {
                setBitmap(this.scaledBitmap!!)
            }
        }
    }

}
