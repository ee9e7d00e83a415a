/*
 * Draws a daily sign-in track: a bar along the top, a bar down the right side and a bar along the
 * bottom. A filled portion is painted over the background color, and a white dot is drawn for each
 * task. Callers pass data with setTasks, then call refresh to compute dot positions and inflate
 * one item view per task, or refreshTasks to rebind the existing item views. Progress is a single
 * distance along the track, which updateProgressRects turns into up to three fill rectangles.
 * animateToProgress animates that distance toward the point that computeProgressPosition derives
 * for a day count from 1 to 30, using task x values that layoutTasks must already have set.
 */
package com.jz.jzdj.ui.view.signin

import com.blankj.utilcode.util.ScreenUtils

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.logWarn
import com.lib.common.ext.dpToPxFloat
import com.lib.common.ext.dpToPxInt
import app.common.formatFloat
import com.jz.xydj.R
import com.lib.common.ext.getColorRes

/**
 * A RelativeLayout that also paints in onDraw; its children are the per-task item views,
 * positioned by top-left margins.
 */
class DailySignInProgressBar: RelativeLayout {
    /**
     * One Paint is shared by all three draw passes, so each pass sets its own color and style
     * before drawing.
     */
    private val mPaint by lazy { Paint() }

    /**
     * 进度条背景区域
     */
    private val colorBasic: Int by lazy { getColorRes(R.color.color_signin_progress_basic) }
    private val colorTaskOK: Int by lazy { getColorRes(R.color.color_signin_progress_ok) }
    /**
     * Background rectangles for the three track segments, set in initView.
     */
    private val taskProgressBgTopRectF by lazy { RectF() }
    private val taskProgressBgRightRectF by lazy { RectF() }
    private val taskProgressBgBottomRectF by lazy { RectF() }

    /**
     * 进度条填色区域
     */
    private val taskProgressTopRectF7 by lazy { RectF() }
    /**
     * Fill rectangles for the top, right and bottom segments, rewritten by updateProgressRects; a
     * segment the progress has not reached is left empty and draws nothing.
     */
    private val taskProgressRightRectF7 by lazy { RectF() }
    private val taskProgressBottomRectF7 by lazy { RectF() }


    /**
     * Track geometry comes from the screen width minus 70dp rather than from this view's measured
     * width.
     */
    private val mWidth by lazy { ScreenUtils.getScreenWidth() - 70.dpToPxInt()}
    /**
     * Inset of both ends of the horizontal bars from the left and right edges.
     */
    private val HORIZONTAL_SPACE by lazy { 26.dpToPxInt() }
    /**
     * Y of the top bar's upper edge.
     */
    private val TOP by lazy { 77.dpToPxInt() }
    /**
     * Y of the bottom bar's upper edge; the right bar runs from TOP to BOTTOM plus the 8dp bar
     * thickness.
     */
    private val BOTTOM by lazy { 180.dpToPxInt() }
    private val mTasks by lazy { arrayListOf<SignInTask>() }
    /**
     * Horizontal gap between adjacent bottom-row dots, set by layoutTasks and also used to scale
     * the progress targets for days 8 to 29.
     */
    var segmentSpacing = 0.toFloat()

    /**
     * Fill distance along the track, measured so that on the top bar it equals the fill's right x;
     * the starting value HORIZONTAL_SPACE means no fill.
     */
    var currentProgress = 0.toFloat()
    /**
     * Progress value at which the fill reaches the left end of the bottom bar.
     */
    var totalProgressLength = 0.toFloat()

    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(
        context,
        attrs,
        defStyleAttr
    ){
        initView(context)
    }

    /**
     * Set in initView and used by rebuildViews to inflate item views.
     */
    var inflater:LayoutInflater? = null

    /**
     * Order matters: the background is drawn first, the fill over it and the dots on top; child
     * item views are drawn after onDraw by the ViewGroup.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawProgressBackground(canvas)
        drawProgressFill(canvas)
        drawDots(canvas)
    }

    /**
     * Full rebuild that recomputes positions, recreates the item views and redraws; needed
     * whenever the number of tasks changes.
     */
    fun refresh() {
        rebuildViews()
        invalidate()
    }

    /**
     * 设置每日签到的所有任务
     */
    fun setTasks(tasks: List<SignInTask>) {
        // Only replaces the data; nothing is positioned or redrawn until refresh or refreshTasks
        // is called.
        mTasks.clear()
        mTasks.addAll(tasks)
    }
    fun initView(context: Context) {
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        // ViewGroups skip onDraw by default, so without this the track would not be painted.
        setWillNotDraw(false)
        inflater = LayoutInflater.from(context)
        // Zero fill: progress is measured from the left end of the top bar.
        currentProgress = HORIZONTAL_SPACE.toFloat()

        //进度条背景部分 3段
        taskProgressBgTopRectF.top = TOP.toFloat()
        taskProgressBgTopRectF.left = HORIZONTAL_SPACE.toFloat()
        taskProgressBgTopRectF.right = mWidth.toFloat() - HORIZONTAL_SPACE
        // Every bar is 8dp thick.
        taskProgressBgTopRectF.bottom = TOP.toFloat() + 8f.dpToPxFloat()

        // 竖线
        taskProgressBgRightRectF.top = TOP.toFloat()
        // The right bar sits against the right end and reaches down to the bottom bar's lower
        // edge, so the corners join.
        taskProgressBgRightRectF.left = mWidth.toFloat() - 8f.dpToPxFloat() - HORIZONTAL_SPACE
        taskProgressBgRightRectF.right = mWidth.toFloat() - HORIZONTAL_SPACE
        taskProgressBgRightRectF.bottom = BOTTOM.toFloat() + 8f.dpToPxFloat()

        // 下线
        taskProgressBgBottomRectF.top = BOTTOM.toFloat()
        taskProgressBgBottomRectF.left = HORIZONTAL_SPACE.toFloat()
        taskProgressBgBottomRectF.right = mWidth.toFloat() - HORIZONTAL_SPACE
        taskProgressBgBottomRectF.bottom = BOTTOM.toFloat() + 8f.dpToPxFloat()

        // With W = mWidth - 2*HORIZONTAL_SPACE and H = BOTTOM - TOP, the length is 2W + H +
        // HORIZONTAL_SPACE. For W = 600, H = 300 and HORIZONTAL_SPACE = 70, it is 1570: the top
        // bar fills up to 670, the right bar up to 970 and the bottom bar up to 1570.
        totalProgressLength = 2 * (mWidth.toFloat() - 2.toFloat() * HORIZONTAL_SPACE) + BOTTOM - TOP + HORIZONTAL_SPACE
    }

    /**
     * 只改动数据不重新加载View
     */
    fun refreshTasks() {
        // Keeps the existing item views and only rebinds and repositions them.
        updateTaskViews()
        invalidate()
    }

    /**
     * 刷新已有子view的数据和位置
     */
    fun updateTaskViews() {
        // Positions must be current before the posted placements read them.
        layoutTasks()
        // Iterate and place current children
        val childCount = mTasks.size
        // Expects at least as many children as tasks, in task order, as rebuildViews creates them.
        for (i in 0..childCount - 1) {
            val child = getChildAt(i)
            val task = mTasks[i]
            // 明日领取浮动标签
            val tvMoney = child.findViewById<TextView>(R.id.tv_money_hint)
            val tvCoinNum = child.findViewById<TextView>(R.id.tv_coin_num)
            val ivCoinIcon = child.findViewById<ImageView>(R.id.iv_coin_img)
            val tvTask = child.findViewById<TextView>(R.id.tv_day)
            tvCoinNum.setText(task.coinCount.toString())
            // 明日领取
            if (task.tomorrowReward) {
                // The tomorrow hint wins over the cash hint when both flags are set.
                tvMoney.visibility = View.VISIBLE
                tvMoney.setText("明日领取")
            }else if (task.cashable) {
                // 可提现
                tvMoney.visibility = View.VISIBLE
                val text = "可提现" + task.money.formatFloat() + "元"
                tvMoney.setText(text)
            } else {
                // INVISIBLE keeps the label's layout space, unlike GONE.
                tvMoney.visibility = View.INVISIBLE
                tvMoney.setText("")
            }

            // Signed tasks show the fixed signed text with 0.6 alpha on the icon and coin count;
            // unsigned tasks show task.tip at full alpha. In both cases highlighted picks the
            // resource color over the fixed pair.
            if (task.signed) {
                tvTask.setText("已签到")
                if (task.highlighted) {
                    tvTask.setTextColor(getColorRes(R.color.color_signin_txt))
                    tvCoinNum.setTextColor(getColorRes(R.color.color_signin_txt))
                } else {
                    tvTask.setTextColor(Color.parseColor("#737373"))
                    tvCoinNum.setTextColor(Color.parseColor("#9A2A17"))
                }
                // 可领取
                if (task.receivable) {
                    // The icon depends on signed and receivable together, giving four distinct
                    // images.
                    ivCoinIcon.setImageResource(R.mipmap.icon_daily_gift_ok)
                } else {
                    ivCoinIcon.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                }
                ivCoinIcon.setAlpha(0.6f)
                tvCoinNum.setAlpha(0.6f)
            } else {
                tvTask.setText(task.tip)
                if (task.highlighted) {
                    tvTask.setTextColor(getColorRes(R.color.color_signin_txt))
                    tvCoinNum.setTextColor(getColorRes(R.color.color_signin_txt))
                } else {
                    tvTask.setTextColor(Color.parseColor("#737373"))
                    tvCoinNum.setTextColor(Color.parseColor("#9A2A17"))
                }
                // 可领取
                if (task.receivable) {
                    ivCoinIcon.setImageResource(R.mipmap.icon_daily_gift)
                } else {
                    ivCoinIcon.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                }
                ivCoinIcon.setAlpha(1f)
                tvCoinNum.setAlpha(1f)
            }
            // Posted so that the margin, which subtracts half of child.width, is computed in a
            // later message instead of during binding.
            child.post(Runnable {  placeChildView(child, this, i) })
        }
    }

    /**
     *
     * 重新布局子view
     */
    fun rebuildViews() {
        // Task x and y must be set before the posted placements read them.
        layoutTasks()
        // Drops every previous item view, so any state held on those views is lost.
        removeAllViews()
        val n = mTasks.size
        for (i in 0..n - 1) {
            // Inflated without a parent, so the params passed to addView decide the child's size.
            val child = inflater!!.inflate(R.layout.item_daily_sign_in,null)
            addView(child, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
            // The binding below repeats updateTaskViews; a change to one must be made in both, or
            // rebuilt and refreshed items will differ.
            val task = mTasks[i]
            // 明日领取浮动标签
            val tvMoney = child.findViewById<TextView>(R.id.tv_money_hint)
            // 金币数量
            val tvCoinNum = child.findViewById<TextView>(R.id.tv_coin_num)
            val ivCoinIcon = child.findViewById<ImageView>(R.id.iv_coin_img)
            val tvTask = child.findViewById<TextView>(R.id.tv_day)
            tvCoinNum.setText(task.coinCount.toString())
            // 明日领取
            if (task.tomorrowReward) {
                tvMoney.visibility = View.VISIBLE
                tvMoney.setText("明日领取")
            }else if (task.cashable) {
                // 可提现
                tvMoney.visibility = View.VISIBLE
                val text = "可提现" + task.money.formatFloat() + "元"
                tvMoney.setText(text)
            } else {
                tvMoney.visibility = View.INVISIBLE
                tvMoney.setText("")
            }
            if (task.signed) {
                tvTask.setText("已签到")
                if (task.highlighted) {
                    tvTask.setTextColor(getColorRes(R.color.color_signin_txt))
                    tvCoinNum.setTextColor(getColorRes(R.color.color_signin_txt))
                } else {
                    tvTask.setTextColor(Color.parseColor("#737373"))
                    tvCoinNum.setTextColor(Color.parseColor("#9A2A17"))
                }
                // 可领取
                if (task.receivable) {
                    ivCoinIcon.setImageResource(R.mipmap.icon_daily_gift_ok)
                } else {
                    ivCoinIcon.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                }
                ivCoinIcon.setAlpha(0.6f)
                tvCoinNum.setAlpha(0.6f)
            } else {
                tvTask.setText(task.tip)
                if (task.highlighted) {
                    tvTask.setTextColor(getColorRes(R.color.color_signin_txt))
                    tvCoinNum.setTextColor(getColorRes(R.color.color_signin_txt))
                } else {
                    tvTask.setTextColor(Color.parseColor("#737373"))
                    tvCoinNum.setTextColor(Color.parseColor("#9A2A17"))
                }
                // 可领取
                if (task.receivable) {
                    ivCoinIcon.setImageResource(R.mipmap.icon_daily_gift)
                } else {
                    ivCoinIcon.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                }
                ivCoinIcon.setAlpha(1f)
                tvCoinNum.setAlpha(1f)
            }
            // A newly inflated child has width 0 until it is measured, so the centring is deferred
            // to a later message.
            child.post(Runnable {  placeTaskView(child, this, i) })
        }
    }

    /**
     * 每日签到任务数据
     */
    class SignInTask {
        var day = 0
        var signed = false
        var highlighted = false
        var coinCount = 0
        var receivable = false
        var flag = false
        var cashable = false
        var money = 0f
        /**
         * Dot centre in this view's pixels, written by layoutTasks; only the first ten tasks
         * receive positions.
         */
        var x = 0f
        var y = 0f
        /**
         * Shown in place of the signed label while the task is unsigned.
         */
        var tip = "今日可领"
        var tomorrowReward = false // 是否明日领取
    }

    /**
     *
     * 计算每个任务节点的位置
     */
    fun layoutTasks() {
        val n = mTasks.size
         val startX = HORIZONTAL_SPACE
         val endX = mWidth - HORIZONTAL_SPACE
         val totalWidth = (endX - HORIZONTAL_SPACE).toFloat()
         // The top row holds six equal cells. For W = 600, xInterval = 100 and segmentSpacing =
         // (600 - 100) / 3 ≈ 166.7, so the four bottom dots span the same 500 px as the first and
         // last top cell centres.
         val xInterval = totalWidth / 6.0f
         segmentSpacing = (totalWidth - xInterval) / 3.0f

        // 布局所有任务
        for (i in 0..n - 1) {
            // Indices 0 to 5 run left to right along the top bar, vertically centred in its 8dp
            // thickness and shifted 4dp left of the cell centre. Indices from 10 on keep whatever
            // x and y they already had.
            if (i >= 0 && i < 6) {
                val task = mTasks[i]
                task.x = startX + (i * xInterval) + (xInterval / 2.0f) - 4.dpToPxInt()
                task.y = TOP.toFloat() + 4.dpToPxInt()
            } else if (6 <= i && i < 10) {
                val task = mTasks[i]
                // 计算X坐标（使用 segmentSpacing）
                task.x = startX + (9 - i) * segmentSpacing + (xInterval / 2.0f) - 4.dpToPxInt()
                // 计算Y坐标（bottom + 间距）
                task.y = BOTTOM.toFloat() + 4.dpToPxInt()
            }
        }
    }

    /**
     * 重新计算进度条填充矩形的位置和尺寸
     */
    fun updateProgressRects(progress: Float) {
        logWarn("reCalculationProgressRectF:$progress", "zdg")
        // Values of 0 or less, or past the end of the track, are ignored and leave the current
        // fill unchanged.
        if (progress > 0f && progress <= totalProgressLength) {
            currentProgress = progress

            // Still on the top bar: progress is the fill's right x, so the other two fills are
            // cleared.
            if (currentProgress  <= mWidth.toFloat() - HORIZONTAL_SPACE) {
                // 第一段上方区域
                taskProgressTopRectF7.top = TOP.toFloat()
                taskProgressTopRectF7.left = HORIZONTAL_SPACE.toFloat()
                taskProgressTopRectF7.right = currentProgress
                taskProgressTopRectF7.bottom = TOP.toFloat() + 8.dpToPxInt()
                taskProgressRightRectF7.setEmpty()
                taskProgressBottomRectF7.setEmpty()
            }else if (currentProgress > mWidth.toFloat() - HORIZONTAL_SPACE && currentProgress <= mWidth.toFloat() - HORIZONTAL_SPACE + BOTTOM - TOP) {
                // 第一段上方区域
                taskProgressTopRectF7.top = TOP.toFloat()
                taskProgressTopRectF7.left = HORIZONTAL_SPACE.toFloat()
                taskProgressTopRectF7.right = mWidth.toFloat() - HORIZONTAL_SPACE
                taskProgressTopRectF7.bottom = TOP.toFloat() + 8.dpToPxInt()
                // 竖线
                taskProgressRightRectF7.top = TOP.toFloat()
                taskProgressRightRectF7.left = mWidth.toFloat() - 8.dpToPxInt() - HORIZONTAL_SPACE
                taskProgressRightRectF7.right = mWidth.toFloat() - HORIZONTAL_SPACE
                // Progress beyond the end of the top bar becomes the vertical fill's length from
                // TOP. With the earlier numbers, progress 820 fills 150 px of the right bar, plus
                // the 8dp thickness.
                taskProgressRightRectF7.bottom = currentProgress - (mWidth.toFloat() - HORIZONTAL_SPACE) + TOP + 8.dpToPxInt()
                taskProgressBottomRectF7.setEmpty()
            }else if(currentProgress > mWidth.toFloat() - HORIZONTAL_SPACE + BOTTOM - TOP){
                taskProgressTopRectF7.top = TOP.toFloat()
                taskProgressTopRectF7.left = HORIZONTAL_SPACE.toFloat()
                taskProgressTopRectF7.right = mWidth.toFloat() - HORIZONTAL_SPACE
                taskProgressTopRectF7.bottom = TOP.toFloat() + 8.dpToPxInt()
                // 竖线
                taskProgressRightRectF7.top = TOP.toFloat()
                taskProgressRightRectF7.left = mWidth.toFloat() - 8.dpToPxInt() - HORIZONTAL_SPACE
                taskProgressRightRectF7.right = mWidth.toFloat() - HORIZONTAL_SPACE
                taskProgressRightRectF7.bottom = BOTTOM.toFloat() + 8.dpToPxInt()
                // 下线
                taskProgressBottomRectF7.top = BOTTOM.toFloat()
                // Distance past the end of the right bar is drawn leftward from the right end.
                // Progress 1270 gives 300 px, so left = 670 - 300 = 370; at 1570, left reaches
                // HORIZONTAL_SPACE.
                taskProgressBottomRectF7.left = mWidth.toFloat() - HORIZONTAL_SPACE - (currentProgress - HORIZONTAL_SPACE - (mWidth - 2.toFloat() * HORIZONTAL_SPACE + BOTTOM - TOP))
                taskProgressBottomRectF7.right = mWidth.toFloat() - HORIZONTAL_SPACE
                taskProgressBottomRectF7.bottom = BOTTOM.toFloat() + 8.dpToPxInt()

                logWarn("taskProgressBottomRectF7:${taskProgressBottomRectF7.left}", "zdg")
            }
        }
    }

    /**
     * Entry point for animation frames: recomputes the rectangles, then schedules a redraw.
     */
    fun updateProgress(progress: Float) {
        // 重新计算 RectF
        updateProgressRects(progress)
        invalidate()
    }

    /**
     * 画点
     */
    fun drawDots(canvas: Canvas) {
        val color = "#FFFFFF"
        mPaint.color = Color.parseColor(color)
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        val taskCounts = mTasks.size
        // Tasks that layoutTasks never positioned are drawn at whatever x and y they hold.
        for(i in 0..taskCounts -1){
            val task = mTasks[i]
            // 绘制任务节点
            canvas.drawCircle(task.x, task.y, 2f.dpToPxFloat(),mPaint)
        }
    }

    /**
     * 画填充进度
     */
    fun drawProgressFill(canvas: Canvas) {
        // Rectangles left empty by updateProgressRects produce no visible fill.
        mPaint.color = colorTaskOK
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        canvas.drawRoundRect(taskProgressTopRectF7, 4f.dpToPxFloat(), 4f.dpToPxFloat(), mPaint)
        canvas.drawRoundRect(taskProgressRightRectF7, 4f.dpToPxFloat(), 4f.dpToPxFloat(), mPaint)
        canvas.drawRoundRect(taskProgressBottomRectF7, 4f.dpToPxFloat(), 4f.dpToPxFloat(), mPaint)
    }


    fun drawProgressBackground(canvas: Canvas) {
        // 画背景、默认描边颜色
        mPaint.setColor(colorBasic)
        mPaint.setStyle(Paint.Style.FILL)
        mPaint.setAntiAlias(true)
        canvas.drawRoundRect(taskProgressBgTopRectF, 4f.dpToPxFloat(), 4f.dpToPxFloat(), mPaint)
        canvas.drawRoundRect(taskProgressBgRightRectF, 4f.dpToPxFloat(), 4f.dpToPxFloat(), mPaint)
        canvas.drawRoundRect(taskProgressBgBottomRectF, 4f.dpToPxFloat(), 4f.dpToPxFloat(), mPaint)
    }

    fun animateToProgress(taskProgress: Int) {
        // 范围判断 [1, 30]
        if (taskProgress < 1 || taskProgress > 30) {
            return
        }
        val targetPos = computeProgressPosition(taskProgress)
        logWarn("drawProgressWithAnimator:$targetPos", "zdg")

        // 动画
        val animator = ValueAnimator.ofFloat(currentProgress, targetPos)
        animator.setDuration(1000) // 动画时长 1 秒
        animator.setEvaluator(FloatEvaluator())
        // Slow at the start and fastest near the target over the 1000 ms.
        animator.setInterpolator(AccelerateInterpolator())
        animator.addUpdateListener {
            onProgressAnimationUpdate(this, it)
        }
        animator.start()
    }

    /**
     * 根据任务数量计算进度条位置
     */
    fun computeProgressPosition(taskProgress: Int) :Float {
        // Days 1 to 6 stop 6dp past the matching top dot; this needs that many tasks, with x
        // already set by layoutTasks.
        if(taskProgress in 1..6){
            val task = mTasks[taskProgress - 1]
            return task.x + 6.dpToPxInt()
        }else if(taskProgress == 7){
            // Day 7 adds the top bar up to its end, the right bar's height, the leftward distance
            // from the right end to task index 6, and 6dp. Days 7 to 29 need at least seven tasks.
            return mWidth.toFloat() - HORIZONTAL_SPACE + BOTTOM - TOP + (mWidth.toFloat() - HORIZONTAL_SPACE - mTasks[6].x) + 6.dpToPxInt()

        }else if(taskProgress in 8..21){
            // Days 8 to 21 split two segment spacings into 14 equal steps, so day 21 reaches the x
            // of task index 8; with segmentSpacing 166.7, each step is about 23.8 px.
            return mWidth.toFloat() - HORIZONTAL_SPACE + BOTTOM - TOP + (mWidth.toFloat() - HORIZONTAL_SPACE - mTasks[6].x) + (segmentSpacing *2)/14 *(taskProgress - 7) + 6.dpToPxInt()

        } else if(taskProgress in 22..29){
            // Days 22 to 29 advance by a ninth of segmentSpacing each, about 18.5 px with the same
            // numbers, so day 29 is 8/9 of the way toward task index 9.
            return mWidth.toFloat() - HORIZONTAL_SPACE + BOTTOM - TOP + (mWidth.toFloat() - HORIZONTAL_SPACE - mTasks[6].x) + segmentSpacing*2 + (segmentSpacing.toFloat()/9) * (taskProgress - 21) + 6.dpToPxInt()
        } else if (taskProgress ==30){
            // Day 30 fills the whole track regardless of task positions.
            return totalProgressLength
        }
        // Only reached for days outside 1 to 30; updateProgressRects ignores 0.
        return 0f
    }



    companion object {
        /**
         * Centres the child horizontally on the task's x and puts its top 76dp above the task's y;
         * child.width must already be measured.
         */
        private fun placeTaskView(child: View, ins:DailySignInProgressBar, i: Int) {
            val maginList = child.layoutParams as RelativeLayout.LayoutParams
            maginList.setMargins(ins.mTasks[i].x.toInt() - child.width / 2, ins.mTasks[i].y.toInt()- 76.dpToPxInt(),0,0)
            child.setLayoutParams(maginList);
        }

        /**
         * Same placement as placeTaskView, used when existing children are rebound.
         */
        private fun placeChildView(child: View, ins:DailySignInProgressBar, i: Int) {
            val maginList = child.layoutParams as RelativeLayout.LayoutParams
            maginList.setMargins(ins.mTasks[i].x.toInt() - child.width / 2, ins.mTasks[i].y.toInt() - 76.dpToPxInt(),0,0)
            child.setLayoutParams(maginList);
        }


        /**
         * Forwards each animated frame to the view; values that are not Float are skipped.
         */
        private fun onProgressAnimationUpdate(ins: DailySignInProgressBar, animation: ValueAnimator) {
            val animatedValue = animation.getAnimatedValue()
            if (animatedValue is Float) {
                ins.updateProgress(animatedValue)
            }
        }
    }
}
