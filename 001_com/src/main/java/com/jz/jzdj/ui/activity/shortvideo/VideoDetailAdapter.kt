/*
 * Adapts a vertical short-video feed to views, choosing among an episode detail page, an ad page,
 * a young-mode page and an empty page by each VideoPlayItem's itemType. Click wiring that looks up
 * the current model at click time is installed once per holder in onCreate. Data binding and
 * per-item listeners are set again in onBind through the two bind helpers. The shared theater
 * field must be set before binding, because titles, follow state, routing and ad logging all read
 * it. An AutoAdHolder reuses views of a detail page as a countdown that updateAdProgress drives
 * and hideAdCountdown tears down.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.VideoPlayItem
import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.databinding.HolderYoungModePlayBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.TheaterDetailHolder
import com.jz.jzdj.ui.binding.bindViewGroupWithViewModel
import com.jz.jzdj.ui.view.LottieStateView
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.xydj.R
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.LogUtil
import com.lib.common.ext.loadImage
import com.lib.common.ext.setDebouncedClick
import com.lib.common.ext.setVisibleOrGone
import episode.EpisodeLeading

/**
 * 视频详情的适配器
 */
class VideoDetailAdapter(private val lifecycleOwner: LifecycleOwner, val viewModel: ShortVideoViewModel) : BindingAdapter() {
    //点击 item 的主体部分
    var onItemClick: ((itemBean : TheaterDetailItemBean, position: Int) -> Unit)? = null
    //点击喜欢
    var onLikeCallback: ((itemBean : TheaterDetailItemBean?, position: Int) -> Unit)? = null
    // 点击分享
    var onShareClick: ((itemBean : TheaterDetailItemBean, position: Int) -> Unit)? = null
    var onCollectClick: ((itemBean : TheaterDetailItemBean,position: Int) -> Unit)? = null
    // 点击看全剧
    var onLookAllClick: ((bean: TheaterDetailBean?, itemBean: TheaterDetailItemBean, position: Int) -> Unit)? = null

    // 点击收藏/追剧
    var onFollowClick: ((bean: TheaterDetailBean?, itemBean: TheaterDetailItemBean?, position: Int) -> Unit)? = null
    //长按开始
    var onLongPressStart: (() -> Unit)? = null
    //长按后松开
    var onTouchRelease: (() -> Unit)? = null
    // 文案 二级tags 点击
    var onSecondaryTagClick: ((bean: TheaterDetailItemBean, tagName: String) -> Unit)? = null
    // 弹幕广场入口点击（第二个参数为位置标识）
    var onTagClick: ((bean: TheaterDetailItemBean, tagName: String) -> Unit)? = null
    // 过渡页 跳过广告
    var onAdSkipClick: (() -> Unit)? = null
    // 过渡页 关闭
    var onAdCloseClick: (() -> Unit)? = null
    // 简介展开/收合
    var onDescExpandChanged : ((Boolean) -> Unit)? = null
    // 视频内容区域按下时的触摸事件
    var onTouchEvent: ((MotionEvent) -> Boolean)? = null
    /**
     * Shared by every bound holder, not kept per view: a long click sets it and the next ACTION_UP
     * or ACTION_CANCEL on any content area clears it and fires onTouchRelease once.
     */
    private var longPressed: Boolean = false

    /**
     * One drama for the whole list: detail and young-mode pages both read title, cover, total,
     * introduction and follow state from it, not from the item.
     */
    var theater : TheaterDetailBean? = null
        set(value){
            field = value
        }

    init {
        // Item types 0, 1/2 and 4 get real layouts; any other value, such as 3, falls to the empty
        // layout, which onCreate and onBind leave unwired.
        addType<VideoPlayItem> {
            when(itemType) {
                // 普通剧集
                0 -> R.layout.holder_play_video_detail_v2
                // 广告
                1, 2 -> R.layout.holder_play_video_ad
                // 青少年模式
                4 -> R.layout.holder_young_mode_play
                else -> R.layout.holder_play_video_empty
            }
        }

        // Runs once per new view holder, so these listeners call getModel at click time and act on
        // whatever item the recycled holder is showing then.
        onCreate { viewType ->
            when (viewType) {
                R.layout.holder_play_video_detail_v2 -> {
                    val binding = getBinding<HolderPlayVideoDetailV2Binding>()
                    binding.praiseLottie.setImageResource(R.drawable.selector_icon_praise)
                    binding.praiseLottie.setRawRes(Pair(R.raw.state_praise, R.raw.state_praise_cancel))
                    binding.praiseLottie.setOnSelectChangedListener(object : LottieStateView.OnSelectChangedListener {

                        // Re-enables the like view only when the animated state view reports a
                        // selection change, so a like request that never toggles the state leaves
                        // the view disabled.
                        override fun onSelectChanged(isSelected: Boolean) {

                            getModel<VideoPlayItem>().theaterItem?.let {
                                it.syncBindingLikeInfo()
                                it.likeVO?.enable?.set(true)
                            }
                            binding.praiseLottie.isEnabled = true
                        }
                    })

                    // Disables the view before calling back so that repeated taps cannot send a
                    // second like while the first is in flight.
                    binding.praiseLottie.setDebouncedClick {
                        val shortVideoItem = getModel<VideoPlayItem>()

                        binding.praiseLottie.isEnabled = false
                        shortVideoItem.recommendVideo?.likeVO?.enable?.set(false)

                        onLikeCallback?.invoke(shortVideoItem.theaterItem, modelPosition)
                    }



                    binding.followLottie.setImageResource(R.drawable.selector_icon_collect)
                    binding.followLottie.setRawRes(Pair(R.raw.state_collect, R.raw.state_collect_cancel))
                    binding.followLottie.setOnSelectChangedListener(object : LottieStateView.OnSelectChangedListener {

                        // Follow state belongs to the adapter-wide theater rather than to the
                        // item, so every episode page shows and changes the same follow flag.
                        override fun onSelectChanged(isSelected: Boolean) {
                            theater?.let {
                                it.syncBindingFollowInfo()
                                it.followVO?.enable?.set(true)
                            }
                            binding.followLottie.isEnabled = true
                        }
                    })

                    // Passes the shared theater along with the item; a null theater still reaches
                    // onFollowClick as null.
                    binding.followLottie.setDebouncedClick {
                        val shortVideoItem = getModel<VideoPlayItem>()
                        binding.followLottie.isEnabled = false
                        shortVideoItem.recommendVideo?.followVO?.enable?.set(false)


                        onFollowClick?.invoke(theater, shortVideoItem.theaterItem, modelPosition)
                    }
                    // 头部的
                    binding.barrageLayout.root.setDebouncedClick {
                        // Sends the fixed position tag "top"; a holder with no theaterItem ignores
                        // the tap.
                        getModel<VideoPlayItem>().theaterItem?.let {
                            onTagClick?.invoke(it,"top")
                        }
                    }
                    // 底部区域的
                    binding.introTv.setDebouncedClick { view ->
                        val shortVideoItem = getModel<VideoPlayItem>()
                        // Episode numbers start at 1 while the route takes an index, so num 3
                        // becomes index 2; a missing item falls back to index 0, and 4 is passed
                        // as the detail-from value.
                        routeToContent(view, shortVideoItem.theaterItem?.parent_id,
                            shortVideoItem.theaterItem?.let { it.num - 1 } ?: 0, 4)
                    }
                }
                R.layout.holder_play_video_ad -> {
                    val binding = getBinding<HolderPlayVideoAdBinding>()
                    binding.tvAd.setDebouncedClick { onAdSkipClick?.invoke() }
                    binding.btnCloseFendeLin.setDebouncedClick { onAdCloseClick?.invoke() }
                    // Installed once per ad holder, so the same attach/detach listener measures
                    // every ad item the recycled view later shows.
                    trackAdWatchDuration(binding.root)
                }
                R.layout.holder_young_mode_play -> {// 青少年模式
                    val binding = getBinding<HolderYoungModePlayBinding>()
                    binding.tvDesc.setDebouncedClick {
                        // toggleExpanded returns the new state, which is reported so the owner can
                        // react to the expanded or collapsed description.
                        val isExpandDesc = binding.tvDesc.toggleExpanded()
                        onDescExpandChanged?.invoke(isExpandDesc)
                    }
                }
            }
        }

        // A model without theaterItem returns before any branch, so ad items (1, 2) are also left
        // unbound unless they carry one.
        onBind {
            val shortVideoItem = getModel<VideoPlayItem>()
            val theaterItemBean = shortVideoItem.theaterItem?: return@onBind
            when (shortVideoItem.itemType) {
                0 -> {
                    val binding = getBinding<HolderPlayVideoDetailV2Binding>()

                    // 清除其他可能添加的view
                    binding.coverContainer.removeAllViews()

                    binding.setLifecycleOwner(lifecycleOwner)

                    // When theater is still null the drama-level bindings, including the view
                    // model, are skipped, and only the like state and per-item views get bound.
                    theater?.let {

                        it.syncBindingFollowInfo()
                        it.followVO?.enable(true)
                        it.syncShare()
                        binding.setTheaterDetail(it)
                        binding.setFollow(it.followVO)

                        binding.setViewModel(viewModel)
                    }
                    // Like state comes from the per-episode item, unlike follow state, which comes
                    // from theater.
                    theaterItemBean.syncBindingLikeInfo()
                    theaterItemBean.likeVO?.enable(true)
                    binding.setPraise(theaterItemBean.likeVO)


                    // Listeners in the helper are set again on each bind, replacing the ones
                    // captured for the holder's previous item.
                    bindNormalViewHolder(this, binding, theaterItemBean)
                }

                // Ad pages receive only the lifecycle owner and view model here; their buttons
                // were wired in onCreate.
                1, 2 -> {
                    val binding = getBinding<HolderPlayVideoAdBinding>()

                    // 清除其他可能添加的view
                    binding.adContainer.removeAllViews()

                    binding.setLifecycleOwner(lifecycleOwner)

                    binding.setViewModel(viewModel)

                }
                4 -> { // 青少年模式
                    val binding = getBinding<HolderYoungModePlayBinding>()

                    // 清除其他可能添加的view
                    binding.clContainer.removeAllViews()

                    binding.setLifecycleOwner(lifecycleOwner)

                    // Without a theater, the young-mode page gets neither the drama nor the view
                    // model, though the helper below still fills per-item views.
                    theater?.let {
                        binding.setTheaterDetail(it)
                        binding.setShortVideoViewModel(viewModel)
                    }

                    bindYoungModeNormalViewHolder(this, binding, theaterItemBean)
                }
            }
        }
    }

    // 自动播放广告倒计时
    var adHolder : AutoAdHolder? = null


    // 点击路由跳转
    private fun routeToDetail(view: View,theaterId: Int?,num : Int, detailFrom: Int){
        // A null theaterId is sent as "-1"; every value is turned into a string because the route
        // parameters are a string map.
        val route = RouterJump.getRouteURL("/app/ellatia/detail", mapOf(
            "key_theater_id" to (theaterId ?: -1).toString(),
            "key_chapter_index" to num.toString(),
            "key_detail_from" to detailFrom.toString(),
        ))
        route.routerBy(view.context)
    }

    private fun routeToContent(view: View,theaterId: Int?,num : Int, detailFrom: Int){
        // Publishes the current drama to a static holder before navigating, so the opened content
        // page can read it without a network call; the view's context must be an Activity or the
        // cast throws.
        TheaterDetailHolder.theaterDetail = this@VideoDetailAdapter.theater
        (view.context as Activity).overridePendingTransition(0, 0)
        val route = RouterJump.getRouteURL("/app/ellatia/content", mapOf(
            "key_theater_id" to (theaterId ?: -1).toString(),
            "key_chapter_index" to num.toString(),
            "key_detail_from" to detailFrom.toString(),
        ))
        route.routerBy(view.context)
    }


    /**
     * 绑定广告倒计时视图
     */
    @SuppressLint("SetTextI18n")
    fun bindAdCountdown(holder: HolderPlayVideoDetailV2Binding, bean: TheaterDetailBean) {
        // Only one countdown exists at a time, so any previous one is hidden and dropped before
        // the new holder replaces it.
        if (adHolder != null) {
            hideAdCountdown()
        }

        // A new holder starts with progress -1 and its layout hidden, and stays hidden until
        // updateAdProgress delivers a value from 0 to 5.
        val autoAdHolder = AutoAdHolder(holder)

        autoAdHolder.hintStartView.text = "看视频可免费解锁后续【${bean.getAdUnlockNum()}集】剧情"

        autoAdHolder.updateProgress(autoAdHolder.progress)
        adHolder = autoAdHolder
    }


    fun updateAdProgress(progress: Int) {
        LogUtil.log("setAdCountModelProgress:$progress","setAdCountModelProgress")

        // Does nothing when no countdown is bound or after hideAdCountdown has cleared it.
        adHolder?.updateProgress(progress)
    }

    fun hideAdCountdown(){
        // Hides the reused layout before dropping the reference, since afterwards nothing else can
        // reach it to hide it.
        adHolder?.apply {
            autoAdLayout.visibility = View.GONE
        }
        adHolder = null
    }

    /** 广告页面停留时长埋点，绑定到广告页根视图 */
    private fun trackAdWatchDuration(view: View) {
        // The attach time is stored as a view tag keyed by the layout id, so the value stays with
        // the view across recycling.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.setTag(R.layout.holder_play_video_ad, System.currentTimeMillis())
            }
            override fun onViewDetachedFromWindow(v: View) {
                // A missing or non-Long tag means no attach was recorded, so nothing is reported.
                val startTime = v.getTag(R.layout.holder_play_video_ad) as? Long ?: return
                if (startTime <= 0L) return
                // Whole seconds by integer division: attach at 10000 ms and detach at 13700 ms
                // gives 3; a stay under one second gives 0 and is dropped below.
                val durationSec = (System.currentTimeMillis() - startTime) / 1000
                // 只上报 0~86400 秒之间的时长
                if (durationSec <= 0 || durationSec > 86400) return
                // The report carries the shared theater's id, or -1 when none is set, so it
                // credits whichever drama the adapter holds at detach time.
                ActionLogger.reportAction(
                    "page_drama_detail-watch_ad-duration",
                    PageSourceManager.getPageSourceOrDefault("")
                ) {
                    putAny("action", "duration")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("parent_element_type", "theater")
                    putAny("parent_element_id", theater?.id ?: -1)
                    putAny("element_type", "watch_ad")
                    putAny("element_args-duration", durationSec)
                }
            }
        })
    }

    /**
     * Fills one normal episode page from the item and the shared theater and sets its click,
     * long-press and touch handlers, then forces bindings to run immediately.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindNormalViewHolder(holder: BindingViewHolder, binding: HolderPlayVideoDetailV2Binding, itemBean : TheaterDetailItemBean) {
        // 首帧图
        binding.coverImg.apply {
            // An empty first-frame URL hides the image; a value is still passed to loadImage with
            // black as the placeholder color.
            val realUrl = itemBean.vframe0_image_url
            val isShowImg = realUrl.isNotEmpty()
            setVisibleOrGone(isShowImg)
            loadImage(realUrl, R.color.black)
        }

        // 文案
        binding.extraTv.apply {
            text = theater?.title
        }
        // 是否展示封面图
        val isShowCoverUrl = (theater?.cover_url?.length?:0)>0
        // The cover view is hidden when cover_url is null or empty, but loadImage is still called
        // with that value.
        binding.moreIv.setVisibleOrGone(isShowCoverUrl)
        binding.moreIv.loadImage(theater?.cover_url)


        binding.introTv.apply {
            // A null introduction and an empty one both show the placeholder text.
            this.text = (theater?.introduction ?: "").ifEmpty {
                "暂无简介"
            }
        }

        //第几集
        binding.durationTv.apply {
            text = "第${itemBean.num}集"
        }

        binding.countTv.apply {
            text = "全${theater?.total}集"
        }

        //点击分享
        binding.shareIv.setDebouncedClick {
            // The share icon and the hint text raise the same callback with the holder's current
            // position.
            onShareClick?.invoke(itemBean,holder.modelPosition)
        }
        binding.hintTv.setDebouncedClick {
            onShareClick?.invoke(itemBean,holder.modelPosition)
        }

        //查看全集
        binding.subtitleTv.setDebouncedClick {
            onLookAllClick?.invoke(theater,itemBean,holder.modelPosition)
        }



        // 绑定长按和触摸事件
        binding.coverContainer.setOnClickListener {
            // Click and long click both come from the view's own handling, so they fire only when
            // the touch listener below returns false for ACTION_DOWN.
            onItemClick?.invoke(itemBean,holder.modelPosition)
        }
        binding.coverContainer.setOnLongClickListener {
            // Returning true consumes the long click, so no ordinary click follows when the finger
            // is lifted.
            longPressed = true
            onLongPressStart?.invoke()
            true
        }

        // Returns false for every event except a forwarded ACTION_DOWN; if onTouchEvent returns
        // true there, the view never sees the down and that gesture gets no click or long click.
        binding.coverContainer.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // In speed mode the down is not forwarded and the view handles the gesture
                    // itself.
                    if (viewModel.isSpeedModeOn()) {
                        false
                    } else {
                        onTouchEvent?.invoke(event) ?: false
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Only a gesture that raised a long click ends with onTouchRelease; false is
                    // returned either way, so the view still finishes its own event handling.
                    if (longPressed) {
                        longPressed = false
                        onTouchRelease?.invoke()
                        false
                    } else {
                        false
                    }
                }
                else -> false
            }    
        }

        // Opens the drama detail at the zero-based index of this episode (detail-from 4) and logs
        // a click on the drama name.
        binding.extraTv.setDebouncedClick { view ->
            routeToDetail(view, itemBean.parent_id, itemBean.num - 1, 4)
            ActionLogger.reportClick(
                "page_recommand_click_drama_name",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_id", "theater_describe")
                putAny("element_type", "theater_describe")
                putAny("theater_id", itemBean.parent_id)
                putAny("theater_number", itemBean.num)
            }
        }
        // Applies pending data-binding changes now, before the next frame, so a recycled holder
        // does not briefly show the previous item.
        binding.executePendingBindings()
    }

    /**
     * Young-mode counterpart of the normal binder, filling cover, title, tags and description and
     * copying the same touch and long-press logic onto clContainer.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindYoungModeNormalViewHolder(holder: BindingViewHolder, binding: HolderYoungModePlayBinding, itemBean : TheaterDetailItemBean) {
        // 首帧图
        binding.ivCover.apply {
            val realUrl = itemBean.vframe0_image_url
            val isShowImg = realUrl.isNotEmpty()
            setVisibleOrGone(isShowImg)
            loadImage(realUrl, R.color.black)
        }

        binding.tvTitle.setText(theater?.title)


        // 非 Dc、Dl 应用时展示标签
        if (ConstantChange.isNotDcApp() && ConstantChange.isNotDlApp()) {
            // 是否展示标签 （使用二级标签通道）
            binding.secondaryTags.bindViewGroupWithViewModel(R.layout.video_desc_secondary_tag_item, 16, theater?.descTags)
        }else{
            // 是否展示标签 （使用二级标签通道）
            binding.secondaryTags.bindViewGroupWithViewModel(R.layout.video_desc_secondary_tag_item, 16, arrayListOf<String>())
        }
        //第几集
        binding.tvDesc.apply {
            // The episode label is shown as a leading part of the expandable description rather
            // than as a separate text view.
            leading = EpisodeLeading.format(itemBean.num)
        }

        binding.tvDesc.apply {
            val desc = theater?.introduction ?: ""
            // Same empty-introduction fallback as the normal page.
            text =  desc.ifEmpty { "暂无简介" }
        }

        // 绑定长按和触摸事件
        binding.clContainer.setOnClickListener {
            onItemClick?.invoke(itemBean,holder.modelPosition)
        }
        binding.clContainer.setOnLongClickListener {
            longPressed = true
            onLongPressStart?.invoke()
            true
        }

        // Same down, up and cancel rules as the normal page, sharing the one adapter-wide
        // longPressed flag.
        binding.clContainer.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (viewModel.isSpeedModeOn()) {
                        false
                    } else {
                        onTouchEvent?.invoke(event) ?: false
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (longPressed) {
                        longPressed = false
                        onTouchRelease?.invoke()
                        false
                    } else {
                        false
                    }
                }
                else -> false
            }
        }

        // The title routes to the detail page and reports the same click event as the normal
        // page's drama-name text.
        binding.tvTitle.setDebouncedClick { view ->
            routeToDetail(view, itemBean.parent_id, itemBean.num - 1, 4)
            ActionLogger.reportClick(
                "page_recommand_click_drama_name",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_id", "theater_describe")
                putAny("element_type", "theater_describe")
                putAny("theater_id", itemBean.parent_id)
                putAny("theater_number", itemBean.num)
            }
        }
        // Flushes the bindings set above so the page is complete before it is drawn.
        binding.executePendingBindings()
    }


    // 寻找最后一个剧集（普通/青少年模式）的 position，没有时返回 -1
    fun findLastDetailPosition(): Int? {
        // 1. 获取列表引用（models是BindingAdapter内置的对象）
        val list = models ?: return null

        // 2. 使用列表迭代器，从末尾向前遍历（高效方式）
        val iterator = list.listIterator(list.size) // 初始位置为列表末尾之后

        // 3. 向前遍历查找
        while (iterator.hasPrevious()) {
            // Walks from the end, so the first match found is the last episode in the list.
            val previousItem = iterator.previous()

            // 4. 检查当前项是否为普通剧集或青少年模式剧集
            if (previousItem is VideoPlayItem &&
                (previousItem.itemType == 0 || previousItem.itemType == 4)) {

                // After previous(), nextIndex() is the index of the element just returned: in a
                // list [episode, ad], the ad at index 1 is skipped and the episode gives 0.
                return iterator.nextIndex()
            }
        }

        // -1 means the list has no type 0 or 4 item; null is returned only when models itself is
        // null.
        return -1
    }

    /**
     * Borrows views that already exist in a detail page (topContainer, descTv, tagTv) as an ad
     * countdown; as an inner class it also keeps a reference to the adapter.
     */
    @SuppressLint("SetTextI18n")
    inner class AutoAdHolder(base : HolderPlayVideoDetailV2Binding) {

        /**
         * Starts at -1, outside the visible range, so a new countdown is hidden.
         */
        var progress : Int = -1
        val binding: HolderPlayVideoDetailV2Binding = base
        val autoAdLayout : ConstraintLayout = binding.topContainer
        val hintStartView: TextView = binding.descTv
        val hintTimeView: TextView = binding.tagTv

        // 进度在 0~5 之间时显示倒计时，其余情况隐藏
        init {
            // Sets the label to "-1S" and hides the layout, so nothing shows until a valid
            // progress arrives.
            hintTimeView.text = "${progress}S"
            autoAdLayout.visibility = View.GONE
        }

        @SuppressLint("SetTextI18n")
        fun updateProgress(progress : Int){
            // Skipping a repeated value avoids writing the text and visibility again when the same
            // second is sent twice.
            if(progress == this.progress){
                return
            }
            this.progress = progress
            // The bounds are inclusive: 5 shows "5S" and 0 shows "0S", while 6 or -1 still update
            // the label but hide the layout.
            if(progress<=5 && progress>=0){
                hintTimeView.text = "${this.progress}S"
                autoAdLayout.visibility = View.VISIBLE
            }else{
                hintTimeView.text = "${this.progress}S"
                autoAdLayout.visibility = View.GONE
            }
        }
    }


}
