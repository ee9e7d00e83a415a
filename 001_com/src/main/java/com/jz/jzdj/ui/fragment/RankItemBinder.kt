/*
 * Binds one rank-list row: the view model, rank icon and cover image, with a default cover. A
 * click opens the play detail screen and then reports the click through RankItemClickReport.
 */
package com.jz.jzdj.ui.fragment

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.vm.HotListItemVM
import com.jz.jzdj.databinding.ItemFindHotTopVideosBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.ext.loadImage
import com.jz.xydj.R

internal class RankItemBinder(
    private val fragment: HotVideoListFragment
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(item: BindingAdapter.BindingViewHolder) {
        val data = item.getModel<HotListItemVM>()
        val binding = item.getBinding<ItemFindHotTopVideosBinding>()
        binding.vm = data
        binding.ivTopIcon.setImageResource(data.topIcon)
        binding.ivCover.loadImage(data.topCover, R.mipmap.icon_hot_top_cover_default)
        binding.root.setOnClickListener {
            val extra = ActionLogger.ActionParams()
            // The position is sent to the detail screen as a string extra, while the report adds
            // it unconverted.
            extra.putAny("position", data.position.toString())
            ShortVideoActivity2.openPlayDetail(
                data.theaterParentId,
                34,
                data.title,
                data.num.toString(),
                data.type,
                0,
                extra = extra
            )
            ActionLogger.reportClick(
                "page_rank_rank_theater_cover_click",
                PageSourceManager.getPageSourceOrDefault(""),
                RankItemClickReport(fragment, data)
            )
        }
        // Flushes pending bindings at once, so the row shows its new values before it is drawn
        // rather than a frame later.
        binding.executePendingBindings()
    }
}
