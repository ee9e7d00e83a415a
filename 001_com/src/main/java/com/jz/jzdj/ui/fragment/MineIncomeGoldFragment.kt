/*
 * Shows a paged list of gold income records from the view model, with pull-to-refresh, load-more,
 * and status pages for loading, empty and error states. Observers put loaded records into a
 * binding adapter, and the refresh and load-more state pairs end the refresh layout's animations.
 * A shared refreshing flag is set before a pull-to-refresh fetch and cleared when the refresh
 * state arrives, so during that time the loading and error pages do not cover the list. A hosting
 * MineIncomeActivity is told each time a non-empty list loads.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.data.vm.MineIncomeGoldItemVM
import com.jz.jzdj.databinding.FragmentMineIncomeGoldBinding
import com.jz.jzdj.databinding.LayoutMineIncomeItemGoldBinding
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.viewmodel.MineIncomeGoldViewModel
import com.jz.xydj.R
import com.lib.common.ext.showToast
import app.loading.LoadStatusEntity
import app.statusview.setRetryListener

class MineIncomeGoldFragment :
    BaseFragment<MineIncomeGoldViewModel, FragmentMineIncomeGoldBinding>(R.layout.fragment_mine_income_gold) {

    /**
     * True only between a pull-to-refresh fetch and the next refresh state; while it is set,
     * showLoadingUi and showErrorUi leave the status view alone.
     */
    private var refreshing = false
    /**
     * Holds the adapter built in initView; onListLoaded replaces its models with each non-empty
     * list.
     */
    private var adapter: BindingAdapter? = null

    override fun initData() {
        viewModel.fetchGoldRecord()
    }

    private fun refreshData() {
        //标记下拉刷新中，刷新期间不切换加载/错误状态页
        refreshing = true
        viewModel.fetchGoldRecord()
    }

    private fun loadMoreData() {
        viewModel.loadMoreGoldRecord()
    }

    override fun initObserver() {
        super.initObserver()
        // The emitted value is ignored; any emission shows the fixed empty message.
        viewModel.emptyState.observe(viewLifecycleOwner) {
            showEmptyMessage(it)
        }

        viewModel.records.observe(viewLifecycleOwner) { onListLoaded(it) }

        viewModel.loadMoreState.observe(viewLifecycleOwner) { onLoadStateChanged(it) }

        viewModel.refreshState.observe(viewLifecycleOwner) { onRefreshStateChanged(it) }
    }

    override fun initView() {
        binding.statusView.mStatusConfig.apply {
            setEmptyIcon(R.mipmap.icon_mine_income_empty)
            setTopOffset(View.GONE)
        }

        // Each MineIncomeGoldItemVM row gets its view model through data binding, and
        // executePendingBindings applies it at once so a recycled row does not keep old values.
        adapter = binding.recyclerView.linear().setup {
            addType<MineIncomeGoldItemVM>(R.layout.layout_mine_income_item_gold)
            onBind {
                val binding = getBinding<LayoutMineIncomeItemGoldBinding>()
                binding.setVm(getModel<MineIncomeGoldItemVM>())
                binding.executePendingBindings()
            }
        }
    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
    }

    override fun showSuccessUi() {
        //初始化下拉刷新监听
        binding.refresh
            .onRefresh {
                refreshData()
            }
            .onLoadMore {
                loadMoreData()
            }
    }

    override fun showErrorUi(errMessage: String) {
        if (!refreshing) {
            binding.statusView.apply {
                showError(errMessage)
                // Retrying does not set refreshing, so the loading page can show again for this
                // fetch.
                setRetryListener { viewModel.fetchGoldRecord() }
            }
        }
    }

    override fun showLoadingUi() {
        if (!refreshing) {
            binding.statusView.showLoading()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MineIncomeGoldFragment()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "v1/spec/records" -> {
                loadStatus.errorMessage.showToast()
            }
        }
    }

    private fun onListLoaded(list: List<MineIncomeGoldItemVM>?) {
        // A null or empty list changes nothing here; the empty page comes from emptyState instead.
        if (!list.isNullOrEmpty()) {
            binding.statusView.showSuccess()
            adapter?.models = list
            if (activity is MineIncomeActivity) {
                (activity as MineIncomeActivity).onGoldListLoaded()
            }
        }
    }


    private fun onLoadStateChanged(p: Pair<Boolean, Boolean>) {
        // When first is true, both values go to finish, so Pair(true, false) calls finish(true,
        // false); otherwise only the load-more animation is stopped.
        if (p.first) {
            binding.refresh.finish(p.first, p.second)
        } else {
            binding.refresh.finishLoadMore()
        }
    }

    private fun onRefreshStateChanged(p: Pair<Boolean, Boolean>) {
        if (p.first) {
            binding.refresh.finish(p.first, p.second)
            refreshing = false
        } else {
            binding.refresh.finishRefresh()
            // Clearing the flag lets later first-page loads and retries show the status pages
            // again.
            refreshing = false
        }
    }

    /**
     * 显示空状态时的提示内容
     */
    private fun showEmptyMessage(state: Any?) {
        binding.statusView.apply {
            showEmpty("暂无记录")
        }
    }
}
