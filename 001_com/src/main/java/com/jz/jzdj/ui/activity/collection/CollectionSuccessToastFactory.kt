/*
 * Builds the view for the collection-success toast. Each call inflates a new layout from its
 * binding, with the activity as context.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.LayoutInflater
import android.view.View
import com.jz.jzdj.databinding.ToastCollectCollectionSuccessBinding

class CollectionSuccessToastFactory(
    private val activity: VideoCollectionDetailsActivity
) : () -> View {

    override fun invoke(): View {
        val binding: ToastCollectCollectionSuccessBinding =
            ToastCollectCollectionSuccessBinding.inflate(LayoutInflater.from(activity))
        return binding.root
    }
}
