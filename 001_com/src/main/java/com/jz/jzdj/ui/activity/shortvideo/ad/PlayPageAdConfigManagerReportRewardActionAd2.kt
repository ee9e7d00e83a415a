/*
 * Writes the primary ad config's id and description, plus slot 25, into holders that the caller
 * reads afterward.
 */
package com.jz.jzdj.ui.activity.shortvideo.ad

import kotlin.jvm.internal.Ref

internal class PlayPageAdConfigManagerReportRewardActionAd2(
    private val adIdRef: Ref.ObjectRef<String>,
    private val state: PlayPageAdState,
    private val descRef: Ref.ObjectRef<String>,
    private val slotRef: Ref.IntRef
) : Function0<Unit> {
    override fun invoke() {
        val ad2 = state.adConfig
        // A null config or a null field gives an empty string here, never null.
        adIdRef.element = ad2?.ad_id.orEmpty()
        descRef.element = state.adConfig?.desc.orEmpty()
        slotRef.element = 25
    }
}
