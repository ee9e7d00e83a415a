/*
 * Holds ad content, clips it to a rounded rectangle with an optional border, turns taps whose
 * finger did not move into onClickCallback calls, and reports attach and detach. Corner radii and
 * stroke come from XML attributes in init or from the setters; resetClipPath rebuilds the clip
 * path from them and the current size, and draw applies it. dispatchTouchEvent records the down
 * position, compares it at the up event, and can swallow every touch. Flags can also suppress the
 * first detach callback and skip child layout after the first changed layout pass.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.jz.ad.core.R
import com.jz.ad.core.utils.AdLog

class AdContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called only from dispatchTouchEvent, and only when enableReportClick is true and the finger
     * ended exactly where it went down.
     */
    var onClickCallback: (() -> Unit)? = null

    var onDetachedCallback: (() -> Unit)? = null

    //是否拦截第一次从window解绑的回调
    var interceptFirstDetachedWindow: Boolean = false
        @Keep set

    /**
     * Gets true on every attach and false on every detach, whatever interceptFirstDetachedWindow
     * is set to.
     */
    var onShowCallback: ((show: Boolean) -> Unit)? = null
        @Keep set

    //记录onDetachedFromWindow的调用
    @Keep
    private var mDetachedCount: Int = 0

    /**
     * 是否上报点击
     */
    var enableReportClick: Boolean = false
        @Keep set


    //记录onLayout的次数
    @Keep
    private var mLayoutChangeCount: Int = 0

    /**
     * Used by onLayout: when true, a changed layout after the first call skips laying out the
     * children, so they keep their earlier positions.
     */
    @Keep
    var interceptMultiLayoutChange: Boolean = false
        set

    /**
     * When true, touches are still tracked for click reporting but never reach the children or
     * FrameLayout's own handling.
     */
    @Keep
    var interceptClick: Boolean = false
        set

    /**
     * Touch state is cleared on up and cancel; mHasTouchMove is only logged and never gates the
     * click.
     */
    private var mHasTouchDown: Boolean = false
    private var mHasTouchMove: Boolean = false
    private var mDownX: Float = 0f
    private var mDownY: Float = 0f

    //圆角相关
    @Keep
    private val mRadii = floatArrayOf(
        0f, 0f,
        0f, 0f,
        0f, 0f,
        0f, 0f
    )

    /**
     * mRadii holds four (x, y) radius pairs in Path.addRoundRect order: top-left, top-right,
     * bottom-right, bottom-left. This path is rebuilt only when mNeedDraw is true, so otherwise it
     * may be stale, but draw does not read it.
     */
    private var mClipPath = Path()

    /**
     * True when any radius is non-zero or the stroke width is positive; when false, draw does no
     * clipping or stroking.
     */
    private var mNeedDraw: Boolean = false

    @Keep
    private var mStrokeWidth = 0f

    /**
     * Stays 0, fully transparent, unless the stroke color attribute or a setter sets it, so a
     * width alone draws nothing visible.
     */
    @Keep
    private var mStrokeColor = 0

    /**
     * The stroke is centred on the path at the view edge and the outer half falls outside the
     * clip, so doubling the width leaves mStrokeWidth visible.
     */
    private val mPathPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = mStrokeWidth * 2
            color = mStrokeColor
        }
    }

    init {
        // Replaces any android:id given in XML, since the View constructor has already applied it;
        // every instance shares this id.
        id = R.id.layout_ad_content

        // The uniform radius and the per-corner radii write the same slots, so if both are given,
        // the result depends on the order getIndex returns them.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.AdContainerLayout)
        val indexCount = typeArray.indexCount
        for (i in 0 until indexCount) {
            val index = typeArray.getIndex(i)
            if (index == R.styleable.AdContainerLayout_ad_round_radius) {
                val radius = typeArray.getDimensionPixelSize(index, 0).toFloat()
                for (i in mRadii.indices) {
                    mRadii[i] = radius
                }
            } else if (index == R.styleable.AdContainerLayout_ad_round_topLeftRadius) {
                val radius = typeArray.getDimensionPixelSize(index, 0).toFloat()
                mRadii[0] = radius
                mRadii[1] = radius
            } else if (index == R.styleable.AdContainerLayout_ad_round_topRightRadius) {
                val radius = typeArray.getDimensionPixelSize(index, 0).toFloat()
                mRadii[2] = radius
                mRadii[3] = radius
            } else if (index == R.styleable.AdContainerLayout_ad_round_bottomRightRadius) {
                val radius = typeArray.getDimensionPixelSize(index, 0).toFloat()
                mRadii[4] = radius
                mRadii[5] = radius
            } else if (index == R.styleable.AdContainerLayout_ad_round_bottomLeftRadius) {
                val radius = typeArray.getDimensionPixelSize(index, 0).toFloat()
                mRadii[6] = radius
                mRadii[7] = radius
            } else if (index == R.styleable.AdContainerLayout_ad_round_stroke_width) {
                mStrokeWidth = typeArray.getDimensionPixelSize(index, 0).toFloat()
            } else if (index == R.styleable.AdContainerLayout_ad_round_stroke_color) {
                mStrokeColor = typeArray.getColor(index, Color.WHITE)
            }
        }
        typeArray.recycle()

        // Without this, a ViewGroup with no background skips draw() and calls dispatchDraw
        // directly, so the clip and stroke in draw would never apply.
        setWillNotDraw(false)
    }

    /**
     * Example: radii all 0 and stroke width 0 leave mNeedDraw false and return early; a radius of
     * 16 on a 200x100 view gives a rounded rect from (0,0) to (200,100). Before the first layout,
     * width and height are 0, so onSizeChanged has to rebuild the path.
     */
    private fun resetClipPath() {
        mNeedDraw = false
        mRadii.forEach {
            if (it != 0f) {
                mNeedDraw = true
            }
        }
        if (!mNeedDraw) {
            mNeedDraw = shouldDrawStroke()
        }
        if (!mNeedDraw) {
            return
        }
        mClipPath.reset()
        mClipPath.addRoundRect(
            0f, 0f,
            width.toFloat(), height.toFloat(),
            mRadii, Path.Direction.CW
        )
    }

    private fun shouldDrawStroke() = mStrokeWidth > 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    mHasTouchDown = true
                    mDownX = rawX
                    mDownY = rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    mHasTouchMove = true
                }
                MotionEvent.ACTION_UP -> {
                    val difX = rawX - mDownX
                    val difY = rawY - mDownY
                    AdLog.print(
                        "AdContainerLayout dispatchTouchEvent ev=" + action
                                + " mHasTouchDown=" + mHasTouchDown
                                + ", mHasTouchMove=" + mHasTouchMove
                                + ", enableReportClick=" + enableReportClick
                    )
                    // Displacement must be exactly zero in raw screen coordinates: down at
                    // (100,200) and up at (100,200) reports a click, but up at (101,200) does not.
                    if (mHasTouchDown
                        && difX == 0f && difY == 0f
                        && enableReportClick
                    ) {
                        onClickCallback?.invoke()
                    }
                    mHasTouchDown = false
                    mHasTouchMove = false
                    mDownX = 0f
                    mDownY = 0f
                }
                MotionEvent.ACTION_CANCEL -> {
                    mHasTouchDown = false
                    mHasTouchMove = false
                    mDownX = 0f
                    mDownY = 0f
                }
            }
        }
        //是否拦截点击事件
        if (interceptClick) {
            // Swallows ACTION_DOWN too, so no child gets a gesture while this flag is set.
            return true
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun draw(canvas: Canvas) {
        if (!mNeedDraw) {
            super.draw(canvas)
            return
        }
        canvas.save()
        // Children and background are drawn inside the clip, so content is cut at the rounded
        // corners.
        canvas.clipPath(mClipPath)
        super.draw(canvas)
        if (shouldDrawStroke()) {
            // Width and color are reapplied on each draw because the setters change them after the
            // lazy paint was created.
            mPathPaint.strokeWidth = mStrokeWidth * 2
            mPathPaint.color = mStrokeColor
            // Drawn after super.draw, so the border sits over the children, and still inside the
            // clip.
            canvas.drawPath(mClipPath, mPathPaint)
        }
        canvas.restore()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AdLog.print("onAttachedToWindow")
        onShowCallback?.invoke(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AdLog.print("onDetachedFromWindow")
        onShowCallback?.invoke(false)
        // With the flag set, the first detach (mDetachedCount 0) is skipped and the second and
        // later ones fire; with it clear, every detach fires.
        if (!interceptFirstDetachedWindow || mDetachedCount > 0) {
            onDetachedCallback?.invoke()
        }
        mDetachedCount++
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The count rises on every call, so with interception on, the first call always lays out,
        // but a later call with changed true does not.
        if (!changed || !interceptMultiLayoutChange || mLayoutChangeCount <= 0) {
            super.onLayout(changed, left, top, right, bottom)
        }
        mLayoutChangeCount++
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The clip path depends on width and height, so it must follow each size change.
        resetClipPath()
    }


    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }

    /**
     * Values are in pixels. postInvalidate allows calling from a non-UI thread, but resetClipPath
     * reads width and height, which are 0 before layout.
     */
    @Keep
    fun setRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        mRadii[0] = topLeft
        mRadii[1] = topLeft
        mRadii[2] = topRight
        mRadii[3] = topRight
        mRadii[4] = bottomRight
        mRadii[5] = bottomRight
        mRadii[6] = bottomLeft
        mRadii[7] = bottomLeft

        resetClipPath()
        postInvalidate()
    }

    @Keep
    fun setStrokeWidth(width: Float) {
        mStrokeWidth = width
        resetClipPath()
        postInvalidate()
    }

    @Keep
    fun setStrokeColor(color: Int) {
        mStrokeColor = color
        postInvalidate()
    }

    @Keep
    fun setStroke(color: Int, width: Float) {
        // The width is set before resetClipPath, because a positive width alone can switch
        // mNeedDraw on.
        mStrokeWidth = width
        resetClipPath()
        mStrokeColor = color
        postInvalidate()
    }
}
