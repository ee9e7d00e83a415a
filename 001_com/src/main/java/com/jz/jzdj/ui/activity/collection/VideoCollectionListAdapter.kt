/*
 * Renders a list of VideoPlayItem rows with the BRV BindingAdapter. Rows with itemType 0 get the
 * full collection-video layout, and every other type gets an empty holder. onCreate wires the
 * praise and collect Lottie views once per holder. onBind re-syncs the like and follow view
 * objects, then calls bindNormalViewHolder to fill text, visibility, the bottom capsule, click
 * handlers and exposure reporting. User actions go out through the nullable lambda fields, which
 * the host sets; when a field is left null, that action does nothing.
 */
package com.jz.jzdj.ui.activity.collection

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.log.expose.ExposeEventHelper
import app.shortvideo.VideoPlayItem
import com.jz.jzdj.ui.view.LottieStateView
import com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.loadImage
import com.lib.common.ext.formatCount
import com.lib.common.ext.clickNoRepeat
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone

/**
 * 视频合集列表适配器：
 * 文字信息区域交互
 * vip交互
 * 待解锁交互
 * 封面区域交互
 * 点赞收藏交互
 * */
@SuppressLint("ClickableViewAccessibility")
class VideoCollectionListAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: ExpiryVideoRecommendViewModel,
) :
    BindingAdapter() {

    /**
     * Called on a videoContainer tap with the bean and the holder's layoutPosition, read at tap
     * time, so moved rows report their current index.
     */
    var itemClickListener: ((bean: RecommendVideoBean?, position: Int) -> Unit)? = null
    /**
     * Gets the bean after the praise view and likeVO's enable flag are switched off. The flag is
     * set back to true only in the select-changed callback or on the next bind.
     */
    var likeListener: ((bean: RecommendVideoBean?) -> Unit)? = null
    /**
     * Shared by shareLayout and shareCountText, so both taps reach the same handler with the same
     * bean and position.
     */
    var coverClickListener: ((bean: RecommendVideoBean?, position: Int) -> Unit)? = null
    /**
     * Works like likeListener, but for the collect view and followVO.
     */
    var collectListener: ((bean: RecommendVideoBean?) -> Unit)? = null
    /**
     * Read lazily at exposure time. If it is unset, the text "null" is reported as
     * page_args-collection_id.
     */
    var collectionIdProvider: (() -> Int)? = null
    /**
     * Fired from actionLayout with the row's bean.
     */
    var lookAllListener: ((bean: RecommendVideoBean?) -> Unit)? = null

    init {
        // The layout is chosen from VideoPlayItem.itemType: 0 gives the full layout and any other
        // value gives the empty holder. The when block in onBind mirrors this split.
        addType<VideoPlayItem> {
            if (itemType == 0) R.layout.item_collection_detail_videos_v2 else R.layout.holder_play_video_empty
        }
        // onCreate runs once per new holder. Its listeners therefore call getModel when the event
        // fires, which returns the item the recycled holder shows now rather than the item it was
        // created for.
        onCreate {
            if (it == R.layout.item_collection_detail_videos_v2) {
                val binding = getBinding<ItemCollectionDetailVideosV2Binding>()
                binding.praiseLoadingView.setImageResource(R.drawable.selector_icon_praise)
                // The pair gives the raw animation for selecting first and the one for cancelling
                // second.
                binding.praiseLoadingView.setRawRes(Pair(R.raw.state_praise, R.raw.state_praise_cancel))
                binding.praiseLoadingView.setOnSelectChangedListener(object : LottieStateView.OnSelectChangedListener {
                    override fun onSelectChanged(isSelected: Boolean) {
                        // Once the praise animation changes selection, the bean's like info is
                        // re-synced and the enable flag is restored, so the next tap is accepted.
                        val item = getModel<VideoPlayItem>()
                        item.recommendVideo?.syncBindingLikeInfo()
                        item.recommendVideo?.likeVO?.enable?.set(true)
                    }
                })
                binding.praiseLoadingView.clickNoRepeat {
                    val item = getModel<VideoPlayItem>()
                    // The view and the VO flag are disabled before the listener runs. This keeps a
                    // second tap out until onSelectChanged or a rebind sets enable back.
                    binding.praiseLoadingView.isEnabled = false
                    item.recommendVideo?.likeVO?.enable?.set(false)
                    likeListener?.invoke(item.recommendVideo)
                }
                binding.loadingView.setImageResource(R.drawable.selector_icon_collect)
                binding.loadingView.setRawRes(Pair(R.raw.state_collect, R.raw.state_collect_cancel))
                binding.loadingView.setOnSelectChangedListener(object : LottieStateView.OnSelectChangedListener {
                    override fun onSelectChanged(isSelected: Boolean) {
                        val item = getModel<VideoPlayItem>()
                        item.recommendVideo?.syncBindingFollowInfo()
                        item.recommendVideo?.followVO?.enable?.set(true)
                    }
                })
                binding.loadingView.clickNoRepeat {
                    val item = getModel<VideoPlayItem>()
                    // Same disable-then-notify order as praise, applied to followVO.
                    binding.loadingView.isEnabled = false
                    item.recommendVideo?.followVO?.enable?.set(false)
                    collectListener?.invoke(item.recommendVideo)
                }
                binding.descriptionText.clickNoRepeat {
                    // toggleExpanded returns the new state, and the title arrow follows it.
                    val expanded = binding.descriptionText.toggleExpanded()
                    // The arrow after the title shows while the description is folded.
                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        if (expanded) null else ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right_white_12_with_shadow), null
                    )
                }
            }
        }
        onBind {
            val recommendBean: VideoPlayItem = getModel<VideoPlayItem>()
            // recommendVideo may be null. bindNormalViewHolder still runs and shows the fallback
            // labels.
            val data = recommendBean.recommendVideo

            when (recommendBean.itemType) {
                0 -> {
                    val binding = getBinding<ItemCollectionDetailVideosV2Binding>()
                    // The lifecycle owner and view objects are bound only when the bean exists. A
                    // null bean leaves the previous binding variables in place.
                    data?.let {
                        binding.lifecycleOwner = lifecycleOwner
                        data.syncBindingFollowInfo()
                        // The flag is reset on every bind, so a holder recycled during a pending
                        // like or collect starts enabled.
                        data.followVO?.enable(true)
                        binding.setFollow(data.followVO)
                        data.syncBindingLikeInfo()
                        data.likeVO?.enable(true)
                        binding.setPraise(data.likeVO)
                        binding.setRecommendViewModel(viewModel)
                    }
                    // The item and its position are stored as tags on the container, so code
                    // holding only that view can look them up.
                    binding.videoContainer.setTag(R.id.item_info, recommendBean)
                    binding.videoContainer.setTag(R.id.position, this.layoutPosition)
                    // Clears child views left in the container by an earlier bind of this recycled
                    // holder.
                    binding.videoContainer.removeAllViews()
                    bindNormalViewHolder(this, binding, data)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Fills every view of a type-0 row from the bean and tolerates a null bean. Each condition
     * sets both the shown and the hidden state, because recycled holders keep old visibility.
     * Click listeners are registered again on every bind so they capture the current bean.
     */
    private fun bindNormalViewHolder(
        holder: BindingViewHolder,
        binding: ItemCollectionDetailVideosV2Binding,
        recommendBean: RecommendVideoBean?
    ) {
        // 标题
        binding.titleText.text = recommendBean?.title
        //封面
        recommendBean?.cover_url.isNullOrEmpty().let {
            // it is true when the URL is null or empty. The cover is then hidden, yet loadImage is
            // still called with that value.
            binding.coverImage.setVisibleOrGone(!it)
            binding.coverImage.loadImage(recommendBean?.cover_url)
        }
        // VIP标识
        if (recommendBean?.is_vip_theater == true){
            binding.badgeText.setVisible()
        } else {
            binding.badgeText.setGone()
        }
        // 待解锁
        if (recommendBean?.pay_type == 0 && !recommendBean.is_vip_theater) {
            binding.followImage.setVisible()
        } else {
            binding.followImage.setGone()
        }

        //点赞交互
        binding.praiseLoadingView.isSelected = recommendBean?.is_like?: false

        //简介
        binding.descriptionText.text = recommendBean?.introduction?.takeIf { it.isNotEmpty() } ?: "暂无简介"
        //点赞数
        binding.likeCountText.text = recommendBean?.like_num?.takeIf { it != 0 }?.let {
            formatCount(it)
        } ?: "点赞"
        //分享数
        binding.shareCountText.text = recommendBean?.share_num?.takeIf { it != 0 }?.let {
            formatCount(it)
        } ?: "分享"
        //收藏数
        binding.countText.text = recommendBean?.collect_number?.takeIf { it != 0 }?.let {
            formatCount(it)
        } ?: "收藏"
        // 更新集数
        binding.durationText.text = "第${recommendBean?.num}集"
        //全集数
        binding.timeText.text = "全${recommendBean?.theater_parent_total}集"
        //排行榜位置.
        if (recommendBean?.show_first == 0) {
            binding.infoLayout.visibility = View.GONE
        } else if (recommendBean?.show_first == 1) {
            // The rank capsule is hidden only when both descriptions are empty. Otherwise the
            // present ones are joined with " | ".
            if (recommendBean?.top_desc.isNullOrEmpty()&& recommendBean.num7uv_person_desc.isNullOrEmpty()) {
                binding.infoLayout.visibility = View.GONE
            } else {
                binding.infoLayout.visibility = View.VISIBLE
                binding.praiseIcon.setImageResource(R.mipmap.icon_hot_list)
                // Empty parts are dropped before joining. For example, top_desc "A" with a null
                // num7uv_person_desc gives "A", and "A" with "B" gives "A | B".
                binding.tagText.text = listOf(recommendBean.top_desc, recommendBean.num7uv_person_desc).filterNot { it.isNullOrEmpty() }.joinToString(" | ")
                binding.infoLayout.clickNoRepeat {
                    // Opens the full rank list with isNeedToHot 1 and entrance 6, then reports the
                    // click.
                    RouterJump.getRouteURL(
                        "/app/theater/allRankList", mapOf(
                            "isNeedToHot" to "1",
                            "entrance" to "6"
                        )
                    ).routerBy()
                    //埋点 剧集列表页-底部胶囊点击
                    ActionLogger.reportClick(
                        "theater_collection_feed-bottom-rank-click",
                        PageSourceManager.getPageSourceOrDefault("")
                    ) {
                        putAny("action", "click")
                        putAny(
                            "page",
                            PageSourceManager.getPageSourceOrDefault("")
                        )
                        putAny(
                            "block",
                            "bottom"
                        )
                        putAny(
                            "element_id",
                            "rank"
                        )
                        putAny(
                            "element_args—parent_theater_id",
                            "${recommendBean.parent_id}"
                        )
                        putAny(
                            "element_args—parent_theater_number",
                            "${recommendBean.num}"
                        )
                        putAny(
                            "theater_id",
                            "${recommendBean.parent_id}"
                        )
                        putAny(
                            "theater_number",
                            "${recommendBean.num}"
                        )
                    }
                }
            }
        } else if (recommendBean?.show_first == 2) {
            // The book capsule needs c_title. Without it the capsule stays hidden and gets no
            // click handler in this branch.
            if (recommendBean?.c_title.isNullOrEmpty()) {
                binding.infoLayout.visibility = View.GONE
            } else {
                binding.infoLayout.visibility = View.VISIBLE
                binding.praiseIcon.setImageResource(R.mipmap.icon_book)
                binding.tagText.text = recommendBean.c_title
                binding.infoLayout.clickNoRepeat {
                    //埋点 剧集列表页-底部运营位点击--小说
                    ActionLogger.reportClick(
                        "theater_collection_feed-book_operation-click",
                        PageSourceManager.getPageSourceOrDefault("")
                    ) {
                        putAny("action", "click")
                        putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                        putAny("parent_element_type", "theater")
                        putAny("parent_element_id", "${recommendBean.parent_id}")
                        putAny("element_type", "book_operation")
                        // element_id carries c_bid, and the banner name carries c_title.
                        putAny("element_id", "${recommendBean.c_bid}")
                        putAny("element_args-banner_name", "${recommendBean.c_title}")
                    }
                }
            }
        } else {
            binding.infoLayout.visibility = View.GONE
        }

        //前缀
        binding.avatarImage.setVisibleOrGone(!recommendBean?.vframe0_image_url.isNullOrEmpty())
        binding.avatarImage.loadImage(
            recommendBean?.vframe0_image_url,
            placeHolder = R.color.black
        )
        // 点击
        binding.shareLayout.clickNoRepeat {
            // layoutPosition is read on tap, not at bind time.
            coverClickListener?.invoke(recommendBean, holder.layoutPosition)
        }
        // 分享
        binding.shareCountText.clickNoRepeat {
            coverClickListener?.invoke(recommendBean, holder.layoutPosition)
        }
        //标题
        binding.titleText.clickNoRepeat {
            // Opens the theater detail with source 11, then reports the title click.
            navigateToTheater(it, recommendBean?.parent_id, 11)
            //埋点 page_recommand_click_drama_name
            ActionLogger.reportClick(
                "page_recommand_click_drama_name",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_id", "theater_describe")
                putAny("element_type", "theater_describe")
                putAny("theater_id", "${recommendBean?.parent_id}")
                putAny("theater_number", "${recommendBean?.num}")
            }
        }
        // 查看全部
        binding.actionLayout.clickNoRepeat {
            // Hands the bean to the host for the "view all" action.
            lookAllListener?.invoke(recommendBean)
        }

        // 跳转
        binding.videoContainer.setOnClickListener {
            // Uses the plain click listener rather than clickNoRepeat, so rapid taps are not
            // filtered here.
            itemClickListener?.invoke(recommendBean, holder.layoutPosition)
        }
        // 曝光上报
        ExposeEventHelper(onExposeAction = {
            ActionLogger.reportShow(
                "theater_collection_feed-feed-theater-show",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("theater_id", "${recommendBean?.parent_id}")
                // The reported position is 1-based: layoutPosition 0 is reported as 1.
                putAny("position", holder.layoutPosition + 1)
                putAny("action", "show")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("page_args-collection_id", "${collectionIdProvider?.invoke()}")
                putAny("block", "feed")
                putAny(
                    "element_type",
                    "theater"
                )
                putAny(
                    "element_id",
                    "${recommendBean?.parent_id}"
                )
                putAny(
                    "element_args-position",
                    holder.layoutPosition + 1
                )
            }
        }).bindView(binding.root, lifecycleOwner, null)
        // 立即执行挂起的绑定
        binding.executePendingBindings()
    }

    /**
     * A null parentId is sent as "-1". The chapter index is always "0", and source becomes
     * key_detail_from.
     */
    private fun navigateToTheater(view: View, parentId: Int?, source: Int) {
        RouterJump.getRouteURL(
            "/app/ellatia/detail", mapOf(
                "key_theater_id" to (parentId ?: -1).toString(),
                "key_chapter_index" to "0",
                "key_detail_from" to source.toString()
            )
        ).routerBy(view.context)
    }

}
