/*
 * A small tip bubble made of a rounded text label and an arrow image, laid out in a LinearLayout
 * whose orientation and child order come from the tip_gravity attribute. Attributes are read in
 * init before the children are built, because the lazily created arrow takes its image, size and
 * margin from them. setTip fills the label, optionally coloring one keyword, then shows the view
 * and schedules it to hide after three seconds. At most one pending hide job is kept, and it is
 * cancelled on each new highlighted tip and on detach.
 */
package com.jz.jzdj.app.gold.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.common.ScreenUtils
import com.jz.jzdj.R
import com.jz.jzdj.ui.binding.setClipRoundRectRadius
import com.jz.jzdj.ui.binding.setVisibleOrGone
import com.jz.jzdj.http.mainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskNodeTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Children and the color are created on first access, so createArrowView runs only after
     * readAttributes has set tipGravity and arrowMargin.
     */
    private val textViewLazy = lazy { createTextView() }
    private val arrowViewLazy = lazy { createArrowView() }
    private val highlightColorLazy = lazy { Color.parseColor("#FFDE33") }

    private val textView by textViewLazy
    private val arrowView by arrowViewLazy
    private val highlightColor by highlightColorLazy

    /**
     * Stays RIGHT when there are no attributes or tip_gravity is absent; layoutChildren handles
     * only the Gravity LEFT, RIGHT, TOP and BOTTOM values.
     */
    private var tipGravity: Int = Gravity.RIGHT
    private var arrowMargin: Int = 0

    /**
     * Pending auto-hide coroutine; replaced on each highlighted setTip and cancelled on detach.
     */
    private var tipJob: Job? = null

    init {
        readAttributes(attrs)
        layoutChildren()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.TaskNodeTipView)
        tipGravity = a.getInt(R.styleable.TaskNodeTipView_tip_gravity, tipGravity)
        arrowMargin = a.getDimensionPixelSize(R.styleable.TaskNodeTipView_tip_arrow_margin, 0)
        a.recycle()
    }

    private fun createTextView() = AppCompatTextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPxInt(30))
        setPadding(ScreenUtils.dpToPxInt(8), 0, ScreenUtils.dpToPxInt(8), 0)
        setBackgroundResource(com.jz.xydj.R.color.black_60)
        setTextColor(Color.WHITE)
        textSize = 12f
        setClipRoundRectRadius(4f)
        gravity = Gravity.CENTER
    }

    private fun createArrowView() = AppCompatImageView(context).apply {
        // Side tips use the right-pointing arrow at 8x16 dp; any other gravity uses the downward
        // arrow at 10x6 dp, offset by arrowMargin from the start edge.
        when (tipGravity) {
            Gravity.LEFT, Gravity.RIGHT -> {
                setImageResource(com.jz.xydj.R.mipmap.ic_tip_arrow_right)
                layoutParams = LayoutParams(ScreenUtils.dpToPxInt(8), ScreenUtils.dpToPxInt(16))
            }

            else -> {
                setImageResource(com.jz.xydj.R.mipmap.ic_tip_arrow_bottom)
                layoutParams = LayoutParams(ScreenUtils.dpToPxInt(10), ScreenUtils.dpToPxInt(6))
                (layoutParams as MarginLayoutParams).marginStart = arrowMargin
            }
        }
    }

    private fun layoutChildren() {
        // In the layout editor a fixed horizontal text-then-arrow preview with sample text is
        // built, whatever tipGravity is.
        if (isInEditMode) {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            textView.text = "再干n次事情+888金币"
            addView(textView)
            addView(arrowView)
        } else {
            // TOP and BOTTOM stack the children vertically; every other value lays them out
            // horizontally and centers them vertically.
            orientation = if (tipGravity == Gravity.TOP || tipGravity == Gravity.BOTTOM) {
                VERTICAL
            } else {
                gravity = Gravity.CENTER_VERTICAL
                HORIZONTAL
            }

            // The arrow goes on the side the tip points to, and LEFT and TOP rotate it 180 degrees
            // to flip its direction. A value other than these four adds no children.
            when (tipGravity) {
                Gravity.LEFT -> {
                    arrowView.rotation = 180f
                    addView(arrowView)
                    addView(textView)
                }

                Gravity.RIGHT -> {
                    addView(textView)
                    addView(arrowView)
                }

                Gravity.TOP -> {
                    arrowView.rotation = 180f
                    addView(arrowView)
                    addView(textView)
                }

                Gravity.BOTTOM -> {
                    addView(textView)
                    addView(arrowView)
                }
            }

        }
    }


    fun setTip(tip: String, keyword: String) {
        // With an empty tip or keyword the text is set as is, and the method returns before the
        // show and auto-hide steps.
        if (tip.isEmpty() || keyword.isEmpty()) {
            textView.text = tip
            return
        }

        // Only the first occurrence is colored: for tip "ab10cd10" and keyword "10", index 2 gives
        // a span from 2 up to 4.
        val targetIndex = tip.indexOf(keyword)
        if (targetIndex == -1) {
            textView.text = tip
            return
        }

        // The builder is wrapped in an immutable SpannedString before it is set.
        textView.text = SpannableStringBuilder().apply {
            append(tip)
            setSpan(
                ForegroundColorSpan(highlightColor),
                targetIndex,
                targetIndex + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.let(::SpannedString)

        this.setVisibleOrGone(true)
        // Cancelling first means repeated calls restart the three-second window, so an older job
        // cannot hide a newer tip early.
        cancelTipJob()
        // hide the tip again after 3 seconds
        tipJob = mainScope.launch(Dispatchers.Default) {
            delay(3000)
            // The delay runs on Default, but the visibility change switches to Main because views
            // must be touched on the UI thread.
            withContext(Dispatchers.Main) {
                this@TaskNodeTipView.setVisibleOrGone(false)
            }
        }

    }

    private fun cancelTipJob() {
        tipJob?.cancel()
        tipJob = null
    }

    override fun onDetachedFromWindow() {
        // Hiding and cancelling on detach keeps a pending job from touching the view after it has
        // left the window.
        this.setVisibleOrGone(false)
        super.onDetachedFromWindow()
        cancelTipJob()
    }

}
