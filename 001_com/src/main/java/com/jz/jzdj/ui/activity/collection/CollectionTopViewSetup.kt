/*
 * Registers the row layout for a collection's top videos list and binds each row. Binding loads
 * the cover, shows the playing mark for the selected item, reports when the row is seen and sets a
 * click handler. Each bind attaches a new exposure helper and listener to the recycled row.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.ItemCollectionTopVideosBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.xydj.R
import image.ImageBindingUtils
import loader.ImageLoadUtils
import app.collection.detail.VideoCollectionDetailsItemVM
import app.log.PageSourceManager

class CollectionTopViewSetup(
    private val activity: VideoCollectionDetailsActivity
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<VideoCollectionDetailsItemVM>(R.layout.item_collection_top_videos)
        adapter.onBind {
            // The cast is unchecked, so data of any other model type would throw
            // ClassCastException.
            val item = _data as VideoCollectionDetailsItemVM
            val b = getBinding<ItemCollectionTopVideosBinding>()
            b.item = item

            ImageLoadUtils.loadImage(b.collectionTopCover, item.topCover, R.mipmap.icon_hot_top_cover_default, false)
            ImageBindingUtils.setDrawable(b.collectionTopPlaying, R.drawable.icon_lok)

            // Setting GONE also clears a mark left by a recycled row that showed an earlier
            // selected item.
            b.collectionTopPlaying.visibility = if (item.selected) View.VISIBLE else View.GONE

            // Report a show event whenever the item becomes visible
            ExposeEventHelper(onExposeAction = {
                val pageSource = PageSourceManager.getPageSourceOrDefault("")
                ActionLogger.reportAction(
                    action = "theater_collection_feed-theater_list-theater-show",
                    pageSource = pageSource,
                    eventType = ActionType.EVENT_TYPE_SHOW,
                    param = VideoCollectionActivityLogParamBuilder(item, activity)
                )
            }).bind(b.root)

            b.root.setOnClickListener(CollectionTheaterItemClickListener(item, activity))
            // Applies the binding changes now, so the row shows the new item in this frame.
            b.executePendingBindings()
        }
    }
}
