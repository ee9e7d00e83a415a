/*
 * Action-log parameters holding the activity's theater id and a playback progress value.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams
import kotlin.jvm.internal.Ref

internal class PlayVideoProgressParams(
    private val activity: ShortVideoActivity2,
    private val progress: Ref.IntRef
) : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        params.putAny("theater_id", activity.theaterId)
        // The IntRef is read when the block runs, so the log gets the progress at that moment, not
        // at construction.
        params.putAny("progress", progress.element)
    }
}
