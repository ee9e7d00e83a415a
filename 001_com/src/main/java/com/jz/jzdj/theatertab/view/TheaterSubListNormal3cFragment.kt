/*
 * Shows a paged theater list in a three-column grid. setupContent configures the grid and binds
 * status rows, single theater cards, theme rows that hold their own horizontal list, and a footer
 * row. Each card reports exposure and click events before opening ShortVideoActivity2.
 * initObserver connects the view-model LiveData to the adapter: items replaces the list and
 * scrolls back to the top, appendedItems adds a page, and loadingMore ends and toggles load-more.
 * The empty, error and loading hooks replace the whole model list with a single status row, and
 * the retry on those rows reloads the first page.
 */
package com.jz.jzdj.theatertab.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.vm.EmptyItemVM
import com.jz.jzdj.databinding.ItemTheaterTablistNormalTheaterBinding
import com.jz.jzdj.databinding.ItemTheaterTablistThemeBinding
import com.jz.jzdj.databinding.ItemTheaterTablistThemeTheaterBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import app.theater.tablist.TheaterItemVM
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean
import com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean
import app.theater.tablist.ThemeItem
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListNormal3cViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.bindItemStatusView
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.dp
import com.lib.common.ext.scrollToPositionWithOffset
import com.lib.common.ext.throttleClick
import app.statusview.StatusErrorItem
import app.statusview.StatusLayoutItem
import app.statusview.StatusPlaceholder
import app.statusview.LoadingStatusItem

class TheaterSubListNormal3cFragment: TheaterSubListBaseFragment<TheaterSubListNormal3cViewModel>() {

    /**
     * 配置内容
     */
    override fun setupContent() {
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip a full relayout on each update.
        binding.recyclerView.setHasFixedSize(true)
        // grid(3) installs a GridLayoutManager with three spans, and the cast below relies on
        // that.
        val rv = binding.recyclerView.grid(3)
        (rv.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // TheaterItemVM cards take one of the three spans, so three sit in a row. Theme rows,
            // status views and the bottom footer take all three spans and fill the width. A null
            // model list also gives 3.
            override fun getSpanSize(position: Int): Int {
                val item = binding.recyclerView.bindingAdapter.models?.get(position)
                return if (item is TheaterItemVM) 1 else 3
            }
        }
        rv.setup {
            // Registers the layouts for the status rows that showEmptyUi, showErrorUi and
            // showLoadingUi place in the list.
            addItemStatusViews()
            addType<TheaterItemVM>(R.layout.item_theater_tablist_normal_theater)
            addType<ThemeItem>(R.layout.item_theater_tablist_theme)
            // The footer row uses the refresh-bottom layout and spans the full width. onBind has
            // no branch for EmptyItemVM, so it is shown as inflated.
            addType<EmptyItemVM>(R.layout.layout_refresh_bottom)
            onBind {
                // Dispatches on the runtime type of the bound model. Models that match no branch
                // are left unbound.
                when (val vm = getModel<Any>()) {
                    is LoadingStatusItem -> {
                        bindItemStatusView(vm)
                    }

                    is TheaterItemVM -> {
                        // 普通剧单
                        getBinding<ItemTheaterTablistNormalTheaterBinding>().apply {
                            // Sets the cover aspect ratio on every bind because rows are recycled.
                            // The ratio is 23:32 when the A/B flag is on and 3:4 when it is off.
                            val cl = ivCover
                            val layoutParams = cl.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.dimensionRatio = if (ABTestPresenter.isRankingListV383()) {
                                "23:32"
                            } else {
                                "3:4"
                            }
                            setTheaterItem(vm)
                            // Shows the rank badge only when the item carries rank data.
                            if (vm.rankDescBean != null) {
                                ivRankDes.setImageResource(vm.rankDescBean!!.tagIcon)
                                ivMoreRankDes.setImageResource(vm.rankDescBean!!.tagMoreIcon)
                                llRankDes.throttleClick {
                                    // Opens the full ranking list at the item's rank id, passing
                                    // fixed isNeedToHot and entrance values.
                                    RouterJump.getRouteURL(
                                        "/app/theater/allRankList",
                                        mapOf("isNeedToHot" to "0", "entrance" to "8", "location_rank_id" to vm.rankDescBean!!.rankId)
                                    ).routerBy()
                                }
                            } else {
                                // Clears the badge click so a recycled view does not keep the
                                // previous item's ranking jump.
                                llRankDes.setOnClickListener(null)
                            }

                            // Reports the click first and then opens the player with source 5.
                            // Cards inside theme rows pass 4 instead.
                            root.setOnClickListener {
                                ActionLogger.reportClick("page_theater_cover_title_click", PageSourceManager.getPageSourceOrDefault("")) {
                                    addClassificationParams()
                                    putAny("theater_id", vm.theaterId)
                                    putAny("position", vm.position)
                                    putAny("action", "click")
                                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                    putAny("element_type", "theater")
                                    putAny("element_id", vm.theaterId)
                                    // show_id is added only when the item has one.
                                    vm.showId?.let { putAny("show_id", vm.showId) }
                                }
                                ShortVideoActivity2.start(vm.theaterId,
                                    5,
                                    params = ActionLogger.ActionParams().apply {
                                        addClassificationParams()
                                        putAny("position", vm.position.toString())
                                    },
                                    showId = vm.showId)
                            }

                            // Ties exposure tracking to the cover view and the fragment's view
                            // lifecycle. The callback reports a cover show event with the same
                            // fields as the click report.
                            vm.exposeHelper.bindView(ivCover, this@TheaterSubListNormal3cFragment.viewLifecycleOwner) {
                                // 曝光回调
                                ActionLogger.reportShow("page_theater_cover_show", PageSourceManager.getPageSourceOrDefault("")) {
                                    addClassificationParams()
                                    putAny("action", "show")
                                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                    putAny("theater_id", vm.theaterId)
                                    putAny("element_type", "theater")
                                    putAny("element_id", vm.theaterId)
                                    putAny("position", vm.position)
                                    vm.showId?.let { putAny("show_id", vm.showId) }
                                }
                            }
                        }
                    }

                    is ThemeItem -> {

                        // 专题
                        getBinding<ItemTheaterTablistThemeBinding>().apply {
                            setThemeInfo(vm)
                            // setThemeInfo fills the header, and bindThemeData fills the row's
                            // horizontal theater list.
                            bindThemeData(vm)
                            vm.exposeHelper.bindView(root, this@TheaterSubListNormal3cFragment.viewLifecycleOwner) {
                                // 曝光回调
                                ActionLogger.reportShow("page_theater_theme_show", PageSourceManager.getPageSourceOrDefault("")) {
                                    addClassificationParams()
                                    putAny("theme_id", vm.themeId)
                                    putAny("action", "show")
                                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                    putAny("element_type", "theme")
                                    putAny("element_id", vm.themeId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun ItemTheaterTablistThemeBinding.bindThemeData(item: ThemeItem) {
        // Turns off nested scrolling so the horizontal list does not pass its scroll to the outer
        // grid.
        rvTheater.isNestedScrollingEnabled = false
        // On down and move, the listener sets lockParentDisallowIntercept on the outer list so
        // that list does not take over horizontal drags. It returns false so the nested list still
        // handles the event.
        rvTheater.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // 手指按下或移动时，禁止父 RecyclerView 拦截其触摸事件
                    binding.recyclerView.lockParentDisallowIntercept = true
                }
            }
            false
        }
        // The nested adapter is cached on the ThemeItem. When the row rebinds, the same adapter is
        // reattached, so it is built only once per theme item.
        if (item.adapter != null) {
            rvTheater.setAdapter(item.adapter)
        } else {
            // Keeps the theme in a local so the nested bind and click lambdas report its themeId.
            val n = item
            item.adapter = rvTheater.setup {
                addType<TheaterItemVM>(R.layout.item_theater_tablist_theme_theater)
                onBind {
                    // Skips binding when the fragment has no view, because the exposure helper
                    // needs a live view lifecycle owner.
                    val owner = viewLifecycleOwnerLiveData.value ?: return@onBind
                    getBinding<ItemTheaterTablistThemeTheaterBinding>().apply {
                        root.updateLayoutParams<ViewGroup.LayoutParams> {
                            // Fits three cards across the screen after 24dp of margins. For
                            // example, on a 1080 px screen where 24dp is 72 px, each card is (1080
                            // − 72) / 3 = 336 px wide.
                            width = ((ScreenUtils.getScreenWidth() - 24f.dp) / 3.0f).toInt()
                        }
                        val vm = getModel<TheaterItemVM>()
                        setTheaterInfo(vm)

                        vm.exposeHelper.bindView(ivCover, owner) {
                            // 曝光回调
                            ActionLogger.reportShow("page_theater_theme_theater_show", PageSourceManager.getPageSourceOrDefault("")) {
                                addClassificationParams()
                                putAny("theme_id", n.themeId)
                                putAny("theater_id", vm.theaterId)
                                // modelPosition is zero-based, so the reported position starts at
                                // 1.
                                putAny("position", modelPosition + 1)
                                putAny("action", "show")
                                putAny("block", "theme")
                                putAny("element_type", "theater")
                                putAny("element_id", vm.theaterId)
                            }
                        }

                        root.setOnClickListener {
                            ActionLogger.reportClick("page_theater_theme_cover_click", PageSourceManager.getPageSourceOrDefault("")) {
                                addClassificationParams()
                                putAny("theme_id", n.themeId)
                                putAny("theater_id", vm.theaterId)
                                putAny("position", modelPosition + 1)
                                putAny("action", "click")
                                putAny("block", "theme")
                                putAny("element_type", "theater")
                                putAny("element_id", vm.theaterId)
                            }
                            ShortVideoActivity2.start(vm.theaterId,
                                4,
                                params = ActionLogger.ActionParams().apply {
                                    addClassificationParams()
                                    // The theme id and position go to the player as strings, while
                                    // the log events above use raw values.
                                    putAny("theme_id", n.themeId.toString())
                                    putAny("position", (modelPosition + 1).toString())
                                },
                            )
                        }

                        // Each card also locks parent interception on down and move. It returns
                        // false so the card's click listener still fires.
                        root.setOnTouchListener { _, event ->
                            when (event.action) {
                                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                                    binding.recyclerView.lockParentDisallowIntercept = true
                                }
                            }
                            false
                        }
                    }
                }
            }
        }
        // Models are assigned on every bind, whether the adapter is cached or new, so the list
        // always shows this theme's theaters.
        rvTheater.bindingAdapter.models = item.theaters
    }

    fun resetList() {
        // Jumps to the top without animation, and resetTranslation then restores the base class's
        // offset.
        binding.recyclerView.scrollToPositionWithOffset(0, 0)
        resetTranslation()
    }

    /**
     * 绑定观察
     */
    override fun initObserver() {
        super.initObserver()
        // Acts only while this page is resumed: it stops any fling, ends a pending load-more and
        // returns to the top.
        theaterViewModel.dismissEvent.observe(viewLifecycleOwner) { unit ->
            if(isViewResumed) {
                binding.recyclerView.stopScroll()
                binding.refreshLayout.finishLoadMore()
                resetList()
            }
        }
        // Ends the current load-more spinner first, then enables or disables further loading
        // according to the emitted flag.
        viewModel.loadingMore.observe(viewLifecycleOwner) { canLoadMore ->
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(canLoadMore)
        }
        // A new first page scrolls to the top before replacing the models, so the old scroll
        // offset is not applied to the new list.
        viewModel.items.observe(viewLifecycleOwner) { list ->
            resetList()
            binding.recyclerView.bindingAdapter.models = list
        }
        // Later pages are appended after the existing models instead of replacing them.
        viewModel.appendedItems.observe(viewLifecycleOwner) { list ->
            binding.recyclerView.bindingAdapter.addModels(list)
        }
    }

    /**
     * 显示空白界面
     */
    override fun showEmptyUi() {
        // Replaces all content with one placeholder row. Its retry reloads the first page.
        binding.recyclerView.bindingAdapter.models = mutableListOf(StatusPlaceholder(text = "数据列表为空", onRetry = {
            viewModel.loadFirstPage()
        }))
    }

    /**
     * 显示错误界面
     */
    override fun showErrorUi(errMessage: String) {
        // Replaces all content with one error row whose retry reloads the first page.
        binding.recyclerView.bindingAdapter.models = mutableListOf(StatusErrorItem(onClickRetry = {
            viewModel.loadFirstPage()
        }))
    }

    /**
     * 显示加载界面
     */
    override fun showLoadingUi() {
        // The loading row is shown only when the list is null or empty, or when it already starts
        // with a status row. For example, during a refresh while theater cards are showing, the
        // first item is a TheaterItemVM, so the cards stay in place.
        val list: List<Any?>? = binding.recyclerView.bindingAdapter.models
        val firstItem = list?.firstOrNull()
        if (firstItem == null || firstItem is LoadingStatusItem) {
            binding.recyclerView.bindingAdapter.models = mutableListOf(StatusLayoutItem())
        }
    }

    /**
     * 显示成功界面
     */
    override fun showSuccessUi() {
    }

    companion object {
        fun newInstance(classId: Int,
                        className: String?,
                        argSingleType: Int,
                        topHorScrollCateBeans: java.util.ArrayList<TheaterSecondaryCateBean>?,
                        allChannelCateBeans: java.util.ArrayList<TheaterSubTabChannelBean>?) = TheaterSubListNormal3cFragment().apply {
            // Packs the class id, name, single type and both category lists into the arguments
            // under string keys. Either list may be null.
            arguments = Bundle().apply {
                putInt("arg_class_id", classId)
                putString("arg_class_name", className)
                putInt("arg_single_type", argSingleType)
                putParcelableArrayList("arg_top_hor_scroll_cates", topHorScrollCateBeans)
                putParcelableArrayList("arg_all_channel_cates", allChannelCateBeans)
            }
        }
    }

}
