/*
 * Draws a pill-shaped progress bar. The background is a rounded rect over the padded bounds. The
 * fill is a rect one inset-clip width to the left of the clip, slid right in proportion to
 * progress, so only the revealed part shows through the clip. onSizeChanged derives the rects and
 * corner radius, the setters change state and redraw, and startAnimator grows the fill from empty
 * to its current width.
 */
package com.lib.base_module.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import com.lib.base_module.R

class QProgress(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private var progress = 0
    private var max = 100
    private var round = 0f
    private val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
    }
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
    }
    private val mBGRect = RectF()
    private val mClipRect = RectF()
    private val mPGRect = RectF()
    private val mPath = Path()
    private var border = 10
    /**
     * Multiplier on the fill width that startAnimator animates; it starts at 1 so the bar draws at
     * full progress before any animation.
     */
    private var factor = 1f

    init {
        // Without attributes the defaults above are kept; with attributes, a null context fails at
        // the !!.
        if (attrs != null) {
            init(context!!, attrs)
        }
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QProgress)
        if (typedArray.hasValue(R.styleable.QProgress_max)) {
            max = typedArray.getInteger(R.styleable.QProgress_max, 100)
        }
        if (typedArray.hasValue(R.styleable.QProgress_progress)) {
            progress = typedArray.getInteger(R.styleable.QProgress_progress, 0)
        }

        if (typedArray.hasValue(R.styleable.QProgress_progressBg)) {
            mBgPaint.color = typedArray.getColor(R.styleable.QProgress_progressBg, Color.GRAY)
        }
        if (typedArray.hasValue(R.styleable.QProgress_progressColor)) {
            mPaint.color = typedArray.getColor(R.styleable.QProgress_progressColor, Color.RED)
        }
        typedArray.recycle()
    }

    private fun clipWidth(): Float {
        return mClipRect.run { right - left }
    }

    private fun percent(): Float {
        // The 1f makes this a float division: progress 30 of max 100 gives 0.3; with max 0 the
        // result is infinite or NaN.
        return progress * 1f / max
    }

    private fun progressWidth(): Float {
        return factor * percent() * clipWidth()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRoundRect(
            mBGRect,
            round,
            round,
            mBgPaint
        )
        //裁剪区域
        canvas.save()
        mPath.reset()
        // The clip radius is shrunk by the inset so its curve follows the background: height 40
        // with border 10 gives round 20 and a 20-high clip with radius 10, which is again a full
        // pill.
        mPath.addRoundRect(
            mClipRect, round - border, round - border,
            Path.Direction.CCW
        )
        canvas.clipPath(mPath)
        // The fill slides right by progressWidth: with the clip at 10..210, the fill starts at
        // -190..10 and at 30% moves to -130..70, so only 10..70 shows.
        canvas.drawRoundRect(
            mPGRect.left + progressWidth(),
            mPGRect.top,
            mPGRect.right + progressWidth(),
            mPGRect.bottom,
            round - border,
            round - border,
            mPaint
        )
        canvas.restore()
    }


    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mBGRect.left = paddingLeft.toFloat()
        mBGRect.top = paddingTop.toFloat()
        mBGRect.right = (width - paddingRight).toFloat()
        mBGRect.bottom = (height - paddingBottom).toFloat()
        round = (mBGRect.bottom - mBGRect.top) / 2f

        mClipRect.left = mBGRect.left + border
        mClipRect.right = mBGRect.right - border
        mClipRect.top = mBGRect.top + border
        mClipRect.bottom = mBGRect.bottom - border

        mPGRect.left = mClipRect.left - clipWidth()
        mPGRect.right = mClipRect.right - clipWidth()
        mPGRect.top = mClipRect.top
        mPGRect.bottom = mClipRect.bottom
    }

    fun setBorder(border: Int) {
        this.border = border
        // The inset rects are recomputed here as well as in onSizeChanged, since onDraw reads border
        // for the corner radii.
        mClipRect.set(mBGRect.left + border, mBGRect.top + border, mBGRect.right - border, mBGRect.bottom - border)
        mPGRect.set(mClipRect.left - clipWidth(), mClipRect.top, mClipRect.right - clipWidth(), mClipRect.bottom)
        requestLayout()
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        // Only the upper bound is enforced, against the max set at the time of this call; negative
        // values shift the fill wholly out of the clip.
        if (this.progress > max) {
            this.progress = max
        }
        invalidate()
    }

    fun setProgressBackgroundColor(@ColorInt mBgColor: Int) {
        this.mBgPaint.color = mBgColor
        invalidate()
    }

    fun setProgressColor(@ColorInt mPrColor: Int) {
        this.mPaint.color = mPrColor
        invalidate()
    }

    fun setRound(round: Int) {
        // The next onSizeChanged replaces this with half the drawn height.
        this.round = round.toFloat()
        invalidate()
    }

    /**
     * Each call starts a new 300 ms animator that grows factor from 0 to 1 with deceleration and
     * redraws on every frame, leaving factor at 1.
     */
    fun startAnimator() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                factor = it.animatedValue.toString().toFloat()
                invalidate()
            }
        }.start()
    }
}
