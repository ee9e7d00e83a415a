/*
 * A no-argument callback whose only effect is setting the activity's isUpdateBottomAd flag to
 * true.
 */
package com.jz.jzdj.ui.activity.collection

import kotlin.jvm.functions.Function0

class BottomAdVisibleAction(
    private val activity: VideoCollectionDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.isUpdateBottomAd = true
    }
}
