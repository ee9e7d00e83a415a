/*
 * Writes the alternate ad config's id and description, plus slot 2, into holders that the caller
 * reads afterward.
 */
package com.jz.jzdj.ui.activity.shortvideo.ad

import kotlin.jvm.internal.Ref

internal class PlayPageAdConfigManagerReportRewardActionAd3(
    private val adIdRef: Ref.ObjectRef<String>,
    private val state: PlayPageAdState,
    private val descRef: Ref.ObjectRef<String>,
    private val slotRef: Ref.IntRef
) : Function0<Unit> {
    override fun invoke() {
        val altConfig = state.altAdConfig
        adIdRef.element = altConfig?.ad_id.orEmpty()
        // A null altAdConfig leaves both the id and the description as empty strings.
        descRef.element = state.altAdConfig?.desc.orEmpty()
        slotRef.element = 2
    }
}
