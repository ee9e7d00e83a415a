/*
 * Inflates a fixed layout with a text and an animated image, runs the image's frame animation only
 * while its window is visible, and sets a fixed prompt or hides itself by show type.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.ad.core.R

class AdDrawCenterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val text: TextView
    private val img: ImageView

    private var animationDrawable: AnimationDrawable

    init {
        LayoutInflater.from(context).inflate(R.layout.ad_draw_center_view, this, true)

        text = findViewById(R.id.ad_draw_shape_text)
        img = findViewById(R.id.ad_draw_shape_img)
        // The image in the inflated layout must carry an AnimationDrawable; any other or missing
        // drawable makes this cast throw during construction.
        animationDrawable = img.drawable as AnimationDrawable
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Any non-VISIBLE value, INVISIBLE or GONE, stops the animation, and it restarts when the
        // window becomes visible again.
        when (visibility) {
            VISIBLE -> {
                animationDrawable.start()
            }
            else -> {
                animationDrawable.stop()
            }
        }
    }

    fun setShowType(showType: Int) {
        // Types 1 and 2 each set their own fixed prompt and show the view; any other value, such
        // as 0, hides it with GONE and leaves the previous text in place.
        when (showType) {
            1 -> {
                text.text = "点击进入直播间"
                visibility = VISIBLE
            }
            2 -> {
                text.text = "点击了解详情"
                visibility = VISIBLE
            }
            else -> {
                visibility = GONE
            }
        }
    }
}
