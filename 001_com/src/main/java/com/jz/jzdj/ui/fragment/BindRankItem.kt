/*
 * Binds one hot-rank row. It copies the HotListItemVM into the row's data binding and sets the
 * rank icon, the cover image and the AI badge. It also installs a click handler that opens the
 * short video player and then logs the click. The fragment is held only so that its pageName() can
 * label the click report.
 */
package com.jz.jzdj.ui.fragment

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.vm.HotListItemVM
import com.jz.jzdj.databinding.ItemFindHotTopVideosBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.R
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import ui.loadImage
import widget.showAiIcon

internal class BindRankItem(private val fragment: HotVideoListFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemVM = holder.getModel<HotListItemVM>()
        val bind = holder.getBinding<ItemFindHotTopVideosBinding>()
        bind.vm = itemVM
        // The rank icon resource comes from the view model, so each rank position can show its own
        // badge without any logic here.
        bind.ivRank.setImageResource(itemVM.rankIcon)
        // If the cover URL cannot be loaded, the hot-top default mipmap is used as a fallback.
        bind.ivCover.loadImage(itemVM.coverUrl, R.mipmap.icon_hot_top_cover_default)
        bind.ivAiIcon.showAiIcon(itemVM.aiIconType)
        bind.root.setOnClickListener {
            // Opening the player comes before logging the click. The report params carry the row
            // position so the player side can attribute the view.
            ShortVideoActivity2.start(
                itemVM.theaterId,
                34,
                itemVM.title,
                itemVM.rankId.toString(),
                itemVM.episodeNum,
                0,
                reportParams = ActionLogger.ActionParams().apply {
                    add("position", itemVM.position.toString())
                }
            )
            // The click report uses the current page source, or an empty default. It repeats the
            // theater id both as element_id and as theater_id.
            ActionLogger.reportClick("page_rank_rank_theater_cover_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", fragment.pageName())
                putAny("block", "rank_list")
                putAny("element_type", "theater")
                putAny("element_id", itemVM.theaterId)
                putAny("position", itemVM.position)
                putAny("theater_id", itemVM.theaterId)
            }
        }
        // Applies the new vm binding immediately, rather than on the next frame, so a recycled row
        // never briefly shows the previous item's data.
        bind.executePendingBindings()
    }
}
