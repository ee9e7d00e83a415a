/*
 * When invoked, adds the current theater's id under "theater_id" to the stat params, reading the
 * shared reference at call time.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.TheaterHotBean
import kotlin.jvm.internal.Ref

class TheaterHotItemStat(
    private val theaterRef: Ref.ObjectRef<TheaterHotBean?>
) : (StatPresent.ReportParams) -> Unit {
    override fun invoke(statParams: StatPresent.ReportParams) {
        // A null theater reports 0.
        statParams.putString(theaterRef.element?.id ?: 0, "theater_id")
    }
}
