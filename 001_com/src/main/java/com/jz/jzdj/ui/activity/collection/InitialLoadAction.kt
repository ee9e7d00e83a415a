/*
 * Asks the view model for collection details using the activity's collection id and collected
 * parent id.
 */
package com.jz.jzdj.ui.activity.collection

class InitialLoadAction(
    private val activity: VideoCollectionDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.getVideoCollectionDetails(
            activity.collectionId,
            activity.collectedParentId
        )
    }
}
