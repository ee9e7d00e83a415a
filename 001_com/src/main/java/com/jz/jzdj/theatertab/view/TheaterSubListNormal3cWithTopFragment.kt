/*
 * Shows a three-column grid list of theaters in which ordinary theater cards take one column each,
 * while a promoted top row, title rows and status rows span the full width. Rows come from the
 * view model: the items LiveData replaces the whole list and scrolls back to the top, and
 * appendedItems adds a loaded page to the end. Card and top-row taps report a click through
 * ActionLogger and open ShortVideoActivity2. The collect button on the top row toggles the follow
 * state through the view model. FollowChangeEvent messages from EventBus keep the isCollected flag
 * of matching top rows in step. The show*Ui overrides swap the entire model list for a single
 * status row.
 */
package com.jz.jzdj.theatertab.view

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.vm.EmptyItemVM
import com.jz.jzdj.databinding.ItemTheaterTablistNormalWithVipBinding
import com.jz.jzdj.databinding.ItemTheaterTablistTitleBinding
import com.jz.jzdj.databinding.ItemTheaterTablistTopBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import app.theater.tablist.TheaterTopItemVM
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean
import com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean
import app.theater.tablist.TitleItem
import app.theater.tablist.TopItem
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListNormal3cWithTopViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.bindItemStatusView
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.loadImage
import com.lib.common.ext.logD
import com.lib.common.ext.throttleClick
import com.lib.common.ext.scrollToPositionWithOffset
import com.lib.common.ext.setVisibleOrGone
import app.event.FollowChangeEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.statusview.StatusErrorItem
import app.statusview.StatusLayoutItem
import app.statusview.StatusPlaceholder
import app.statusview.LoadingStatusItem

/**
 * 3列带顶部推广的普通局子列表
 */
class TheaterSubListNormal3cWithTopFragment :
    TheaterSubListBaseFragment<TheaterSubListNormal3cWithTopViewModel>() {

    override fun setupContent() {
        // A fixed size lets RecyclerView skip relayout of the list itself when items change,
        // because the row content never resizes the RecyclerView.
        binding.recyclerView.setHasFixedSize(true)
        // The grid has three spans, so the lookup below decides how many of the three each row
        // takes.
        val view = binding.recyclerView.grid(3)
        (view.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // If models is null, get returns null, which is not a TheaterTopItemVM, so the row
                // gets the full three spans. For example, three TheaterTopItemVM rows fill one
                // line, and a TitleItem between them forces a line of its own.
                override fun getSpanSize(position: Int): Int {
                    // 普通剧集占一列, 其余类型占满一行
                    return if (binding.recyclerView.bindingAdapter.models?.get(position) is TheaterTopItemVM) 1 else 3
                }
            }
        // Each addType call maps a model class to its row layout. EmptyItemVM has a layout but no
        // branch in onBind, so it is shown exactly as inflated.
        view.setup {
            addItemStatusViews()
            addType<TheaterTopItemVM>(R.layout.item_theater_tablist_normal_with_vip)
            addType<TopItem>(R.layout.item_theater_tablist_top)
            addType<TitleItem>(R.layout.item_theater_tablist_title)
            addType<EmptyItemVM>(R.layout.layout_refresh_bottom)
            onBind {
                // Branches on the bound model's runtime type. Any model not matched here, such as
                // EmptyItemVM, gets no extra binding.
                when (val item = _data) {
                    is LoadingStatusItem -> bindItemStatusView(item)
                    is TheaterTopItemVM -> {
                        // The cover aspect ratio is set again on every bind because rows are
                        // recycled. It is "23:32" when the ranking-list AB flag is on and "3:4"
                        // otherwise.
                        val itemBinding = getBinding<ItemTheaterTablistNormalWithVipBinding>()
                        (itemBinding.ivCover.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                            if (ABTestPresenter.isRankingListV383()) {
                                "23:32"
                            } else {
                                "3:4"
                            }
                        itemBinding.setVipItem(item)
                        // The rank badge and its link are filled only when the item carries
                        // rankDescBean.
                        if (item.rankDescBean != null) {
                            itemBinding.ivRankDes.setImageResource(item.rankDescBean!!.tagIcon)
                            itemBinding.ivMoreRankDes.setImageResource(item.rankDescBean!!.tagMoreIcon)
                            // Opens the full rank list on the rankId of this item, with the fixed
                            // isNeedToHot and entrance values shown.
                            itemBinding.llRankDes.throttleClick {
                                (
                                    RouterJump.getRouteURL(
                                        "/app/theater/allRankList",
                                        mapOf(
                                            "isNeedToHot" to "0",
                                            "entrance" to "8",
                                            "location_rank_id" to item.rankDescBean!!.rankId
                                        )
                                    )
                                ).routerBy()
                            }
                        } else {
                            // The listener is cleared so that a recycled row does not keep the
                            // rank link of an earlier item that had rankDescBean.
                            itemBinding.llRankDes.setOnClickListener(null)
                        }
                        logD("item:${item.rankDescBean}", "itemitemitem")
                        // The click is reported before playback starts. position goes into the
                        // report unchanged, but into the tracker passed to ShortVideoActivity2 as
                        // a string.
                        itemBinding.root.setOnClickListener {
                            ActionLogger.reportClick("page_vip_hot_play_click", PageSourceManager.getPageSourceOrDefault("")) {
                                putAny("action", "click")
                                putAny("theater_parent_id", item.theaterId)
                                // Because the check is == true, a null isVipTheater is reported as
                                // "free".
                                putAny("theater_identifier", if (item.isVipTheater == true) "vip" else "free")
                                putAny("position", item.position)
                                // show_id is only added when showId is present, so the key is
                                // absent rather than null for items without a show.
                                if (item.showId != null) {
                                    putAny("show_id", item.showId)
                                }
                                addClassificationParams()
                            }
                            val classId = item.theaterId
                            val showId = item.showId
                            val tracker = ActionLogger.ActionParams()
                            tracker.addClassificationParams()
                            tracker.putAny("position", item.position.toString())
                            // The first argument is the theater id, the second is the fixed value
                            // 56, and showId and the tracker are passed by name.
                            ShortVideoActivity2.start(
                                classId,
                                56,
                                showId = showId,
                                params = tracker,
                            )
                        }
                        // Exposure is tied to the cover view and to viewLifecycleOwner. The
                        // callback sends the show report with the same fields as the click report.
                        item.exposeHelper
                            .bindView(itemBinding.ivCover, viewLifecycleOwner) {
                                ActionLogger.reportShow("page_vip_hot_play_show", PageSourceManager.getPageSourceOrDefault("")) {
                                    putAny("action", "show")
                                    putAny("theater_parent_id", item.theaterId)
                                    putAny("theater_identifier", if (item.isVipTheater == true) "vip" else "free")
                                    putAny("position", item.position)
                                    if (item.showId != null) {
                                        putAny("show_id", item.showId)
                                    }
                                    addClassificationParams()
                                }
                            }
                    }
                    is TopItem -> {
                        val itemBinding = getBinding<ItemTheaterTablistTopBinding>()
                        itemBinding.setTabItem(item)
                        // The icon follows isCollected on every bind, which is what lets
                        // notifyItemChanged in handleFollowChangeEvent redraw it.
                        if (item.isCollected) {
                            itemBinding.collectIcon.setImageResource(R.mipmap.icon_collect_collected)
                        } else {
                            itemBinding.collectIcon.setImageResource(R.mipmap.icon_collect_default)
                        }
                        // Taps on the whole row and on topLayout run the same steps. Both start
                        // playback first and report afterwards, and both use a fixed position of
                        // 1, since this row is placed as a single top entry.
                        itemBinding.root.setOnClickListener {
                            val classId = item.id
                            val showId = item.showId
                            val tracker = ActionLogger.ActionParams()
                            tracker.addClassificationParams()
                            tracker.putAny("position", 1)
                            ShortVideoActivity2.start(
                                classId,
                                56,
                                showId = showId,
                                params = tracker,
                            )
                            ActionLogger.reportClick("page_vip_priority_today_play_click", PageSourceManager.getPageSourceOrDefault("")) {
                                putAny("action", "click")
                                putAny("theater_parent_id", item.id)
                                putAny("theater_identifier", if (item.isVipTheater == true) "vip" else "free")
                                putAny("position", 1)
                                if (item.showId != null) {
                                    putAny("show_id", item.showId)
                                }
                                addClassificationParams()
                            }
                        }
                        // throttleClick is used here, while the root uses a plain listener, so the
                        // same tap target can behave differently on repeated taps.
                        itemBinding.topLayout.throttleClick {
                            val classId = item.id
                            val showId = item.showId
                            val tracker = ActionLogger.ActionParams()
                            tracker.addClassificationParams()
                            tracker.putAny("position", 1)
                            ShortVideoActivity2.start(
                                classId,
                                56,
                                showId = showId,
                                params = tracker,
                            )
                            ActionLogger.reportClick("page_vip_priority_today_play_click", PageSourceManager.getPageSourceOrDefault("")) {
                                putAny("action", "click")
                                putAny("theater_parent_id", item.id)
                                putAny("theater_identifier", if (item.isVipTheater == true) "vip" else "free")
                                putAny("position", 1)
                                if (item.showId != null) {
                                    putAny("show_id", item.showId)
                                }
                                addClassificationParams()
                            }
                        }
                        // The report below is sent right away, before the coroutine's request
                        // finishes, so it is recorded even when the follow call fails.
                        itemBinding.collectLayout.throttleClick {
                            // The coroutine runs in the fragment's lifecycleScope, not the view's,
                            // so it can finish after the view is destroyed while still holding
                            // itemBinding.
                            lifecycleScope.launch {
                                // Requests the opposite of the current state, with source 7.
                                // handleFollowChangeEvent ignores events whose source is 7.
                                val bool = viewModel.followOrUnfollowTheater(
                                    item.id,
                                    7,
                                    !item.isCollected,
                                    true,
                                    false
                                )
                                // The local flag and icon change only on success, so a failed
                                // request leaves the row as it was.
                                if (bool.isSuccessful) {
                                    item.isCollected = !item.isCollected
                                    if (item.isCollected) {
                                        itemBinding.collectIcon.setImageResource(R.mipmap.icon_collect_collected)
                                    } else {
                                        itemBinding.collectIcon.setImageResource(R.mipmap.icon_collect_default)
                                    }
                                }
                            }
                            ActionLogger.reportClick("page_vip_priority_today_collect_click", PageSourceManager.getPageSourceOrDefault("")) {
                                putAny("action", "click")
                                putAny("theater_parent_id", item.id)
                                putAny("theater_identifier", if (item.isVipTheater == true) "vip" else "free")
                                if (item.showId != null) {
                                    putAny("show_id", item.showId)
                                }
                                addClassificationParams()
                            }
                        }
                        item.exposeHelper
                            .bindView(itemBinding.root, viewLifecycleOwner) {
                                ActionLogger.reportShow("page_vip_priority_today_show", PageSourceManager.getPageSourceOrDefault("")) {
                                    putAny("action", "show")
                                    putAny("theater_parent_id", item.id)
                                    putAny("theater_identifier", if (item.isVipTheater == true) "vip" else "free")
                                    if (item.showId != null) {
                                        putAny("show_id", item.showId)
                                    }
                                    addClassificationParams()
                                }
                            }
                    }
                    is TitleItem -> {
                        val itemBinding = getBinding<ItemTheaterTablistTitleBinding>()
                        itemBinding.setTitleInfo(item)
                        // With no titleUrl, the text is visible and the icon is gone. With a
                        // titleUrl, the text becomes INVISIBLE and keeps its space while the icon
                        // shows the loaded image.
                        itemBinding.tvTitle.visibility =
                            if (item.titleUrl.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                        itemBinding.ivIcon.setVisibleOrGone(!item.titleUrl.isNullOrEmpty())
                        itemBinding.ivIcon.loadImage(item.titleUrl)
                    }
                }
            }
        }
    }


    /**
     * 滚动到顶部
     */
    fun scrollListToTop() {
        // Offset 0 puts the first row flush with the top. resetTranslation then restores whatever
        // offset the base fragment applies.
        binding.recyclerView.scrollToPositionWithOffset(0, 0)
        resetTranslation()
    }

    /**
     * 处理关注/取关事件, 更新列表内顶部推荐剧的收藏状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        // With ThreadMode.MAIN the event arrives on the main thread, so the adapter below can be
        // changed directly.
        logD("FollowChangeEvent target id:${event.targetId}", "handleFollowChangeEvent")
        // 筛选不是今日短剧的fav_from类型事件
        if (event.source != 7) {
            //需要更新自己的列表数据
            binding.recyclerView.bindingAdapter.models?.forEachIndexed { index, item ->
                when (item) {
                    is TopItem -> {
                        // A TopItem whose id matches the event's target takes the event's follow state.
                        // notifyItemChanged rebinds the row so the collect icon is redrawn from
                        // isCollected.
                        if (item.id == event.targetId) {
                            item.isCollected = event.isFollow
                            binding.recyclerView.bindingAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }


    override fun initObserver() {
        // The base observers are registered first, and the ones below are added on top of them.
        super.initObserver()
        // Only the resumed fragment reacts. It stops any fling, ends a pending load-more and
        // returns to the top.
        theaterViewModel.dismissEvent.observe(viewLifecycleOwner) {
            if (isViewResumed) {
                binding.recyclerView.stopScroll()
                binding.refreshLayout.finishLoadMore()
                scrollListToTop()
            }
        }
        // The pending load-more is ended first, then load-more is enabled or disabled depending on
        // whether more pages remain.
        viewModel.loadingMore.observe(viewLifecycleOwner) { canLoadMore ->
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(canLoadMore)
        }
        // Scrolling happens before the list is replaced, so a new first page always starts at the
        // top.
        viewModel.items.observe(viewLifecycleOwner) {
            scrollListToTop()
            binding.recyclerView.bindingAdapter.models = it
        }
        // Appended pages are added after the existing rows and leave the scroll position where it
        // is.
        viewModel.appendedItems.observe(viewLifecycleOwner) {
            binding.recyclerView.bindingAdapter.addModels(it)
        }
    }


    /**
     * 显示空数据页面
     */
    override fun showEmptyUi() {
        // The single placeholder row replaces all content, and its callback reloads the first
        // page.
        binding.recyclerView.bindingAdapter.models = mutableListOf(StatusPlaceholder("数据列表为空") {
            viewModel.loadFirstPage()
        })
    }

    /**
     * 显示错误结果页面
     */
    override fun showErrorUi(errMessage: String) {
        // As with the empty state, the error row replaces the list, and retry calls loadFirstPage.
        binding.recyclerView.bindingAdapter.models = mutableListOf(StatusErrorItem {
            viewModel.loadFirstPage()
        })
    }

    /**
     * 显示加载中页面
     */
    override fun showLoadingUi() {
        // The loading row is set only when the list is empty or already starts with a status row.
        // If the first row is a TheaterTopItemVM, existing content stays visible during the
        // reload.
        val first = binding.recyclerView.bindingAdapter.models?.firstOrNull()
        if (first == null || first is LoadingStatusItem) {
            binding.recyclerView.bindingAdapter.models = mutableListOf(
                StatusLayoutItem()
            )
        }
    }

    /**
     * 显示加载成功页面
     */
    override fun showSuccessUi() {

    }

    override fun registerEventBus(): Boolean {
        // Returning true opts this fragment into EventBus registration, which
        // handleFollowChangeEvent depends on to receive FollowChangeEvent.
        return true
    }

    companion object {
        /**
         * 创建新实例
         */
        fun newInstance(
            classId: Int,
            className: String?,
            argSingleType: Int,
            topHorScrollCateBeans: ArrayList<TheaterSecondaryCateBean>?,
            allChannelCateBeans: ArrayList<TheaterSubTabChannelBean>?
        ): TheaterSubListNormal3cWithTopFragment {
            // className and both category lists may be null. They are stored as given under these
            // string keys, so any reader must use the same key strings.
            val fragment = TheaterSubListNormal3cWithTopFragment()
            fragment.arguments = Bundle().apply {
                putInt("arg_class_id", classId)
                putString("arg_class_name", className)
                putInt("arg_single_type", argSingleType)
                putParcelableArrayList("arg_top_hor_scroll_cates", topHorScrollCateBeans)
                putParcelableArrayList("arg_all_channel_cates", allChannelCateBeans)
            }
            return fragment
        }
    }

}
