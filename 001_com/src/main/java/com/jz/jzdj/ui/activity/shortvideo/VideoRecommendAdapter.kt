/*
 * Binds a vertical feed of recommended short dramas, giving items of type 0 the normal video
 * layout and all other items the ad layout. Click handlers for each holder are set once in
 * onCreate and read the bound model at the moment of the click. onBind fills in text, counters,
 * the bottom entry, per-item click handlers and exposure reporting every time a holder is reused.
 * Code that drives the player finds the item and its position through tags on videoContainer. The
 * end-of-episode bar is kept in currentBar: showEndView creates it and starts a five-second
 * countdown, and dismissBar hides it and stops the timer, so only one countdown runs at a time.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.ui.binding.bindViewGroupWithViewModel
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.appContext
import com.lib.common.ext.formatCount
import com.lib.common.ext.setDebounceClick
import app.security.AppUtils
import app.shortvideo.VideoPlayItem
import app.log.PageSourceManager

/**
 * Most actions go to the host through nullable callbacks and listeners. When a callback is null,
 * the matching tap only does the adapter's own UI changes and logging.
 */
@SuppressLint("ClickableViewAccessibility")
class VideoRecommendAdapter(val lifecycleOwner: LifecycleOwner?, val viewModel: RecommendVideoListViewModel) : BindingAdapter() {
    var actionListener: ActionListener? = null
    /**
     * When non-null, a finished countdown opens the next drama; when null, the countdown only
     * hides the bar.
     */
    var playListener: AdapterMarker? = null
    var onPraiseListener: ((RecommendVideoBean, Int) -> Unit)? = null
    var onLikeListener: ((RecommendVideoBean?) -> Unit)? = null
    var onShareListener: ((RecommendVideoBean?, Int) -> Unit)? = null
    var onFollowListener: ((RecommendVideoBean?) -> Unit)? = null
    var onWatchListener: ((RecommendVideoBean?) -> Unit)? = null
    var onDanmuListener: ((RecommendVideoBean) -> Unit)? = null
    var onEnterListener: ((RecommendVideoBean) -> Unit)? = null
    var endViewListener: OnEndViewListener? = null
    /**
     * The end bar that is showing now; showEndView sets it and dismissBar clears it.
     */
    var currentBar: BarHolder? = null
    /**
     * Wraps one holder's binding as an end bar, names the views it uses, and owns a countdown that
     * is built with the holder and started by showEndView.
     */
    inner class BarHolder(
        var binding: HolderPlayVideoRecommendV2Binding,
        var recommendBean: RecommendVideoBean?,
    ) {
        val introductionLayout = binding.infoLayout
        val nextText = binding.countText4
        val typeText = binding.labelText2
        val playImage = binding.shareIcon
        val recTitleText = binding.countText5
        val introductionText = binding.countText2
        val watchText = binding.footerText
        val timeText = binding.countText7//倒计时
        /**
         * Seconds shown on the bar; onTick prints this value and then lowers it by one.
         */
        var remainSeconds = 5
        /**
         * The total time is read from remainSeconds when the holder is built, so 5 gives a 5000 ms
         * countdown that ticks every 1000 ms. Changing remainSeconds later does not lengthen it.
         */
        val timer = object : CountDownTimer(1000 * remainSeconds.toLong(), 1000L) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millis: Long) {
                timeText.setText("${remainSeconds}S")
                remainSeconds--
            }
            // On finish the bar is hidden, and the next drama opens only when playListener is set.
            // Example: num 3 with getKind() 2 passes 1 and 4; num 0 with another kind passes 2 and
            // 0.
            override fun onFinish() {
                introductionLayout.isVisible = false
                if (playListener == null) return
                // Bars are built only in showEndView, whose bean parameter is non-null.
                val bean = recommendBean!!
                ShortVideoActivity2.start(
                    bean.parent_id,
                    if (bean.num == 0) 2 else 1,
                    bean.title,
                    bean.material_id.toString(),
                    if (bean.getKind() == 2) bean.num + 1 else 0
                )
            }
        }
    }
    init {
        // The layout is picked from itemType: TYPE_NORMAL gets the recommend layout and every
        // other value gets the ad layout.
        addType<VideoPlayItem> {
            if (itemType == TYPE_NORMAL) R.layout.holder_play_video_recommend_v2 else R.layout.holder_play_video_recommend_ad
        }

        // Runs once per created holder. The listeners here call getModel when clicked, so they act
        // on whatever item the holder shows at that moment.
        onCreate { viewType ->
            if (viewType == R.layout.holder_play_video_recommend_v2) {
                val binding = getBinding<HolderPlayVideoRecommendV2Binding>()
                binding.lottieLike.setImageResource(R.drawable.selector_icon_praise)
                binding.lottieLike.setRawRes(R.raw.state_praise to R.raw.state_praise_cancel)
                binding.lottieLike.setOnSelectChangedListener {
                }
                // Both the view and the like model's enable flag are turned off before the
                // callback, which blocks repeated taps. onBind calls likeVO.enable(true) when the
                // holder is bound again.
                binding.lottieLike.setDebounceClick {
                    val item = getModel<VideoPlayItem>()
                    binding.lottieLike.isEnabled = false
                    item.recommendVideo?.likeVO?.enable?.set(false)
                    onLikeListener?.invoke(item.recommendVideo)
                }
                binding.lottieFollow.setImageResource(R.drawable.selector_icon_collect)
                binding.lottieFollow.setRawRes(R.raw.state_collect to R.raw.state_collect_cancel)
                binding.lottieFollow.setOnSelectChangedListener {

                }
                // Same pattern as the like button: disable, then call back, here using followVO.
                binding.lottieFollow.setDebounceClick {
                    val item = getModel<VideoPlayItem>()
                    binding.lottieFollow.isEnabled = false
                    item.recommendVideo?.followVO?.enable?.set(false)
                    onFollowListener?.invoke(item.recommendVideo)
                }
                binding.barrageLayout.root.setDebounceClick {
                    val item = getModel<VideoPlayItem>()
                    // Items without a recommendVideo neither call the danmu callback nor log the
                    // click.
                    val bean = item.recommendVideo ?: return@setDebounceClick
                    onDanmuListener?.invoke(bean)
                    val pageSource = PageSourceManager.getPageSourceOrDefault("")
                    ActionLogger.reportAction(
                        "page_preferred_theater-danmu_button-click",
                        pageSource,
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putParam("click", "action")
                        putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
                        putParam("theater", "parent_element_type")
                        putParam(bean.parent_id, "parent_element_id")
                        putParam("danmu_button", "element_id")
                    }
                }
                // Expands or collapses the introduction text; this works on the view alone and
                // needs no model.
                binding.contentText.setDebounceClick {
                    binding.contentText.toggle()
                }
            }
        }
        // Runs on every bind, so everything set here replaces what the previous item left on a
        // reused holder, including click handlers and the exposure helper. Only itemType 0 and 1
        // are handled; other types get no binding work.
        onBind {
            val item = getModel<VideoPlayItem>()
            val bean = item.recommendVideo
            if (item.itemType == TYPE_NORMAL) {
                val binding = getBinding<HolderPlayVideoRecommendV2Binding>()
                // Follow and like state are synced from the bean and enabled again here, which
                // undoes the disabling done by the click handlers in onCreate.
                if (bean != null) {
                    binding.lifecycleOwner = this@VideoRecommendAdapter.lifecycleOwner
                    bean.syncBindingFollowInfo()
                    bean.followVO?.enable(true)
                    binding.setFollow(bean.followVO)
                    bean.syncBindingLikeInfo()
                    bean.likeVO?.enable(true)
                    binding.setPraise(bean.likeVO)
                    binding.setViewModel(viewModel)
                }
                // These tags let code outside the adapter read the item and its position from the
                // container that hosts the player.
                binding.videoContainer.setTag(R.id.item_info, item)
                binding.videoContainer.setTag(R.id.position, modelPosition)
                // Removes any player view left over from the item this holder showed before.
                binding.videoContainer.removeAllViews()
                // The end bar stays visible only if it belongs to this bean, compared with equals.
                // Otherwise a reused holder would show another item's bar.
                if (currentBar?.recommendBean != bean) {
                    binding.infoLayout.isVisible = false
                }
                binding.labelText1.text = bean?.title
                //封面
                AppUtils.loadImageDefault(binding.avatarImage, bean?.cover_url, R.color.white, 4)
                binding.lottieLike.isSelected = bean?.is_like?:false
                val theaterNum = bean?.num
                // A null or zero episode count gives an empty prefix; 12 gives
                // theater_description_prefix_format filled with 12.
                binding.contentText.setLeading(
                    if ((theaterNum ?: 0) < 1) "" else appContext.getString(R.string.theater_description_prefix_format, theaterNum)
                )
                // A null or empty introduction falls back to placeholder text.
                binding.contentText.setText(bean?.introduction.orEmpty().ifEmpty { "暂无简介" })
                binding.actionLayout.bindViewGroupWithViewModel(R.layout.video_desc_secondary_tag_item, 16, bean?.descTags)
                val num = bean?.like_num
                // A null or zero count shows the label text instead of a number. For example,
                // like_num 0 shows the label, while larger values go through formatCount. The
                // share and collect counts below follow the same rule.
                binding.countText3.text = num?.takeIf { it != 0 }?.let {
                    formatCount(it)
                } ?: "点赞"
                val share_num = bean?.share_num
                binding.countText6.text = share_num?.takeIf { it != 0 }?.let {
                    formatCount(it)
                } ?: "分享"
                val collect_number = bean?.collect_number
                binding.tagText.text = collect_number?.takeIf { it != 0 }?.let {
                    formatCount(it)
                } ?: "收藏"
                // show_first: 0 hides the entry, 1 shows hot-list info, 2 shows a book entry
                when (bean?.show_first) {
                    0 -> {
                        binding.followLayout.isVisible = false
                    }
                    // A numbered branch is reached only when show_first is non-null, so bean is
                    // non-null inside it.
                    1 -> {
                        val top_desc = bean.top_desc
                        val num7uv = bean.num7uv_person_desc
                        if (top_desc.isNullOrEmpty() && num7uv.isNullOrEmpty()) {
                            binding.followLayout.isVisible = false
                        } else {
                            binding.followLayout.isVisible = true
                            binding.followIcon.setImageResource(R.mipmap.icon_hot_list)
                            // Only non-empty parts are joined. top_desc "A" with num7uv "B" gives
                            // "A | B", and a missing num7uv gives just "A".
                            binding.followText.text = listOf(top_desc, num7uv).filterNot { it.isNullOrEmpty() }.joinToString(" | ")
                            // The listener is replaced on every bind. Branches that hide
                            // followLayout leave the old listener in place, but the view stays
                            // hidden.
                            binding.followLayout.setDebounceClick {
                                RouterJump.getRouteURL(
                                    "/app/theater/allRankList",
                                    mapOf("isNeedToHot" to "1", "entrance" to "5")
                                ).routerBy()
                                ActionLogger.reportAction(
                                    "page_preferred_theater_bottom_hot_click",
                                    PageSourceManager.getPageSourceOrDefault(""),
                                    ActionType.EVENT_TYPE_CLICK
                                ) {
                                    putParam("click", "action")
                                    putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
                                    putParam("bottom", "block")
                                    putParam("rank", "element_id")
                                }
                            }
                        }
                    }
                    // Shows the book entry only when c_title is non-empty; tapping it only logs
                    // the tap with c_bid and c_title.
                    2 -> {
                        val c_title = bean.c_title
                        if (c_title.isNullOrEmpty()) {
                            binding.followLayout.isVisible = false
                        } else {
                            binding.followLayout.isVisible = true
                            binding.followIcon.setImageResource(R.mipmap.icon_book)
                            binding.followText.text = bean.c_title
                            binding.followLayout.setDebounceClick {
                                ActionLogger.reportAction(
                                    "page_preferred_theater-book_operation-click",
                                    PageSourceManager.getPageSourceOrDefault(""),
                                    ActionType.EVENT_TYPE_CLICK
                                ) {
                                    putParam("click", "action")
                                    putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
                                    putParam("theater", "parent_element_type")
                                    putParam(bean.parent_id.toString(), "parent_element_id")
                                    putParam("book_operation", "element_type")
                                    putParam(bean.c_bid.toString(), "element_id")
                                    putParam(bean.c_title.toString(), "element_args-banner_name")
                                }
                            }
                        }
                    }
                    else -> {
                        binding.followLayout.isVisible = false
                    }
                }

                binding.nameText.text = "看全集"
                binding.nameText.setBackgroundResource(R.drawable.shape_gradient_38e2ff_beff6c_100)
                // The frame image is visible only when its URL is non-empty.
                binding.tagImage.isVisible = bean?.vframe0_image_url.orEmpty().isNotEmpty()
                AppUtils.loadImageDefault(binding.tagImage, bean?.vframe0_image_url, R.color.black, 4)
                // The share icon and the share count both call the share callback with the bean
                // and the holder's position.
                binding.playIcon.setDebounceClick {
                    onShareListener?.invoke(bean, modelPosition)
                }
                binding.countText6.setDebounceClick {
                    onShareListener?.invoke(bean, modelPosition)
                }
                binding.labelText1.setDebounceClick {
                    // The title and the avatar open the same detail page and differ only in
                    // detailFrom: 8 here and 6 for the avatar.
                    routeToDetail(it, bean?.parent_id, 8)
                    ActionLogger.reportAction(
                        "page_recommand_click_drama_name",
                        PageSourceManager.getPageSourceOrDefault(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putParam("click", "action")
                        putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
                        putParam("theater_describe", "element_id")
                        putParam("theater_describe", "element_type")
                        putParam(bean?.parent_id.toString(), "theater_id")
                        putParam(bean?.num.toString(), "theater_number")
                    }
                }
                binding.nameText.setDebounceClick {
                    onWatchListener?.invoke(bean)
                }
                // Unlike the other taps, this one is not debounced. It does nothing when the item
                // has no bean.
                binding.videoContainer.setOnClickListener {
                    bean?.let { actionListener?.onSelect(it) }
                }
                binding.avatarImage.setDebounceClick {
                    routeToDetail(it, bean?.parent_id, 6)
                    ActionLogger.reportAction(
                        "action_avatar_click",
                        PageSourceManager.getPageSourceOrDefault(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putParam("click", "action")
                        putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
                        putParam("theater", "parent_element_type")
                        putParam(bean?.parent_id.toString(), "parent_element_id")
                        putParam("avatar", "element_id")
                        putParam(bean?.num.toString(), "element_args-theater_number")
                        putParam(bean?.parent_id.toString(), "theater_id")
                        putParam(bean?.num.toString(), "theater_number")
                    }
                }
                // A new helper is bound on every bind with onlyOnce = false, so the cover show
                // event is reported each time the helper fires. The position is one-based: the
                // first item reports 1.
                ExposeEventHelper(onlyOnce = false, onExposeAction = {
                    ActionLogger.reportAction(
                        "page_preferred_theater_cover_show",
                        PageSourceManager.getPageSourceOrDefault(""),
                        ActionType.EVENT_TYPE_SHOW
                    ) {
                        putParam("show", "action")
                        putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
                        putParam("feed", "block")
                        putParam("theater", "element_type")
                        putParam(bean?.parent_id.toString(), "element_id")
                        putParam(bean?.parent_id.toString(), "theater_id")
                        putParam(modelPosition + 1, "position")
                    }
                }).bind(binding.root)
                // Applies the data-binding variables set above right away, so a reused holder does
                // not draw the previous item's state for a frame.
                binding.executePendingBindings()
            } else if (item.itemType == 1) {
                val binding = getBinding<HolderPlayVideoRecommendAdBinding>()
                // Ad holders are only emptied here, so a reused holder drops its previous ad view.
                binding.adContainer.removeAllViews()
                binding.lifecycleOwner = this@VideoRecommendAdapter.lifecycleOwner
            }
        }
    }
    /**
     * Shows the end bar over [binding] when [bean]'s episode ends: next goes on to the next page,
     * watch and the play image open the drama, and the countdown hides the bar after 5 s.
     */
    fun showEndView(binding: HolderPlayVideoRecommendV2Binding, bean: RecommendVideoBean) {
        // Closing any earlier bar first cancels its timer, so only one countdown runs at a time.
        dismissBar()
        // A new BarHolder on each call gives a fresh countdown that starts from 5 seconds.
        val bar = BarHolder(binding, bean)
        bar.recTitleText.text = bean.title
        bar.introductionText.text = bean.introduction
        bar.typeText.text = bean.class_name
        // Each bar button dismisses the bar before calling out, so its timer cannot fire after the
        // user has picked an action.
        bar.nextText.setDebounceClick {
            dismissBar()
            endViewListener?.onNextClick()
        }
        bar.watchText.setDebounceClick {
            dismissBar()
            endViewListener?.onContinueClick(bean)
        }
        bar.playImage.setDebounceClick {
            dismissBar()
            onEnterListener?.invoke(bean)
        }
        bar.introductionLayout.isVisible = true
        // Stored before the timer starts, so onBind keeps this bar visible when the same bean is
        // bound again.
        currentBar = bar
        bar.timer.start()
    }

    fun hideEndView() = dismissBar()

    /**
     * Zero when the adapter has no model list.
     */
    fun getDataCount(): Int = models?.size ?: 0

    /**
     * Callbacks for the end bar's next and watch buttons.
     */
    interface OnEndViewListener {
        fun onNextClick()
        fun onContinueClick(bean: RecommendVideoBean)
    }

    /**
     * onSelect is called when the video area of an item that has a bean is tapped.
     */
    interface ActionListener {
        fun onSelect(bean: RecommendVideoBean)
        fun onDismiss()
    }
    /**
     * Opens the drama detail page at chapter index 0. A null id is sent as -1, and detailFrom is
     * passed through as key_detail_from.
     */
    fun routeToDetail(
        view: View,
        id: Int?,
        detailFrom: Int
    ) {
        RouterJump.getRouteURL(
            "/app/ellatia/detail",
            mapOf(
                "key_theater_id" to (id ?: -1).toString(),
                "key_chapter_index" to "0",
                "key_detail_from" to detailFrom.toString()
            )
        ).routerBy(view.context)
    }
    /**
     * Does nothing when no bar is showing. Otherwise it hides the layout, stops the countdown and
     * clears currentBar, which here refers to the adapter's field.
     */
    fun dismissBar() {
        currentBar?.apply {
            introductionLayout.isVisible = false
            timer.cancel()
            currentBar = null
        }
    }

    companion object {
        /**
         * The item type bound with the recommend layout; any other type gets the ad layout.
         */
        const val TYPE_NORMAL = 0
    }
    /**
     * Has no members; playListener only matters by being null or not.
     */
    interface AdapterMarker
}
