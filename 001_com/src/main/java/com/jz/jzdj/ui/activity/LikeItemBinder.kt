/*
 * Binds one recommended-theater row from its TheaterBean: title, episode count, cover with the
 * first tag's picture and the AI icon. It then registers an exposure callback that reports a
 * theater show event for that row.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.databinding.LayoutEllatiaLikeItemBinding
import com.jz.jzdj.log.ActionLogger
import helper.AiIconHelper
import com.lib.common.ext.loadImage

internal class LikeItemBinder(private val activity: TheaterDetailActivity) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        activity.apply {
            p1.bindEllatia()
        }
    }

    private fun BindingAdapter.BindingViewHolder.bindEllatia() {
        val binding = getBinding<LayoutEllatiaLikeItemBinding>()
        val theaterBean = getModel<TheaterBean>()
        binding.titleView.text = theaterBean.title ?: ""
        // For a total of 12 the text reads 12集全.
        binding.chapterSizeView.text = "${theaterBean.total}集全"
        binding.ivCover.loadImage(theaterBean.cover_url)
        binding.ivCover.setTagPicture(theaterBean.tags?.firstOrNull()?.picture, 18)
        AiIconHelper.bind(binding.ivAiIcon, theaterBean.is_show_ai_icon)
        // When expose is null, no exposure tracking is set up for the row. The show event fires
        // only from the callback handed to bindExpose.
        theaterBean.expose?.bindExpose(binding.root, activity) {
            ActionLogger.reportShow("page_ellatia_detail_theater_show", activity.pages) {
                putAny("action", "show")
                putAny("page", activity.pages)
                putAny("element_type", "theater")
                putAny("theater_id", theaterBean.theater_parent_id)
                putAny("element_id", theaterBean.theater_parent_id)
            }
        }
    }
}
