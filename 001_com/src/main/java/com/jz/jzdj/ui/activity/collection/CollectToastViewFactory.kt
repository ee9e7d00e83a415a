/*
 * Supplies the collect-success toast view as a no-argument function by inflating its binding with
 * the activity's inflater and returning the root.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.LayoutInflater
import android.view.View
import com.jz.jzdj.databinding.ToastCollectCollectionSuccessBinding

/** 构建收藏合集成功的提示视图。 */
internal class CollectToastViewFactory(private val activity: VideoCollectionDetailsActivity) :
    () -> View {
    override fun invoke(): View =
        ToastCollectCollectionSuccessBinding.inflate(LayoutInflater.from(activity))
            .root
}
