/*
 * Shows one sub-channel's ranking list in a RecyclerView, with an optional rule header row and
 * rows for theaters and collections. newInstance packs the channel data into the fragment
 * arguments; setupContent registers the row types and their click handling, where each click sends
 * a click event through ActionLogger and then opens the play screen or a collection route.
 * initObserver drives the rows from the view models: items replaces the whole list, appendedItems
 * adds to its end, and loadingMore controls paging. The empty, error and loading hooks swap the
 * rows for a single status row, and the empty and error rows retry through loadFirstPage.
 */
package com.jz.jzdj.theatertab.view

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.jz.jzdj.databinding.ItemCollectionAllRanklistTabBinding
import com.jz.jzdj.databinding.ItemRuleAllRanklistTabBinding
import com.jz.jzdj.databinding.ItemTheaterAllRanklistTabBinding
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.jz.jzdj.theatertab.model.AllRankListTabBean
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean
import com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListNormal1cViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.RankRuleDialog
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.bindItemStatusView
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.scrollToPositionWithOffset
import com.lib.common.ext.loadImage
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.theater.tablist.RankRuleItemVM
import app.statusview.LoadingStatusItem
import app.statusview.StatusErrorItem
import app.statusview.StatusLayoutItem
import app.statusview.StatusPlaceholder

/**
 * 子频道
 */
class TheaterSubListNormal1cFragment :
    TheaterSubListBaseFragment<TheaterSubListNormal1cViewModel>() {

    companion object {
        /**
         * Builds the fragment with all inputs stored in its arguments Bundle, which Android keeps
         * across fragment recreation. Any reader must use these same string keys, and null lists
         * or strings are stored as they are.
         */
        fun newInstance(
            classId: Int,
            className: String?,
            singleType: Int,
            topHorScrollCates: ArrayList<TheaterSecondaryCateBean>?,
            allChannelCates: ArrayList<TheaterSubTabChannelBean>?,
            firstAllRanking: ArrayList<AllRankListTabBean>?,
            rankRuleDesc: String?,
        ): TheaterSubListNormal1cFragment {
            val instance = TheaterSubListNormal1cFragment()
            instance.arguments = Bundle().apply {
                putInt("arg_class_id", classId)
                putString("arg_class_name", className)
                putInt("arg_single_type", singleType)
                putParcelableArrayList(
                    "arg_top_hor_scroll_cates",
                    topHorScrollCates
                )
                putParcelableArrayList(
                    "arg_all_channel_cates",
                    allChannelCates
                )
                putParcelableArrayList(
                    "arg_first_all_ranking",
                    firstAllRanking
                )
                putString("arg_rank_rule_desc", rankRuleDesc)
            }
            return instance
        }
    }

    override fun setupContent() {
        // Uses a vertical linear layout. The status row types from addItemStatusViews are
        // registered before the rule, theater and collection layouts, so each model class maps to
        // exactly one layout.
        binding.recyclerView.linear().setup {
            addItemStatusViews()
            addType<RankRuleItemVM>(R.layout.item_rule_all_ranklist_tab)
            addType<AllRankListTheaterItemVM>(R.layout.item_theater_all_ranklist_tab)
            addType<AllRankListCollectionItemVM>(R.layout.item_collection_all_ranklist_tab)
            // Picks the binding by the model's runtime class. A model that matches no branch gets
            // no extra binding work here.
            onBind {
                val item = getModel<Any>()
                when (item) {
                    is LoadingStatusItem -> {
                        bindItemStatusView(item)
                    }

                    is RankRuleItemVM -> {
                        // Reuse the holder's view binding, binding it by reflection on first use
                        val binding = getBinding<ItemRuleAllRanklistTabBinding>()
                        binding.container.setOnClickListener {
                            // The rule click reports with this fragment's pageName, while item
                            // clicks read PageSourceManager.getPageSourceOrDefault("") when the click happens.
                            ActionLogger.reportClick(
                                "page_rank_list_rule_click",
                                PageSourceManager.getPageSourceOrDefault(""))
                            // The dialog is shown first and the rule text is set afterwards. A
                            // null ruleDescInfo becomes an empty string.
                            RankRuleDialog(requireContext()).apply {
                                show()
                                setRuleDesc(item.ruleDescInfo ?: "")
                            }
                        }
                        binding.setItem(item)
                    }

                    is AllRankListTheaterItemVM -> {
                        // The data binding gets the item, but the cover image is loaded by hand
                        // from coverUrl right after.
                        val binding = getBinding<ItemTheaterAllRanklistTabBinding>()
                        binding.setItem(item)
                        val tagImage = binding.coverImage

                        tagImage.loadImage(item.coverUrl)
                        binding.root.setOnClickListener {
                            // The event carries the top classification from rankId and rankName.
                            // The second-level id and name are added only when they are not null,
                            // and the position is the item's rankNum, not its adapter index.
                            ActionLogger.reportClick(
                                "page_rank_list-theater-click",
                                PageSourceManager.getPageSourceOrDefault("")
                            ) {
                                putAny("action", "click")
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny("page_args-top_classification_id", item.rankId)
                                putAny("page_args-top_classification_name", item.rankName)
                                item.subTabId?.let {
                                    putAny("page_args-second_classification_id", it)
                                }
                                item.subTabName?.let {
                                    putAny("page_args-second_classification_name", it)
                                }
                                putAny("element_type", "theater")
                                putAny("element_id", item.id)
                                putAny("element_args-position", item.rankNum)
                            }
                            // Opens the player for this theater id once the click has been
                            // reported.
                            ShortVideoActivity2.start(item.id, 49)
                        }
                    }

                    is AllRankListCollectionItemVM -> {
                        // Mirrors the theater branch but uses the collection layout, its setVm
                        // binding and its own image view.
                        val binding = getBinding<ItemCollectionAllRanklistTabBinding>()
                        binding.setVm(item)
                        val tagImage = binding.image
                        tagImage.loadImage(item.coverUrl)
                        binding.root.setOnClickListener {

                            ActionLogger.reportClick(
                                "page_rank_list-theater-click",
                                PageSourceManager.getPageSourceOrDefault("")
                            ) {
                                putAny("action", "click")
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny("page_args-top_classification_id", item.rankId)
                                putAny("page_args-top_classification_name", item.rankName)
                                item.subTabId?.let {
                                    putAny("page_args-second_classification_id", it)
                                }
                                item.subTabName?.let {
                                    putAny("page_args-second_classification_name", it)
                                }
                                // This is the only field that differs from the theater event, so
                                // both kinds of rows share one event name.
                                putAny("element_type", "collection")
                                putAny("element_id", item.id)
                                putAny("element_args-position", item.rankNum)
                            }
                            // Builds the collection-details route from a string map, with the id
                            // turned to text through a template. routerBy then navigates to it,
                            // and the two other values are fixed string constants.
                            RouterJump.getRouteURL(
                                "/app/collectionDetails",
                                mapOf(
                                    Pair(
                                        "collection_id",
                                        "${item.id}"
                                    ),
                                    Pair(
                                        "collected_parent_id",
                                        "0"
                                    ),
                                    Pair(
                                        "collection_from_type",
                                        "4"
                                    )
                                )
                            ).routerBy()
                        }
                    }
                }
            }
        }
    }

    /**
     * Jumps straight to the first row without animation, then calls the base class's
     * resetTranslation, so every caller also gets that reset.
     */
    fun scrollToTopAndReload() {
        binding.recyclerView.scrollToPositionWithOffset(0, 0)
        resetTranslation()
    }

    override fun initObserver() {
        super.initObserver()
        // Acts only while this page's view is resumed, so pages that are not visible keep their
        // scroll state. It stops any fling and closes a pending load-more before returning to the
        // top.
        theaterViewModel.dismissEvent.observe(viewLifecycleOwner) {
            if (isViewResumed) {
                binding.recyclerView.stopScroll()
                binding.refreshLayout.finishLoadMore()
                scrollToTopAndReload()
            }
        }
        // Always ends the load-more indicator, then allows further load-more only when the emitted
        // value is true.
        viewModel.loadingMore.observe(viewLifecycleOwner) { canLoadMore ->
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(canLoadMore)
        }
        // A fresh page always starts from the top before the new rows are set.
        viewModel.items.observe(viewLifecycleOwner) {
            scrollToTopAndReload()
            // The rule header row is added only when the first secondary item has a rankRule that
            // is neither null nor empty. A missing ruleDesc falls back to an empty string. It leads
            // the rows (the list stand-in keeps no separate header list).
            var headers: List<Any> = emptyList()
            // The rule text and description both come from the first secondary category. If
            // catesVm, its cates or the first entry is null, the test sees null and no header is
            // built.
            if (!TextUtils.isEmpty(viewModel.tabState.catesVm?.cates?.firstOrNull()?.rankRuleDesc)) {
                headers = (
                    listOf(
                        RankRuleItemVM(
                            viewModel.tabState.catesVm?.cates?.firstOrNull()?.rankRuleDesc ?: "",
                            viewModel.tabState.catesVm?.cates?.firstOrNull()?.ruleDesc
                                ?: ""
                        )
                    )
                )
            }
            // For example, a non-empty rankRuleDesc and 20 items give 21 models with the rule row
            // at index 0. An empty rankRuleDesc gives just the 20 items.
            binding.recyclerView.bindingAdapter.models = headers + it
        }
        viewModel.appendedItems.observe(viewLifecycleOwner) {
            // Page results go to the end without touching the header or the current scroll
            // position.
            binding.recyclerView.bindingAdapter.addModels(it)
        }
    }


    /**
     * Replaces every row, header included, with one placeholder row whose retry reloads the first
     * page.
     */
    override fun showEmptyUi() {
        binding.recyclerView.bindingAdapter.models = (
            listOf(
                StatusPlaceholder(
                    text = "数据列表为空",
                    onRetry = {
                        viewModel.loadFirstPage()
                    }
                )
            )
        )
    }

    /**
     * Like the empty state, this drops all current rows for a single error row whose retry calls
     * loadFirstPage.
     */
    override fun showErrorUi(errMessage: String) {
        binding.recyclerView.bindingAdapter.models = (
            listOf(
                StatusErrorItem {
                    viewModel.loadFirstPage()
                }
            )
        )
    }

    /**
     * Success rows come through the items observer, which sets the models itself, so this hook
     * changes nothing.
     */
    override fun showSuccessUi() {
    }

    override fun showLoadingUi() {
        // A loading layout replaces the rows only when there are no models, or when the last row
        // is already a loading status item. When real rows are at the end, they stay on screen.
        val lastModel = binding.recyclerView.bindingAdapter.models?.lastOrNull()
        if (lastModel == null || lastModel is LoadingStatusItem) {
            binding.recyclerView.bindingAdapter.models = (
                listOf(
                    StatusLayoutItem()
                )
            )
        }
    }
}
