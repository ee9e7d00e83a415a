/*
 * Shows one ranking tab's list. initView reads the tab from the fragment arguments, picks the
 * selected sub tab and stores it in viewModel.pageVm, then sets up a RecyclerView with theater
 * items, collection items and status rows. The view model's LiveData replaces the adapter models
 * on each emission, and the empty, error and loading hooks swap in a single status row instead.
 * Clicking a sub tab reports an event, moves the selection, scrolls to the top and refreshes.
 * onResume and the sub tab callback both read viewModel.pageVm, which initView assigns.
 */
package com.jz.jzdj.theatertab.view

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.databinding.FragmentAllRankListCommonBinding
import com.jz.jzdj.databinding.ItemCollectionAllRanklistBinding
import com.jz.jzdj.databinding.ItemTheaterAllRanklistBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.theatertab.model.AllRankListTabVM
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import com.jz.jzdj.theatertab.viewmodel.AllRankListCommonViewModel
import com.jz.jzdj.theatertab.viewmodel.AllRankListViewModel
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.xydj.R
import app.log.PageSourceManager
import app.theater.tablist.RankSubListPageVM
import reportargs.ReportArgs
import app.statusview.LoadingStatusItem
import app.statusview.StatusErrorItem
import app.statusview.StatusLayoutItem
import app.statusview.StatusPlaceholder
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.bindItemStatusView

class AllRankListCommonFragment :
    BaseFragment<AllRankListCommonViewModel, FragmentAllRankListCommonBinding>(R.layout.fragment_all_rank_list_common) {

    private val allRankListViewModel by activityViewModels<AllRankListViewModel>()

    companion object {
        const val defaultIndex = 0

        // Stores the tab under the arg_tab_vm key that initView reads back. If one key changes
        // without the other, initView gets null and throws.
        fun newInstance(tab: AllRankListTabVM) = AllRankListCommonFragment().apply {
            arguments = bundleOf("arg_tab_vm" to tab)
        }
    }

    override fun initData() {
        viewModel.refreshData()
    }

    override fun initObserver() {
        // Each emission replaces the whole model list, so any status row placed by the show*Ui
        // hooks is dropped once data arrives.
        viewModel.liveData.observe(viewLifecycleOwner) {
            binding.rv.bindingAdapter.models = it
        }
    }

    override fun initView() {

        // A missing argument and an argument of another type both become null through the safe
        // cast. error() then throws IllegalStateException, so the fragment cannot start without
        // the arguments set by newInstance.
        val fullyTabVm = arguments?.getParcelable<Parcelable>("arg_tab_vm") as? AllRankListTabVM
        if (fullyTabVm == null) {
            error("榜单子列表不存在的cast异常")
        }
        // 初始化子tab数据
        val pageVm = RankSubListPageVM(viewLifecycleOwner, fullyTabVm) { _, bean, _ ->
            ActionLogger.reportAction(
                "page_rank_list_second_class_click",
                "",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putParam("click", "action")

                // 页面参数
                putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
                // These read viewModel.pageVm rather than the local pageVm. That works because
                // viewModel.pageVm is assigned below, before the list can be clicked.
                putParam(viewModel.pageVm.parentTabVm.id, "top_classification_id")
                putParam(viewModel.pageVm.parentTabVm.title, "top_classification_name")


                ReportArgs.putClassificationArgs(bean.id, this,
                    "classification_id", "page_rank_list_second_class_click",
                    "element_type")
            }
            // Selection is kept by id, so a sub tab is marked selected only when its id equals the
            // clicked one. If two sub tabs share an id, both show as selected.
            viewModel.pageVm.selectedTab = bean
            viewModel.pageVm.parentTabVm.subTabs.forEach {
                it.selectedLiveData.value = it.id == bean.id
            }

            // Scrolling to the top before refreshing makes the new sub tab's list start at its
            // first item rather than at the old scroll offset.
            binding.rv.scrollToPosition(0)
            viewModel.refreshData()
        }


        // Only the first tab flagged isDefault is selected, and with no default the first tab is
        // used. With no sub tabs, selectedTab is not assigned here, and the page view report then
        // omits classification_id.
        if (fullyTabVm.subTabs.isNotEmpty()) {
            // Tracks whether a default has been taken already, so later tabs flagged isDefault are
            // marked unselected.
            var checked = false
            fullyTabVm.subTabs.forEach {
                // Every sub tab shares the activity's app bar collapsed state, which liveState.loading holds.
                it.appBarCollapsed = allRankListViewModel.liveState.loading
                // 只有第一个默认项置为选中
                if (!checked && it.isDefault) {
                    checked = true
                    // Example: with sub tabs [A, B(default), C(default)], B becomes selectedTab
                    // and is marked selected, while A and C are marked unselected.
                    pageVm.selectedTab = it
                    it.selectedLiveData.value = true
                } else {
                    it.selectedLiveData.value = false
                }
            }
            if (!checked) {
                // Example: with sub tabs [A, B] and no default, the loop marks both unselected and
                // this then selects A.
                pageVm.selectedTab =
                    pageVm.parentTabVm.subTabs.first().apply { selectedLiveData.value = true }
            }
        }
        // Assigned only after the selection is settled, so later readers see a selectedTab that
        // matches the selected flags.
        viewModel.pageVm = pageVm

        // The binding needs a lifecycle owner so that LiveData-backed expressions such as
        // selectedLiveData update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        // The list handler is the activity-scoped liveState, which every page of the activity
        // shares.
        binding.setListHandler(allRankListViewModel.liveState)

        binding.setItemHandler(viewModel.pageVm)


        // Pull-to-refresh reloads the data. The indicator is stopped by finishRefresh in the
        // showSuccessUi, showEmptyUi and showErrorUi hooks.
        binding.srl.setOnRefreshListener { // 执行刷新任务
            viewModel.refreshData()
        }
        binding.rv.apply {
            linear()
            setup {
                // Registers the status row types, so placeholder, error and loading models can sit
                // in the same adapter as the ranking items.
                addItemStatusViews()
                addType<AllRankListTheaterItemVM>(R.layout.item_theater_all_ranklist)
                addType<AllRankListCollectionItemVM>(R.layout.item_collection_all_ranklist)

                onBind {
                    // Each model type gets its own binding here, and a type not listed in this
                    // when gets no extra binding.
                    when (val m = getModel<Any?>()) {
                        is LoadingStatusItem -> {
                            bindItemStatusView(m)
                        }

                        is AllRankListTheaterItemVM -> {
                            getBinding<ItemTheaterAllRanklistBinding>().apply {
                                setItem(m)
                                // A new listener is made on every bind, so it always holds the
                                // model now shown in that row.
                                root.setOnClickListener(RankItemClickListener(m))
                            }
                        }

                        // 榜单合集
                        is AllRankListCollectionItemVM -> {
                            getBinding<ItemCollectionAllRanklistBinding>().apply {

                                setVm(m)
                                root.setOnClickListener(
                                    CollectionClickListener(m)
                                )
                            }

                        }
                    }
                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so returning to the page counts as another page view.
        ActionLogger.reportAction(
            "page_rank_list_pv_tab",
            "",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putParam("page_view", "action")

            // 页面参数
            putParam(allRankListViewModel.pageIndex, "entrance")
            putParam(PageSourceManager.getPageSourceOrDefault(""), "page")

            viewModel.pageVm.parentTabVm.run {
                putParam(id, "top_classification_id")
                putParam(title, "top_classification_name")
            }

            viewModel.pageVm.selectedTab?.let {
                putParam(it.id, "classification_id")
            }
        }
    }


    override fun showEmptyUi() {
        // Stops the refresh indicator and turns off further loading, then shows a placeholder as
        // the only model.
        binding.srl.finishRefresh(true)
        binding.srl.setNoMoreData(true)
        binding.rv.bindingAdapter.let { adapter ->
            adapter.models = arrayListOf(StatusPlaceholder("暂无榜单列表", R.mipmap.ic_empty_all_ranklist_sublist))
        }
    }

    override fun showErrorUi(errMessage: String) {
        binding.srl.finishRefresh(true)
        // Unlike the empty case, no-more-data is cleared. The retry button calls refreshData
        // again.
        binding.srl.setNoMoreData(false)
        binding.rv.bindingAdapter.apply {
            models = arrayListOf(StatusErrorItem(onClickRetry = { viewModel.refreshData() }))
        }
    }

    override fun showLoadingUi() {
        val last = binding.rv.bindingAdapter.models?.lastOrNull()
        // The loading layout is shown only when the list is empty or ends in a LoadingStatusItem.
        // Existing rows therefore stay on screen while a refresh runs.
        if (last == null || last is LoadingStatusItem) {
            binding.rv.bindingAdapter.let {
                it.models = arrayListOf(StatusLayoutItem(R.layout.status_layout_loading_all_ranklist_sub_list))
            }
        }
    }

    override fun showSuccessUi() {
        // Only the indicator is stopped here, because the rows arrive through the liveData
        // observer set up in initObserver.
        binding.srl.finishRefresh(true)
    }
}
