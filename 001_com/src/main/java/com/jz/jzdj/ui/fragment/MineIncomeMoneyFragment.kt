/*
 * Shows a paged list of cash income records inside a status view with pull-to-refresh and
 * load-more, driven by LiveData from MineIncomeMoneyViewModel. initView binds each
 * MineIncomeCashItemVM to the cash item layout, initData starts the first fetch, and the observers
 * route list, empty, paging and fail-reason events into UI calls. The isRefreshing flag keeps
 * loading and error states from replacing the list during a pull-to-refresh. Refresh and load-more
 * listeners are attached in showSuccessUi.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import app.statusview.setRetryListener
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.data.vm.MineIncomeCashItemVM
import com.jz.jzdj.databinding.FragmentMineIncomeMoneyBinding
import com.jz.jzdj.databinding.LayoutMineIncomeItemCashBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.dialog.viewmodel.WithDrawFailReasonDialogFragment
import com.jz.jzdj.ui.viewmodel.MineIncomeMoneyViewModel
import com.jz.xydj.R
import com.lib.common.ext.showToast
import app.loading.LoadStatusEntity

class MineIncomeMoneyFragment : BaseFragment<MineIncomeMoneyViewModel, FragmentMineIncomeMoneyBinding>(R.layout.fragment_mine_income_money) {

    /**
     * Set true only by refresh() and reset only in the else branch of handleRefreshState. While it
     * is true, showLoadingUi and showErrorUi return early.
     */
    private var isRefreshing = false
    private var adapter: BindingAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(): MineIncomeMoneyFragment {
            return MineIncomeMoneyFragment()
        }
    }

    override fun initView() {
        binding.statusView.mStatusConfig.apply {
            setEmptyIcon(R.mipmap.icon_mine_income_empty)
            setTopOffset(View.GONE)
        }
        adapter = binding.recyclerView.linear().setup {
            addType<MineIncomeCashItemVM>(R.layout.layout_mine_income_item_cash)
            onBind {
                val itemBinding = getBinding<LayoutMineIncomeItemCashBinding>()
                itemBinding.setVm(getModel<MineIncomeCashItemVM>())
                itemBinding.executePendingBindings()
            }
        }
    }

    override fun initData() {
        viewModel.fetchMoneyRecord()
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.failReasons.observe(viewLifecycleOwner) {
            showWithDrawFailReasons(it)
        }
        viewModel.emptyState.observe(viewLifecycleOwner) {
            showEmptyMessage(it)
        }
        viewModel.records.observe(viewLifecycleOwner) {
            onListLoaded(it)
        }
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            handleLoadMoreState(it)
        }
        viewModel.refreshState.observe(viewLifecycleOwner) {
            handleRefreshState(it)
        }
    }

    private fun handleRefreshState(refreshState: Pair<Boolean, Boolean>) {
        // The flag is cleared only when first is false. A state of (true, false) finishes via
        // finish(true, false) and leaves isRefreshing set.
        if (refreshState.first) {
            binding.refresh.finish(refreshState.first, refreshState.second)
        } else {
            binding.refresh.finishRefresh()
            isRefreshing = false
        }
    }

    private fun handleLoadMoreState(loadMoreState: Pair<Boolean, Boolean>) {
        if (loadMoreState.first) {
            binding.refresh.finish(loadMoreState.first, loadMoreState.second)
        } else {
            binding.refresh.finishLoadMore()
        }
    }

    private fun onListLoaded(records: List<MineIncomeCashItemVM>?) {
        // A null or empty list changes nothing here, so the empty view depends on emptyState. The
        // host is notified only when it is a MineIncomeActivity.
        if (!records.isNullOrEmpty()) {
            binding.statusView.showSuccess()
            adapter?.models = records
            (activity as? MineIncomeActivity)?.onIncomeRecordLoaded()
        }
    }

    /**
     * The argument is ignored and the same fixed text is always shown.
     */
    private fun showEmptyMessage(emptyMessage: Any?) {
        binding.statusView.showEmpty("暂无记录")
    }

    private fun showWithDrawFailReasons(reasons: List<String>) {
        // Each emission logs a help-icon click event before the dialog is built.
        ActionLogger.reportClick("page_revenue_icon_help_click") {
            putAny("action", "click")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("element_type", "page_revenue_icon_help")
        }
        // Reasons are set before show(), so the dialog has them on first display.
        WithDrawFailReasonDialogFragment().apply {
            setReasons(reasons)
        }.show(childFragmentManager, "withdrawFailReasonDialog")
    }

    private fun loadMore() {
        viewModel.loadMoreMoneyRecord()
    }

    private fun refresh() {
        // Set before the fetch so the loading callback triggered by the request sees it and keeps
        // the current list.
        isRefreshing = true
        viewModel.fetchMoneyRecord()
    }

    override fun showSuccessUi() {
        // Both listeners are registered every time showSuccessUi runs.
        binding.refresh.onRefresh {
            refresh()
        }.onLoadMore {
            loadMore()
        }
    }

    override fun showErrorUi(errMessage: String) {
        // During a pull-to-refresh, failures leave the existing content in place instead of
        // swapping to the error view.
        if (isRefreshing) {
            return
        }
        binding.statusView.run {
            showError(errMessage)
            setRetryListener {
                // Retry calls fetchMoneyRecord directly rather than refresh(), so isRefreshing
                // stays false and loading shows in the status view.
                viewModel.fetchMoneyRecord()
            }
        }
    }

    override fun showEmptyUi() {
        // This passes blank text, unlike showEmptyMessage, which shows fixed text.
        binding.statusView.showEmpty("")
    }

    override fun showLoadingUi() {
        if (isRefreshing) {
            return
        }
        binding.statusView.showLoading()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors from the request whose code matches the cash flow path produce a toast.
        // Other request errors are ignored here.
        if (loadStatus.requestCode == "v1/cash/flow") {
            loadStatus.errorMessage.showToast()
        }
    }
}
