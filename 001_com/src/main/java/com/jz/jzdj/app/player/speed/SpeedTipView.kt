/*
 * Builds the rounded hint that reports the playback speed: a small looping Lottie icon followed by
 * a text label in a horizontal row. showSpeed attaches the view to a parent on first use and
 * afterwards only unhides it. This works because hideTip pauses the icon and sets the view gone
 * without removing it. The anim flag chooses between the animated "playing at" label with a
 * highlighted rate and the static "switched to" label.
 */
package com.jz.jzdj.app.player.speed

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.ui.binding.setClipRoundRectRadius
import com.jz.xydj.R
import com.lib.common.ext.getColorRes
import com.lib.common.ext.dp
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import kotlin.LazyThreadSafetyMode

class SpeedTipView @JvmOverloads constructor(
    context: Context
) : LinearLayout(context) {
    private val lottieLazy = lazy(LazyThreadSafetyMode.NONE) { LottieAnimationView(context) }
    private val lottie: LottieAnimationView by lottieLazy

    private val textView = AppCompatTextView(context)


    private val highlightLazy = lazy(LazyThreadSafetyMode.NONE) {
        getColorRes(R.color.common_text_color)
    }

    /**
     * Resolved from the color resource the first time a highlighted label is built, then reused.
     */
    private val highlight: Int by highlightLazy

    private val speedFormat = "%s倍速播放中"

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.parseColor("#99000000"))
        setPadding(12.dp, 10.dp, 12.dp, 10.dp)
        setupLottie()
        setupTextView()
        setClipRoundRectRadius(8f)
    }

    fun showSpeed(parent: ViewGroup, rate: SpeedRate, anim: Boolean) {
        // When the view is already attached, the parent argument is ignored and the view stays
        // where it was first added.
        if (this.parent == null) {
            parent.addView(
                this,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = 115.dp
                })
        } else {
            setVisible()
        }

        // The icon is hidden for the static label, so only text shows.
        lottie.visibility = if (anim) View.VISIBLE else View.GONE
        if (anim) {
            val s = SpannableString.valueOf(
                String.format(speedFormat, "${rate.rate}")
            )
            // The span starts at index 0 and covers the rate text plus the two characters 倍速. For
            // rate 1.5 the label is "1.5倍速播放中", and indices 0 to 5 cover "1.5倍速".
            s.setSpan(
                ForegroundColorSpan(this.highlight),
                0,
                "${rate.rate}倍速".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = s
            lottie.playAnimation()
        } else {
            textView.text = "已切换至${rate.rate}倍播放"
        }
    }

    fun setupLottie() {
        lottie.setAnimation(R.raw.speed_changing)
        lottie.repeatCount = LottieDrawable.INFINITE
        addView(
            lottie,
            LinearLayout.LayoutParams(21.dp, 10.dp).apply {
                marginEnd = 6.dp
            }
        )
    }

    fun setupTextView() {
        textView.textSize = 14f
        textView.setTextColor(Color.WHITE)
        addView(textView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))
    }

    fun hideTip() {
        // Pauses the looping icon and hides the view while keeping it attached, so the next
        // showSpeed only unhides it.
        lottie.pauseAnimation()
        setGone()
    }
}
