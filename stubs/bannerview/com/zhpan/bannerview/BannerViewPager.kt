// Replacement for BannerViewPager (com.zhpan.bannerview, not served): pages the given items through ViewPager2, with a dot indicator and auto-play.
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    internal var items: List<T> = emptyList()

    protected abstract fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int)

    abstract fun getLayoutId(viewType: Int): Int

    val data: List<T> get() = items

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) =
        bindData(holder, items[position], position, items.size)
}

open class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs), DefaultLifecycleObserver {

    private val viewPager = ViewPager2(context)
    private val indicator = DotIndicator(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private val handler = Handler(Looper.getMainLooper())
    private var interval = 3000L
    private var autoPlay = true
    private var looping = false

    private val next = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            // Each tick moves one page and wraps from the last page back to page 0, so 3 items go
            // 0, 1, 2, 0 with a visible scroll backwards; BannerViewPager's default loop instead
            // keeps moving forward past the last page without turning back.
            if (count > 1) viewPager.currentItem = (viewPager.currentItem + 1) % count
            handler.postDelayed(this, interval)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(CENTER_HORIZONTAL)
        })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.selected = position
                indicator.invalidate()
            }
        })
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> {
        this.adapter = adapter
        return this
    }

    fun getAdapter(): BaseBannerAdapter<T>? = adapter

    /** Shows [data] (none when not given) and starts the loop */
    @JvmOverloads
    fun create(data: List<T>? = null) {
        val a = adapter ?: throw NullPointerException("You must set adapter for BannerViewPager")
        a.items = data ?: emptyList()
        viewPager.adapter = a
        indicator.count = a.items.size
        indicator.requestLayout()
        startLoop()
    }

    fun refreshData(data: List<T>?) {
        val a = adapter ?: return
        if (viewPager.adapter == null) return create(data)
        a.items = data ?: emptyList()
        a.notifyDataSetChanged()
        indicator.count = a.items.size
        indicator.selected = viewPager.currentItem
        indicator.requestLayout()
        startLoop()
    }

    val data: List<T> get() = adapter?.items ?: emptyList()

    val currentItem: Int get() = viewPager.currentItem

    fun setCurrentItem(item: Int, smoothScroll: Boolean = true) = viewPager.setCurrentItem(item, smoothScroll)

    fun startLoop() {
        handler.removeCallbacks(next)
        looping = autoPlay && (adapter?.itemCount ?: 0) > 1
        if (looping) handler.postDelayed(next, interval)
    }

    fun stopLoop() {
        looping = false
        handler.removeCallbacks(next)
    }

    fun setInterval(interval: Int): BannerViewPager<T> = apply { this.interval = interval.toLong() }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T> = apply { this.autoPlay = autoPlay }

    fun setIndicatorVisibility(visibility: Int): BannerViewPager<T> = apply { indicator.visibility = visibility }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int): BannerViewPager<T> = apply {
        indicator.normalColor = normalColor
        indicator.checkedColor = checkedColor
    }

    fun setIndicatorSliderGap(gap: Int): BannerViewPager<T> = apply { indicator.gap = gap }

    fun setIndicatorSliderRadius(radius: Int): BannerViewPager<T> = apply { indicator.radius = radius }

    /** 0 circles, 2 dashes, 4 round rects: anything but 0 draws bars of the slider widths */
    fun setIndicatorStyle(style: Int): BannerViewPager<T> = apply { indicator.style = style }

    /** How the slider moves between pages; here it jumps to the page at once whatever the mode */
    fun setIndicatorSlideMode(mode: Int): BannerViewPager<T> = this

    fun setIndicatorHeight(height: Int): BannerViewPager<T> = apply { indicator.barHeight = height }

    fun setIndicatorSliderWidth(normalWidth: Int, checkedWidth: Int): BannerViewPager<T> = apply {
        indicator.normalWidth = normalWidth
        indicator.checkedWidth = checkedWidth
    }

    fun setIndicatorMargin(left: Int, top: Int, right: Int, bottom: Int): BannerViewPager<T> = apply {
        (indicator.layoutParams as MarginLayoutParams).setMargins(left, top, right, bottom)
    }

    /** Stops the loop while [lifecycle] is stopped and when it ends */
    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> = apply { lifecycle.addObserver(this) }

    override fun onResume(owner: LifecycleOwner) = startLoop()
    override fun onStop(owner: LifecycleOwner) = stopLoop()
    override fun onDestroy(owner: LifecycleOwner) = stopLoop()

    /**
     * Nothing restarts the loop when this view is attached again, unlike BannerViewPager, which
     * starts the loop on attach; after a reattach only startLoop, create, refreshData or a
     * lifecycle onResume resumes auto-play.
     */
    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    /** Round dots, one a page, the current one in the checked colour */
    private class DotIndicator(context: Context) : View(context) {
        var count = 0
        var selected = 0
        var radius = (3 * context.resources.displayMetrics.density).toInt()
        var gap = radius * 2
        var normalColor = 0x88FFFFFF.toInt()
        var checkedColor = 0xFFFFFFFF.toInt()
        var style = 0
        var barHeight = 0
        var normalWidth = 0
        var checkedWidth = 0
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        private val bars get() = style != 0 && normalWidth > 0

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            if (bars) {
                val w = if (count <= 1) 0 else (count - 1) * (normalWidth + gap) + checkedWidth.coerceAtLeast(normalWidth)
                setMeasuredDimension(w, if (barHeight > 0) barHeight else radius * 2)
                return
            }
            val w = if (count <= 1) 0 else count * radius * 2 + (count - 1) * gap
            setMeasuredDimension(w, radius * 2)
        }

        override fun onDraw(canvas: Canvas) {
            if (count <= 1) return
            if (bars) {
                var left = 0f
                val h = measuredHeight.toFloat()
                for (i in 0 until count) {
                    val w = if (i == selected) checkedWidth.coerceAtLeast(normalWidth) else normalWidth
                    paint.color = if (i == selected) checkedColor else normalColor
                    canvas.drawRoundRect(left, 0f, left + w, h, h / 2, h / 2, paint)
                    left += w + gap
                }
                return
            }
            for (i in 0 until count) {
                paint.color = if (i == selected) checkedColor else normalColor
                canvas.drawCircle((radius + i * (radius * 2 + gap)).toFloat(), radius.toFloat(), radius.toFloat(), paint)
            }
        }
    }
}
