/*
 * Binds recommended short-drama items into one card layout showing title, cover, tag, counts, hot
 * info and episode numbers. Praise, follow, share, barrage, look-all and card clicks are passed to
 * nullable listener properties set by the host, while title and hot-info clicks navigate directly
 * and log events. Handlers set in onCreate read the model when the click happens, so they follow
 * the holder as it is recycled. Handlers set in bindNormalViewHolder capture the bean of the
 * latest bind and are replaced on each bind.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.VideoPlayItem
import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.expose.bindExposeEvent
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.clickDelay
import com.lib.common.ext.formatCount
import com.lib.common.ext.loadImage
import com.lib.common.ext.setExpandable
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone

@SuppressLint("ClickableViewAccessibility")
class VideoHotListAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: HotVideoListViewModel
) : BindingAdapter() {

    init {
        // The lambda's last expression is the layout id, so every VideoPlayItem uses
        // item_find_hot_videos_v2 whatever getItemType() returns.
        addType<VideoPlayItem> {
            itemType
            R.layout.item_find_hot_videos_v2
        }
        // Runs once per created holder, so view setup here is shared by every item the holder
        // later shows.
        onCreate { viewType ->
            if (viewType == R.layout.item_find_hot_videos_v2) {
                getBinding<ItemFindHotVideosV2Binding>().apply {
                    lsvPraise.setImageResource(R.drawable.selector_icon_praise)
                    lsvPraise.setRawRes(R.raw.state_praise to R.raw.state_praise_cancel)
                    lsvPraise.setOnSelectChangedListener(PraiseSelectListener(this@onCreate))
                    lsvPraise.clickDelay {
                        val item = getModel<VideoPlayItem>()
                        // Disabling the view and clearing the bean's like enable flag blocks
                        // repeated taps until PraiseSelectListener sets the flag back on the next
                        // select change.
                        lsvPraise.isEnabled = false
                        item.recommendVideo?.likeVO?.enable?.set(false)
                        // If the item has no recommendVideo, the listener still runs and receives
                        // null.
                        praiseListener?.invoke(item.recommendVideo)
                    }

                    lsvFollow.setImageResource(R.drawable.selector_icon_collect)
                    lsvFollow.setRawRes(R.raw.state_collect to R.raw.state_collect_cancel)
                    lsvFollow.setOnSelectChangedListener(FollowSelectListener(this@onCreate))
                    lsvFollow.clickDelay {
                        val item = getModel<VideoPlayItem>()
                        // Same guard as praise: FollowSelectListener sets the follow enable flag
                        // back after the select state changes.
                        lsvFollow.isEnabled = false
                        item.recommendVideo?.followVO?.enable?.set(false)
                        followListener?.invoke(item.recommendVideo)
                    }
                    includeBarrage.root.clickDelay {
                        // Without a bean, neither the barrage callback nor the click event runs.
                        val recommendBean = getModel<VideoPlayItem>().recommendVideo ?: return@clickDelay
                        danmuListener?.invoke(recommendBean)
                        // 埋点
                        ActionLogger.reportClick("page_rank-danmu_button-click", PageSourceManager.getPageSourceOrDefault("")) {
                            putAny("action", "click")
                            putAny("page","page_rank")
                            putAny("parent_element_type","theater")
                            putAny("parent_element_id",recommendBean.parent_id)
                            putAny("element_id","danmu_button")
                        }
                    }
                    tvDesc.clickDelay {
                        // toggleExpanded returns the new expanded state, and the title's
                        // expandable arrow drawable follows that state.
                        val isOpen = tvDesc.toggleExpanded()
                        tvTitle.setExpandable(isOpen,ContextCompat.getDrawable(
                            context,
                            R.mipmap.ic_arrow_right_white_12_with_shadow
                        ))
                    }
                }
            }
        }
        onBind {
            val item = getModel<VideoPlayItem>()
            val recommendBean = item.recommendVideo
            // Only itemType 0 is bound, so items of any other type keep whatever a recycled holder
            // last showed.
            when (item.itemType) {
                0 -> {
                    getBinding<ItemFindHotVideosV2Binding>().apply {
                        // The binding variables are set only when a bean exists. Follow and like
                        // info are synced and enabled before their VOs are handed to the layout.
                        recommendBean?.let { rb ->
                            this.lifecycleOwner = this@VideoHotListAdapter.lifecycleOwner
                            rb.syncBindingFollowInfo()
                            rb.followVO?.enable(true)
                            this.followVo = rb.followVO
                            rb.syncBindingLikeInfo()
                            rb.likeVO?.enable(true)
                            this.praiseVo = rb.likeVO
                            this.viewModel = this@VideoHotListAdapter.viewModel
                        }
                        // The item and its position are stored as view tags, so code holding only
                        // the container view can look them up.
                        this.clContainer.apply {
                            setTag(R.id.item_info, item)
                            setTag(R.id.position, modelPosition)
                        }
                        // Clears any child views left in clContainer by an earlier bind of this
                        // holder.
                        this.clContainer.removeAllViews()
                        bindNormalViewHolder(this, recommendBean)
                    }
                }
            }
        }
    }
    /**
     * These are host callbacks, and a null one makes its click do nothing. Where there is an Int,
     * it is the holder's modelPosition when the click happens.
     */
    var itemClickListener: ((RecommendVideoBean?, Int) -> Unit)? = null
    var praiseListener: ((RecommendVideoBean?) -> Unit)? = null
    var shareListener: ((RecommendVideoBean?,Int) -> Unit)? = null
    var followListener: ((RecommendVideoBean?) -> Unit)? = null
    var lookAllListener: ((RecommendVideoBean?) -> Unit)? = null
    var danmuListener: ((RecommendVideoBean?) -> Unit)? = null

    /**
     * Fills the card from one bean, which may be null. Each click and exposure handler set here
     * captures this bean, and the next bind replaces it.
     */
    private fun BindingAdapter.BindingViewHolder.bindNormalViewHolder(binding: ItemFindHotVideosV2Binding, recommendBean: RecommendVideoBean?) {
        binding.apply {
            tvTitle.text = recommendBean?.title
            ivIcon.setVisibleOrGone(recommendBean?.cover_url.isNullOrEmpty().not())
            ivIcon.loadImage(recommendBean?.cover_url)
            // One tag view serves both labels: VIP, or free for a non-VIP drama with pay type 0.
            tvVipTag.text = if (recommendBean?.is_vip_theater == true) "VIP" else "免费"
            // Worked cases: with VIP true the tag shows "VIP". With VIP false and pay_type 0 it
            // shows "免费". With VIP false and any other pay_type it is hidden. With VIP null the
            // text is "免费" but the tag stays gone, because the second check needs an explicit
            // false.
            if (recommendBean?.is_vip_theater == true) tvVipTag.setVisible() else tvVipTag.setGone()
            if (recommendBean?.pay_type == 0 && recommendBean?.is_vip_theater == false) tvVipTag.setVisible()
            lsvPraise.isSelected = recommendBean?.is_like == true
            // A null or empty introduction falls back to the same placeholder text.
            tvDesc.text = recommendBean?.introduction?.ifEmpty { "暂无简介" } ?: run {
                "暂无简介"
            }
            // A null or zero count shows the label instead of a number. For example, like_num 0
            // shows "点赞", and like_num 12 shows formatCount(12).
            tvPraise.text = recommendBean?.like_num?.takeIf { it != 0 }?.let { formatCount(it) } ?: run {
                "点赞"
            }
            tvShareCount.text = recommendBean?.share_num?.takeIf { it != 0 }?.let { formatCount(it) } ?: run {
                "分享"
            }
            tvFollow.text = recommendBean?.collect_number?.takeIf { it != 0 }?.let { formatCount(it) } ?: run {
                "收藏"
            }

            val topDesc = recommendBean?.top_desc
            val num7uvPersonDesc = recommendBean?.num7uv_person_desc
            // For the hot line, when both texts are present they are joined as "top | uv". When
            // only one is present, that one is shown. When neither is present, the whole layout is
            // hidden.
            when {
                topDesc.isNullOrEmpty() && num7uvPersonDesc.isNullOrEmpty() -> {
                    hotInfoLay.visibility = View.GONE
                }

                topDesc.isNullOrEmpty().not() && num7uvPersonDesc.isNullOrEmpty() -> {
                    hotInfoLay.visibility = View.VISIBLE
                    hotTopText.text = topDesc
                }

                topDesc.isNullOrEmpty() && num7uvPersonDesc.isNullOrEmpty().not() -> {
                    hotInfoLay.visibility = View.VISIBLE
                    hotTopText.text = num7uvPersonDesc
                }

                else -> {
                    hotInfoLay.visibility = View.VISIBLE
                    hotTopText.text="${topDesc} | $num7uvPersonDesc"
                }

            }
            curentNum.text = "第${recommendBean?.num}集"
            allNum.text = "全${recommendBean?.theater_parent_total}集"
            // Opens the rank list with isNeedToHot "1" and entrance "4", then reports the click
            // with the current page source.
            hotInfoLay.clickDelay {
                // 跳转到排行榜页面
                RouterJump.getRouteURL(
                    "/app/theater/allRankList",
                    mapOf(
                        "isNeedToHot" to "1",
                        "entrance" to "4"
                    )
                )
                    .routerBy()
                // 埋点
                ActionLogger.reportClick("page_rank_bottom_hot_click", PageSourceManager.getPageSourceOrDefault("")) {
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("block", "bottom")
                    putAny(
                        "element_id",
                        "rank"
                    )
                }
            }
            // The frame image is shown only when its URL is non-empty. Loading uses black as the
            // placeholder colour.
            val description = recommendBean?.vframe0_image_url ?: ""
            ivCover.setVisibleOrGone(description.isNotEmpty())
            ivCover.loadImage(recommendBean?.vframe0_image_url, R.color.black)

            // The share tip and the share count both call shareListener with the same bean and
            // position.
            tvTipsShare.clickDelay {
                shareListener?.invoke(recommendBean, modelPosition)
            }

            tvShareCount.clickDelay {
                shareListener?.invoke(recommendBean,modelPosition)
            }
            // The title opens theater detail with source 9 and reports the drama id and episode
            // number.
            tvTitle.clickDelay { view ->
                jumpToTheaterDetail(view, recommendBean?.parent_id, 9)
                // 埋点
                ActionLogger.reportClick("page_recommand_click_drama_name", PageSourceManager.getPageSourceOrDefault("")) {
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("element_id", "theater_describe")
                    putAny("element_type", "theater_describe")
                    putAny("theater_id", "${recommendBean?.parent_id}")
                    putAny("theater_number","${recommendBean?.num}")
                }
            }
            lookAll.clickDelay {
                lookAllListener?.invoke(recommendBean)
            }

            // A tap anywhere on the card's container passes the bean and position to
            // itemClickListener.
            clContainer.setOnClickListener {
                itemClickListener?.invoke(recommendBean, modelPosition)
            }
            // The exposure event reports a 1-based position, so modelPosition 0 is sent as 1.
            this.root.bindExposeEvent(ExposeEventHelper {
                ActionLogger.reportShow("page_rank_theater_cover_show", PageSourceManager.getPageSourceOrDefault("")) {
                    putAny("action", "show")
                    putAny("page",PageSourceManager.getPageSourceOrDefault(""))
                    putAny("block", "feed")
                    putAny("element_type", "theater")
                    putAny("element_id","${recommendBean?.parent_id}")
                    putAny("theater_id","${recommendBean?.parent_id}")
                    putAny("position",modelPosition+1)
                }
            })
        }
        // Applies the new binding variables immediately, so a recycled card does not briefly show
        // the previous item's values.
        binding.executePendingBindings()
    }

    /**
     * A null theater id is sent as "-1". The chapter index is always "0", and the source number is
     * passed as text.
     */
    private fun jumpToTheaterDetail(view: View, theaterId: Int?,source:Int) {
        RouterJump.getRouteURL(
            "/app/ellatia/detail",
            mapOf(
                "key_theater_id" to "${theaterId?:-1}",
                "key_chapter_index" to "0",
                "key_detail_from" to "$source"
            )
        )
            .routerBy(view.context)
    }
}
