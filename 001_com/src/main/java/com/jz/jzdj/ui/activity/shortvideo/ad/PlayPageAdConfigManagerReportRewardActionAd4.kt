/*
 * Puts ad report fields into the given ActionBuilder under fixed keys, including the constant
 * ad_type "3"; each put call takes the value first and the key second.
 */
package com.jz.jzdj.ui.activity.shortvideo.ad

import com.jz.jzdj.log.ActionReporter.ActionBuilder
import kotlin.jvm.internal.Ref
import yd.toTheaterIdString

internal class PlayPageAdConfigManagerReportRewardActionAd4(
    private val adStatus: Int,
    private val adIdRef: Ref.ObjectRef<String>,
    private val ecpm: String,
    private val slotRef: Ref.IntRef,
    private val descRef: Ref.ObjectRef<String>,
    private val theaterId: Int?
) : Function1<ActionBuilder, Unit> {
    override fun invoke(it: ActionBuilder) {
        it.put(adStatus, "ad_status")
        // The Ref holders are read only when this runs, so whatever was last written into them
        // before then is what gets reported.
        it.put(adIdRef.element, "ad_id")
        it.put("3", "ad_type")
        it.put(ecpm, "ecpm")
        it.put(slotRef.element, "slot")
        it.put(descRef.element, "desc")
        it.put(theaterId.toTheaterIdString(), "theater_id")
    }
}
