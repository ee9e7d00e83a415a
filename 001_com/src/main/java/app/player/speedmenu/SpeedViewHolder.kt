/*
 * Holds the speed guide and tip views, both null until assigned, plus a counter of guide showings.
 */
package app.player.speedmenu

import com.jz.jzdj.app.player.speed.SpeedGuideView
import com.jz.jzdj.app.player.speed.SpeedTipView

/**
 *
 * <p>
 * 倍速引导的ViewHolder
 *
 */
internal class SpeedViewHolder {
    // 引导
    var speedGuideView: SpeedGuideView? = null

    var speedTipView: SpeedTipView? = null

    /**
     * Counts guide showings, starting from zero.
     */
    var guideShownCount = 0
}
