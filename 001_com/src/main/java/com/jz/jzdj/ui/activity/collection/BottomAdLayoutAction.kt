package com.jz.jzdj.ui.activity.collection

/**
 * Sets the hint layout visible.
 */
class BottomAdLayoutAction(
    private val activity: VideoCollectionDetailsActivity
) : () -> Unit {
    override fun invoke() {
        // Touches only the hint; ad and bottom layout visibility stay unchanged.
        activity.setHintVisible(true)
    }
}
