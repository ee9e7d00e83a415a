/*
 * Finds an ad view and a card layout inside the given container, and two seconds after
 * construction swaps them so that the card slides in from the left. A close button hides the card
 * and shows the ad view again. None of this is set up unless both the ad view and the data item
 * are non-null.
 */
package com.jz.jzdj.ad.core

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.lib.common.ext.setDebounceClick
import com.jz.xydj.R
import app.shortvideo.VideoPlayItem

class RecomFendeLinHolder(adContainer: ViewGroup, data: VideoPlayItem?) {
    var adView: ViewGroup? = null
    var cardLayout: ViewGroup? = null

    init {
        adView = adContainer.findViewById(R.id.ad_view)
        if (adView != null && data != null) {
            cardLayout = adContainer.findViewById(R.id.cl_card)

            val close = adContainer.findViewById<ImageView>(R.id.iv_close)
            close?.setDebounceClick {
                cardLayout!!.visibility = View.GONE
                adView!!.visibility = View.VISIBLE
            }
            cardLayout?.let {
                // The delayed post runs on the main thread, so the visibility changes and the
                // animation start happen on the UI thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    showCardWithAnimation()
                }, 2000L)
            }
        }

    }

    fun showCardWithAnimation() {
        cardLayout!!.visibility = View.VISIBLE
        adView!!.visibility = View.GONE

        // Slides horizontally from 1000 px left of the card's laid-out position back to it, with
        // no vertical offset.
        val animation = TranslateAnimation(
            -1000f, 0f, 0f, 0f
        )
        animation.duration = 1000
        cardLayout!!.startAnimation(animation)

    }
}
