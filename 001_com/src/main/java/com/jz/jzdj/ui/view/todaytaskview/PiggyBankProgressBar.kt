/*
 * A RelativeLayout that paints a rounded progress track with a fill bar on top, and slides an
 * inflated thumb view showing "current/total" along it. The init block inflates and adds the
 * thumb, fixes the background rectangle and looks up the text view. setProgress then waits for the
 * thumb's layout and animates from startPiggyBankProgress to the new position. On each animation
 * frame it moves the thumb's start margin, resizes the fill rectangle and redraws. The shared
 * state is startPiggyBankProgress, thumbPosition and the two RectF fields.
 */
package com.jz.jzdj.ui.view.todaytaskview

import com.blankj.utilcode.util.ScreenUtils

import android.animation.Animator
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.lib.common.ext.dpToPxFloat
import com.lib.common.ext.dpToPxInt
import com.jz.xydj.R

@SuppressLint("InflateParams")
class PiggyBankProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val mPaint by lazy { Paint() }
    private val colorBasicLazy = lazy { Color.parseColor("#FFFAE6E9") }
    private val colorPiggyBankLazy = lazy { Color.parseColor("#FFFF0055") }
    private val piggyBankProgressBgRectFLazy = lazy { RectF() }
    private val piggyBankProgressRectFLazy = lazy { RectF() }
    /**
     * The track width comes from the screen width minus 160dp, not from this view's measured size;
     * for example, a 1080px screen at density 3 gives 1080 - 480 = 600px.
     */
    private val widthLazy = lazy { ScreenUtils.getScreenWidth() - dpToPxInt(160) }
    private val heightLazy = lazy { dpToPxInt(20) }
    /**
     * The bar is 10dp tall inside a 20dp band, so its top is (20 - 10) / 2 = 5dp and its bottom is
     * 15dp.
     */
    private val piggyBankProgressHeightLazy = lazy { dpToPxInt(10) }

    private val colorBasic by colorBasicLazy
    private val colorPiggyBank by colorPiggyBankLazy
    private val mWidth by widthLazy
    private val mHeight by heightLazy
    private val mPiggyBankProgressHeight by piggyBankProgressHeightLazy

    private val piggyBankProgressBgRectF by piggyBankProgressBgRectFLazy
    private val piggyBankProgressRectF by piggyBankProgressRectFLazy


    private val thumbLazy = lazy {
        // 进度条上的滑块视图
        LayoutInflater.from(context).inflate(R.layout.today_task_piggy_bank_thumb, null)
    }

    private val thumb: View by thumbLazy

    private var coinText: TextView? = null

    /**
     * The animation starts from this value, which changes only in onAnimationEnd, so a call made
     * while another animation still runs starts from the last finished position.
     */
    var startPiggyBankProgress = 0f
    private var thumbPosition = 0f
    @SuppressLint("SetTextI18n")
    fun setProgress(currentProgress: Int, totalProgress: Int) {
        // If the thumb layout has no coin text view, this is null and the call updates neither the
        // text nor the bar.
        coinText?.let {
            it.text = "$currentProgress/$totalProgress"

            // Posting waits until the thumb has been laid out, so thumb.width is measured rather
            // than 0.
            thumb.post {
                // The thumb's left edge ranges over mWidth - thumb.width; with 600px and a 100px
                // thumb, 3/10 gives 150px. A total of 0 gives 0 and avoids dividing by zero, and
                // progress at or past the total pins the thumb at 500px.
                thumbPosition = if (totalProgress == 0) 0F
                else if (currentProgress >= totalProgress) (mWidth - thumb.width).toFloat()
                else (mWidth - thumb.width) * (currentProgress.toFloat() / totalProgress)

                ValueAnimator.ofFloat(startPiggyBankProgress, thumbPosition).apply {
                    duration = 1000L // 动画时长
                    setEvaluator(FloatEvaluator()) // 使用浮点数值评估器
                    interpolator = AccelerateDecelerateInterpolator() // 设置插值器
                    addUpdateListener { animation ->
                        when (val animatedValue = animation.animatedValue) {
                            is Float -> {
                                // 获取布局参数并设置左边距
                                (thumb.layoutParams as RelativeLayout.LayoutParams).apply {
                                    marginStart = animatedValue.toInt()
                                    // Setting the params again is what makes the layout apply the
                                    // new margin.
                                    thumb.layoutParams = this
                                }
                                piggyBankProgressRectF.apply {
                                    left = 0f
                                    top = (mHeight - mPiggyBankProgressHeight) / 2f
                                    // The fill runs 5dp past the thumb's left edge so it reaches
                                    // under the thumb; at 0 it stays empty instead of showing a
                                    // 5dp stub.
                                    right = if (animatedValue == 0F) 0F
                                    else animatedValue + 5F.dpToPxFloat()
                                    bottom =
                                        (mHeight - mPiggyBankProgressHeight) / 2f + mPiggyBankProgressHeight
                                }
                                // Redraws with the updated fill rectangle through onDraw.
                                invalidate()
                            }
                        }
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            // The next setProgress call animates from here.
                            startPiggyBankProgress = thumbPosition
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}

                    })
                    start() // 开始动画
                }
            }
        }

    }

    /**
     * The 5dp corner radius is half the 10dp bar height, so both ends are fully round.
     */
    private fun drawProgress(canvas: Canvas) {
        // 设置画笔颜色为粉色
        mPaint.color = colorPiggyBank
        // 设置画笔填充
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        canvas.drawRoundRect(
            piggyBankProgressRectF,
            5F.dpToPxFloat(),
            5F.dpToPxFloat(),
            mPaint
        )
    }

    private fun drawBackground(canvas: Canvas) {
        // 设置画笔颜色为浅粉色
        mPaint.color = colorBasic
        // 设置画笔填充
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        canvas.drawRoundRect(
            piggyBankProgressBgRectF,
            5F.dpToPxFloat(),
            5F.dpToPxFloat(),
            mPaint
        )
    }

    private fun initViews() {
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        setWillNotDraw(false) // This allows onDraw to be called

        // The thumb wraps its content width, fills the height and is centred vertically; its start
        // margin alone sets its position.
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT).apply {
            addRule(CENTER_VERTICAL)
        }
        thumb.layoutParams = layoutParams
        addView(thumb)

        // 直接初始化piggyBankProgressBgRectF的值
        piggyBankProgressBgRectF.apply {
            left = 0f
            top = (mHeight - mPiggyBankProgressHeight) / 2f
            // The background always spans the whole computed track width.
            right = mWidth.toFloat()
            bottom = (mHeight - mPiggyBankProgressHeight) / 2f + mPiggyBankProgressHeight
        }
        // setProgress depends on this lookup, which is done only once, here.
        coinText = thumb.findViewById(R.id.tv_piggy_bank_coin)
    }

    init {
        initViews()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The background is painted before the fill so the fill is on top; child views such as the
        // thumb are drawn after onDraw, so the thumb covers both.
        drawBackground(canvas)
        drawProgress(canvas)
    }

}
