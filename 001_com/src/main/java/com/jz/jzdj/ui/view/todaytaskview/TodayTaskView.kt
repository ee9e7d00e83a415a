package com.jz.jzdj.ui.view.todaytaskview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lib.common.ext.dpToPxFloat

/**
 * The today-task track of the task dialog: one node per task along a line, the part reached so far
 * filled, and above its head a bubble with the coins collected in this cycle.
 */
class TodayTaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One task node. status: 1 not reached, 2 claimable, 3 claimed; elapsedSec: the seconds of
     * watching at which the node is reached (the running total of the tasks' seconds).
     */
    class TodayTaskItem {
        var taskId = 0
        var make = 0
        var elapsedSec = 0
        var coinVal = 0
        var status = 0
        var coinText = ""
        var seconds = 0

        fun toLogString() =
            "TodayTaskItem(taskId=$taskId, status=$status, coinVal=$coinVal, elapsedSec=$elapsedSec, seconds=$seconds)"
    }

    var items: List<TodayTaskItem> = emptyList()
        set(value) {
            field = value
            notifyDataChanged()
        }

    /** Where the fill ends once the tasks are drawn: at the furthest node reached, in pixels. */
    var progress = 0f

    /** Where the fill animation starts: at the node reached before the furthest one. */
    var startProgress = 0f
        private set

    private var drawnProgress = 0f
    private var taskSeconds = 0
    private var totalCoin = 0
    private var bubblesCoin = 0

    private val edge = 24f.dpToPxFloat()
    private val spacing = 72f.dpToPxFloat()
    private val radius = 10f.dpToPxFloat()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f.dpToPxFloat() }
    private val nodePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11f.dpToPxFloat()
        textAlign = Paint.Align.CENTER
    }

    private fun nodeX(index: Int) = edge + index * spacing

    /** The x of a number of watched seconds, between the nodes that it lies between. */
    private fun secondsX(seconds: Int): Float {
        var before = 0
        items.forEachIndexed { index, item ->
            if (seconds <= item.elapsedSec) {
                val span = (item.elapsedSec - before).coerceAtLeast(1)
                val from = if (index == 0) 0f else nodeX(index - 1)
                return from + (nodeX(index) - from) * (seconds - before) / span
            }
            before = item.elapsedSec
        }
        return if (items.isEmpty()) 0f else nodeX(items.size - 1)
    }

    /** Recomputes the progress from the items' states and the watched seconds, and redraws. */
    fun notifyDataChanged() {
        val reached = items.indices.filter { items[it].status == 2 || items[it].status == 3 }
        val last = reached.lastOrNull()
        startProgress = reached.dropLast(1).lastOrNull()?.let { nodeX(it) } ?: 0f
        progress = maxOf(last?.let { nodeX(it) } ?: 0f, secondsX(taskSeconds))
        drawnProgress = progress
        requestLayout()
        invalidate()
    }

    /** Forgets the drawn state so that the next [notifyDataChanged] draws the items anew. */
    fun clearItems() {
        drawnProgress = 0f
        invalidate()
    }

    fun setTaskSeconds(seconds: Int) {
        taskSeconds = seconds
        notifyDataChanged()
    }

    fun setAnimatedProgress(value: Float) {
        drawnProgress = value
        invalidate()
    }

    fun setTotalCoin(coin: Int) {
        totalCoin = coin
        invalidate()
    }

    fun setBubblesCoin(coin: Int) {
        bubblesCoin = coin
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (edge * 2 + (items.size - 1).coerceAtLeast(0) * spacing).toInt()
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(72f.dpToPxFloat().toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val y = height / 2f
        val end = nodeX(items.size - 1)
        linePaint.color = Color.parseColor("#FFE5E5E5")
        canvas.drawLine(edge, y, end, y, linePaint)
        linePaint.color = Color.parseColor("#FFFF8A00")
        canvas.drawLine(edge, y, drawnProgress.coerceIn(edge, end), y, linePaint)
        items.forEachIndexed { index, item ->
            nodePaint.color = when (item.status) {
                2 -> Color.parseColor("#FFFF8A00")
                3 -> Color.parseColor("#FFB0B0B0")
                else -> Color.parseColor("#FFFFD9A8")
            }
            canvas.drawCircle(nodeX(index), y, radius, nodePaint)
            textPaint.color = Color.DKGRAY
            canvas.drawText(item.coinText, nodeX(index), y + radius + textPaint.textSize + 4f, textPaint)
        }
        if (bubblesCoin > 0) {
            textPaint.color = Color.parseColor("#FFFF5A00")
            canvas.drawText("+$bubblesCoin", drawnProgress.coerceIn(edge, end), y - radius - 6f, textPaint)
        }
        if (totalCoin > 0) {
            textPaint.color = Color.GRAY
            canvas.drawText("$totalCoin", end, y - radius - textPaint.textSize - 8f, textPaint)
        }
    }
}
