/*
 * Shows the user's appointment records as a paged, pull-to-refreshable list, with loading, error
 * and empty states in a status view. initData starts the first fetch, and the view model's
 * LiveData streams, observed in initObserver, drive the status view, the adapter's models and the
 * refresh layout. The refreshing flag is set by pull-to-refresh and cleared when fetchState
 * reports, so loading and error states never cover a list already on screen. Each row reports show
 * and click events, opens the short-video screen, and can cancel its appointment; the cancel
 * result removes that row and shows the empty state once none remain.
 */
package com.jz.jzdj.ui.fragment

import android.graphics.Color
import android.view.Gravity
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.data.vm.MineAppointmentItemVM
import com.jz.jzdj.databinding.FragmentMineAppointmentBinding
import com.jz.jzdj.databinding.ItemMineAppointmentBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.viewmodel.MineAppointmentViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.dp
import com.lib.common.ext.showErrorToast
import com.lib.common.ext.showToast
import app.loading.LoadStatusEntity
import app.statusview.setRetryListener

class MineAppointmentFragment :
    BaseFragment<MineAppointmentViewModel, FragmentMineAppointmentBinding>(R.layout.fragment_mine_appointment) {

    companion object {
        @JvmStatic
        fun newInstance() = MineAppointmentFragment()
    }

    /**
     * Created in initView; until then it is null, which is why the observers reach it through safe
     * calls.
     */
    private var adapter: BindingAdapter? = null
    /**
     * Set only by pull-to-refresh and cleared when fetchState reports its result; while set,
     * loading and error states leave the current list on screen.
     */
    private var refreshing = false
    /**
     * Observing with viewLifecycleOwner ties every stream to the view, so callbacks that touch
     * binding stop when the view is destroyed.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.emptyState.observe(viewLifecycleOwner) { onEmptyChanged(it) }
        viewModel.appointments.observe(viewLifecycleOwner) { onAppointmentsChanged(it) }
        viewModel.loadMoreState.observe(viewLifecycleOwner) { onLoadMoreState(it) }
        viewModel.fetchState.observe(viewLifecycleOwner) { onRefreshState(it) }
        viewModel.unAppointResult.observe(viewLifecycleOwner) { onCancelResult(it) }
    }

    /**
     * Refresh and load-more handlers are attached only once the success UI is shown.
     */
    override fun showSuccessUi() {
        binding.pageRefreshLayout.onRefresh { this@MineAppointmentFragment.refresh() }
            .onLoadMore { this@MineAppointmentFragment.loadMore() }
    }

    override fun showErrorUi(errMessage: String) {
        // While a pull-to-refresh is running the error is not shown and the list stays. Otherwise
        // retry re-runs the full fetch with refreshing false, so the loading state appears again.
        if (!refreshing) {
            val statusView = binding.statusView
            statusView.showError(errMessage)
            statusView.setRetryListener {
                viewModel.fetchAppointment()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the record request produce a toast; other request codes are ignored
        // here.
        when (loadStatus.requestCode) {
            "v1/appoint/record" -> showErrorToast(loadStatus.errorMessage)
        }
    }


    override fun showEmptyUi() {
        val statusView = binding.statusView
        statusView.showEmpty("暂无预约记录")
        // The empty view's button opens the theater tab instead of fetching again; if the fragment
        // has no activity, nothing happens.
        statusView.setRetryListener { activity?.let { RouterJump.toMainTab(it, MainActivity.MainTab.PAGE_THEATER.type) } }
    }

    override fun showLoadingUi() {
        if (!refreshing) {
            val statusView = binding.statusView
            statusView.showLoading()
        }
    }

    override fun initView() {
        val statusView = binding.statusView
        val statusConfig = statusView.mStatusConfig
        statusConfig.setBackgroundColor(Color.parseColor("#ffffff"))
        statusConfig.setRetryText(R.string.mine_likeit_go_theater).setEmptyIcon(R.mipmap.ic_mine_likeit_empty)
        adapter = binding.recyclerView.linear().setup {
            // The list holds a single item type, so every model must be a MineAppointmentItemVM.
            addType<MineAppointmentItemVM>(R.layout.item_mine_appointment)
            onBind {
                val data = getModel<MineAppointmentItemVM>()
                val businessBinding = getBinding<ItemMineAppointmentBinding>()
                businessBinding.setVm(data)
                // The callback reports this row as shown; positions in the event are 1-based, so
                // modelPosition 0 is sent as 1.
                data.exposeHelper.bindView(businessBinding.root, viewLifecycleOwner) {
                    ActionLogger.reportShow("page_reserve-theater-show", describe()){
                        putAny("action", "show")
                        putAny("page", describe())
                        putAny("element_type", "theater")
                        putAny("element_id", data.theaterParentId)
                        putAny("element_args-position", modelPosition + 1)
                    }
                }
                businessBinding.executePendingBindings()
                businessBinding.itemContent.setOnClickListener {
                    ActionLogger.reportClick("page_reserve-theater-click", describe()){
                        putAny("action", "click")
                        putAny("page", describe())
                        putAny("element_type", "theater")
                        putAny("element_id", data.theaterParentId)
                        putAny("element_args-position", modelPosition + 1)
                    }
                    ShortVideoActivity2.start(data.theaterParentId, 26, data.title)
                }
                businessBinding.tvCancel.setOnClickListener {
                    ActionLogger.reportClick("page_reserve-cancel_reserve-click", describe()){
                        putAny("action", "click")
                        putAny("element_type", "cancel_reserve")
                        putAny("parent_element_type", "theater")
                        putAny("parent_element_id", data.theaterParentId)
                        putAny("element_args-parent_position", modelPosition + 1)
                    }
                    // The layout position is passed along and comes back in unAppointResult; the
                    // row to remove is found by its model.
                    viewModel.unAppointment(data, layoutPosition)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ActionLogger.reportShow("page_reserve-page_view", describe()){
            putAny("action", "page_view")
            putAny("page", describe())
        }
    }

    override fun initData() {
        viewModel.fetchAppointment()
    }

    /**
     * The emitted value is ignored; any emission switches to the empty state.
     */
    private fun onEmptyChanged(state: Any) {
        showEmptyUi()
    }

    private fun onAppointmentsChanged(list: List<MineAppointmentItemVM>?) {
        // A null or empty list changes nothing here, since the empty state comes from emptyState.
        // The adapter gets its own mutable copy, so the removals in onCancelResult do not alter
        // the emitted list.
        if (!list.isNullOrEmpty()) {
            binding.statusView.showSuccess()
            adapter?.models = list.toMutableList()
        }
    }

    private fun onLoadMoreState(state: Pair<Boolean, Boolean>) {
        // first true passes the second flag on to finish; first false only ends the load-more
        // animation.
        if (state.first) {
            binding.pageRefreshLayout.finish(state.first, state.second)
        } else {
            binding.pageRefreshLayout.finishLoadMore()
        }
    }

    private fun onRefreshState(state: Pair<Boolean, Boolean>) {
        // Both branches clear refreshing, so later loading and error states are shown on the
        // status view again.
        if (state.first) {
            binding.pageRefreshLayout.finish(state.first, state.second)
            refreshing = false
        } else {
            binding.pageRefreshLayout.finishRefresh()
            refreshing = false
        }
    }

    private fun onCancelResult(state: Pair<Int, MineAppointmentItemVM?>) {
        // A first value of -1 means the cancel failed: no row is removed and no toast is shown.
        if (state.first != -1) {
            adapter?.let {
                // The item is removed by model, and its current index drives the removal
                // animation.
                val index = it.mutable.indexOf(state.second)
                // If the model is no longer in the list, such as after a refresh replaced the
                // models, nothing is removed but the success toast still appears.
                if (index != -1) {
                    it.mutable.removeAt(index)
                    it.notifyItemRemoved(index)
                }
                // Removing the last row falls back to the empty state with its theater button.
                if (it.mutable.isEmpty()) {
                    //空页面
                    showEmptyUi()
                }
            }
            "取消预约成功".showToast(R.mipmap.icon_toast_success, Gravity.TOP, 54.dp)
        }
    }

    fun refresh() {
        // Set before the fetch so the loading state that the fetch emits keeps the current list
        // visible.
        refreshing = true
        viewModel.fetchAppointment()
    }

    fun loadMore() {
        viewModel.loadMoreAppointment()
    }

    /**
     * Used as the page value in every event logged by this fragment.
     */
    override fun describe(): String {
        return "page_reserve"
    }
}
