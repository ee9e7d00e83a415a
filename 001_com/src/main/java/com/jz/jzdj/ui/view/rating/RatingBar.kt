/*
 * Draws starCount stars in equal cells across the width and turns touches into a rating. The
 * rating setter clamps the value to 0..starCount and redraws. onTouchEvent maps the touch x to
 * half-star steps, raises it to at least minRating and, when the value changed, stores it and
 * calls the listener. onDraw draws each star either from the adapter's full, half or empty picture
 * or, without an adapter, as a grey star path partly painted over in the fill colour.
 */
package com.jz.jzdj.ui.view.rating

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import rating.ItemDrawable
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

/**
 * The score dialogs' star bar: five stars filled up to the rating in half-star steps; a tap or a
 * drag sets the rating (not below the minimum) and tells the listener the rating and the star.
 */
class RatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Where the stars' pictures and their count come from; without one the bar draws plain stars. */
    interface Adapter {
        fun getItemDrawables(position: Int): ItemDrawable
        fun getCount(): Int
    }

    var adapter: Adapter? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Read on each use, so a new adapter changes the count at once; without an adapter there are
     * five stars.
     */
    private val starCount get() = adapter?.getCount() ?: 5
    /**
     * A touch never sets a rating below this; the stored rating still starts at 0.
     */
    private var minRating = 0f
    private var listener: ((Float, Int) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    var rating = 0f
        set(value) {
            // Also clamps values set in code: 7 with five stars becomes 5.
            field = value.coerceIn(0f, starCount.toFloat())
            invalidate()
        }

    fun setMinRating(value: Float) {
        minRating = value
    }

    fun setOnRatingBarChangeListener(listener: ((Float, Int) -> Unit)?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before layout the width is 0, and the touch is not consumed.
        if (!isEnabled || width == 0) return false
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE ||
            event.action == MotionEvent.ACTION_UP
        ) {
            // Rounds up to the next half star. On a 500 px bar with five stars, an x of 130 gives
            // 130/500*10 = 2.6, which rounds up to 3 halves, a rating of 1.5. An x outside the bar
            // is clamped to 0..10 halves.
            val halves = ceil(event.x / width * starCount * 2).coerceIn(0f, starCount * 2f)
            val value = maxOf(halves / 2f, minRating)
            // Only a change calls the listener, so a drag within one half step reports once.
            if (value != rating) {
                rating = value
                // The star passed is the rating rounded up: 1.5 reports star 2, and 0 reports 0.
                listener?.invoke(value, ceil(value).toInt())
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = width.toFloat() / starCount
        // Star radius: 90% of half the smaller of the cell width and the view height.
        val r = minOf(cell, height.toFloat()) / 2f * 0.9f
        for (i in 0 until starCount) {
            val cx = cell * i + cell / 2f
            val cy = height / 2f
            // How much of star i is filled: a rating of 2.5 gives 1 for stars 0 and 1, 0.5 for
            // star 2 and 0 after that.
            val fill = (rating - i).coerceIn(0f, 1f)
            val pictures = adapter?.getItemDrawables(i)
            if (pictures != null) {
                // A fill below 0.5 shows the empty picture, so the pictures change only in half
                // steps.
                val res = if (fill >= 1f) pictures.full else if (fill >= 0.5f) pictures.half else pictures.empty
                AppCompatResources.getDrawable(context, res)?.let {
                    it.setBounds((cx - r).toInt(), (cy - r).toInt(), (cx + r).toInt(), (cy + r).toInt())
                    it.draw(canvas)
                }
                continue
            }
            star(cx, cy, r)
            paint.color = Color.parseColor("#FFE0E0E0")
            canvas.drawPath(path, paint)
            if (fill > 0f) {
                canvas.save()
                // Clips to the filled share of the star's box, so the coloured copy covers that
                // part of the grey star.
                canvas.clipRect(cx - r, cy - r, cx - r + 2 * r * fill, cy + r)
                paint.color = Color.parseColor("#FFFFB400")
                canvas.drawPath(path, paint)
                canvas.restore()
            }
        }
    }

    /**
     * Rebuilds the shared path as ten points that alternate between radius r and 0.45 r, 36
     * degrees apart, then closes it.
     */
    private fun star(cx: Float, cy: Float, r: Float) {
        path.reset()
        for (k in 0 until 10) {
            val radius = if (k % 2 == 0) r else r * 0.45f
            // Starting at minus π/2 puts the first point straight above the centre, since y grows
            // downward.
            val angle = Math.PI / 5 * k - Math.PI / 2
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (k == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
    }
}
