/*
 * Shows the user's collected items in a three-column grid with pull-to-refresh, paging, an edit
 * mode for deleting several rows at once, and removal of single rows driven by events. The
 * fragment's view model supplies pages through theaters, refreshState, loadMoreState, emptyState
 * and deleteResult, and the observers turn these into list and status-view updates. The
 * activity-scoped MineCollectViewModel shares the edit-mode flag (checkAll), a loading flag and
 * selectedCount with the hosting screen. Each row is either a collection (type 2, keyed by
 * theaterParentSetId) or a single theater (any other type, keyed by theaterParentId), and that
 * split decides the layout, binding, clicks, analytics and follow-change events. After a
 * successful delete, onDeleteFinished refreshes or finishes the activity and broadcasts the
 * removals over EventBus.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import app.data.ValueHolder
import org.greenrobot.eventbus.EventBus
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.CollectTheaterBean
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBinding
import com.jz.jzdj.databinding.LayoutMineCollectCollectionItemBinding
import com.jz.jzdj.databinding.LayoutMineCollectItemBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.viewmodel.MineCollectTheaterViewModel
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.dp
import com.lib.common.ext.loadImage
import com.lib.common.ext.printLog
import com.lib.common.ext.showToast
import com.lib.common.ext.singleClick
import app.event.CollectionFollowChangeEvent
import app.event.FollowChangeEvent
import app.loading.LoadStatusEntity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.statusview.setRetryListener

class MineCollectTheaterFragment : BaseFragment<MineCollectTheaterViewModel, FragmentMineCollectTheaterBinding>(
    R.layout.fragment_mine_collect_theater
) {

    /**
     * True after the user picks select-all, until any row is unchecked or select-all is pressed
     * again; while true, delete sends no ids and asks the view model to clear everything, and new
     * pages are checked automatically.
     */
    private var isAllSelected = false

    /**
     * Created on first use and then reused; only its messages change between shows.
     */
    private var deleteDialog: DeleteDialog? = null
    /**
     * Set in refresh() and cleared when refreshState reports the refresh's result.
     */
    private var isRefreshing = false // 刷新中不显示加载和错误视图

    /**
     * Shared with the host activity, so checkAll, loading and selectedCount are the same instances
     * that the activity and sibling fragments see.
     */
    private val collectViewModel: MineCollectViewModel by activityViewModels()

    /**
     * Backing list handed to the adapter as its models; the theaters observer clears it on refresh
     * and appends each page it receives.
     */
    private val collectedTheaters = arrayListOf<CollectTheaterBean>()
    /**
     * Wires pull-to-refresh and load-more; preloadIndex 3 lets the next page start loading before
     * the user reaches the very last rows.
     */
    override fun showSuccessUi() {

        binding.refresh.onRefresh({
            this@MineCollectTheaterFragment.refresh()
        }).onLoadMore({
            this@MineCollectTheaterFragment.loadMore()
        }).preloadIndex = 3
    }

    private fun loadMore() {
        viewModel.collectLoadMore()
    }

    private fun refresh() {
        isRefreshing = true
        viewModel.collectRefresh()
    }

    /**
     * The retry action here reloads the list, unlike the empty state shown from emptyState and
     * removeList, whose button leads to the theater tab.
     */
    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
        binding.statusView.setRetryListener {
            refresh()
        }
    }

    override fun showLoadingUi() {
        // A pull-to-refresh already shows its own indicator, so the full-screen loading view is
        // used only for loads that are not refreshes.
        if (!isRefreshing) {
            binding.statusView.showLoading()
        }
    }

    /**
     * Errors during a refresh are left to the refresh layout so the current content stays visible;
     * otherwise the error view offers a reload.
     */
    override fun showErrorUi(errMessage: String) {
        if (isRefreshing) return
        binding.statusView.showError(errMessage)
        binding.statusView.setRetryListener {
            refresh()
        }
    }

    /**
     * Only failures of the collect-record request reach the user, as a toast; errors from other
     * requests are ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "v3/theater/collect/record") {
            loadStatus.errorMessage.showToast()
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCollectionFollowChangeEvent(event: CollectionFollowChangeEvent) {
        printLog("handleCollectionFollowChangeEvent target id:" + event.vId, "handleCollectionFollowChangeEvent")
        // Stays -1 when nothing matches, which removeList treats as a no-op; if several rows
        // match, the last index wins because each match overwrites it, so each event removes at
        // most one row.
        var target = -1
        binding.rvCollectList.models?.forEachIndexed { index, any ->
            if (any is CollectTheaterBean) {
                if (any.type == 2 && any.theaterParentSetId == event.vId) {
                    target = index
                }
            }
        }
        removeList(target)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        printLog("FollowChangeEvent target id:" + event.targetId, "handleFollowChangeEvent")
        var target = -1
        binding.rvCollectList.models?.forEachIndexed { index, any ->
            if (any is CollectTheaterBean) {
                if (any.type != 2 && any.theaterParentId == event.targetId) {
                    target = index
                }
            }
        }
        removeList(target)
    }

    /**
     * Removes one row in place so the grid animates it instead of reloading; negative indexes are
     * ignored.
     */
    private fun removeList(removeIndex: Int) {
        if (removeIndex >= 0) {
            binding.rvCollectList.mutable.apply {
                removeAt(removeIndex)
            }
            binding.rvCollectList.bindingAdapter.apply {
                notifyItemRemoved(removeIndex)
            }
            // When the last row goes away, the fragment switches to the empty view and sets the
            // shared loading flag to true, the same value emptyState pushes when a load returns
            // nothing.
            if (binding.rvCollectList.models.isNullOrEmpty()) {
                binding.statusView.showEmpty("暂无收藏记录")
                binding.statusView.setRetryListener {
                    RouterJump.toMainTab(requireContext(), MainActivity.MainTab.PAGE_THEATER.type)
                }
                collectViewModel.loading.value = true
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()
        // Edit mode is driven from the activity: true shows the delete bar and puts the adapter in
        // toggle mode, false hides the bar.
        collectViewModel.checkAll.observe(viewLifecycleOwner) {
            binding.clEdit.visibility = if (it) View.VISIBLE else View.GONE
            binding.rvCollectList.bindingAdapter.setToggle(it)
            // Leaving edit mode unchecks every row and restores the select-all label; entering it
            // leaves the current selection alone.
            resetSelectAll(binding.rvCollectList.bindingAdapter)
        }
        // Forwards the empty flag to the shared loading value so the host can react, and on empty
        // shows the placeholder whose button jumps to the theater tab.
        viewModel.emptyState.observe(viewLifecycleOwner) {
            collectViewModel.loading.value = it
            if (it) {
                binding.statusView.showEmpty("暂无收藏记录")
                binding.statusView.setRetryListener {
                    RouterJump.toMainTab(requireContext(), MainActivity.MainTab.PAGE_THEATER.type)
                }
            }
        }
        viewModel.theaters.observe(viewLifecycleOwner) {
            // A refresh replaces the whole list, so old checked positions and rows are dropped
            // first; load-more pages skip this step and are appended.
            if (viewModel.refreshing) {
                binding.rvCollectList.bindingAdapter.checkedPosition.clear()
                collectedTheaters.clear()
            }
            // An empty or null page changes nothing here; the empty view comes from emptyState
            // instead.
            if (!it.isNullOrEmpty()) {
                it.forEach { data ->
                    if (binding.rvCollectList.bindingAdapter.toggleMode) {
                        data.isEdit = true
                    }
                    collectedTheaters.add(data)
                }
                binding.statusView.showSuccess()
                // With select-all active, rows from a new page are checked too, so delete-all
                // still matches what the user sees.
                if (isAllSelected) {
                    binding.rvCollectList.bindingAdapter.checkedAll()
                }
                binding.rvCollectList.bindingAdapter.notifyDataSetChanged()

            }
        }

        // When first is true, finish(true, second) ends the request with second as the has-more
        // flag, which can stop further paging; otherwise only the load-more footer is closed.
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            if (it.first)
                binding.refresh.finish(true, it.second)
            else
                binding.refresh.finishLoadMore()
        }

        // Any result ends the refresh, so isRefreshing is cleared before the status view reacts to
        // later loads; the pair is read the same way as in loadMoreState.
        viewModel.refreshState.observe(viewLifecycleOwner) {
            isRefreshing = false
            if (it.first)
                binding.refresh.finish(true, it.second)
            else {
                binding.refresh.finishRefresh()
            }
        }

        // Fires after the view model reports a successful delete; the follow-up work happens in
        // onDeleteFinished.
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            "删除成功".showToast(
                drawableLeftRes = R.mipmap.icon_toast_success,
                gravity = Gravity.TOP,
                yOffset = 54.dp
            )
            onDeleteFinished()
        }
    }

    /**
     * Reloads on every resume, so changes made on other screens appear on return; the call sets
     * isRefreshing, so no full-screen loading or error view replaces the current list.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.statusView.mStatusConfig.apply {
            setBackgroundColor(Color.parseColor("#ffffff"))
            setRetryText(R.string.mine_likeit_go_theater)
            setEmptyIcon(R.mipmap.ic_favorite_status)
        }
        initAdapter()

        // Switches between checking every row and unchecking them all; each checkedAll call runs
        // onChecked for each row, which recolours the delete button.
        binding.tvCheckedAll.setOnClickListener {

            if (isAllSelected) {
                binding.tvCheckedAll.text = "全选"
                binding.rvCollectList.bindingAdapter.checkedAll(false)
                isAllSelected = false
            } else {
                binding.tvCheckedAll.text = "取消全选"
                binding.rvCollectList.bindingAdapter.checkedAll()
                isAllSelected = true
            }
        }

        // singleClick filters out rapid repeat taps; with nothing checked, only a toast is shown
        // and no dialog opens.
        binding.tvDelete.singleClick {

            if (hasCheckedItem()) {
                showDeleteDialog()
            } else {
                "请选择需要删除的内容".showToast()
            }
        }
    }

    /**
     * Acts only when toggle mode has just been turned off.
     */
    private fun resetSelectAll(adapter: BindingAdapter) {
        if (!adapter.toggleMode) {
            adapter.checkedAll(false)
            binding.tvCheckedAll.text = "全选"
        }
    }

    /**
     * Reads the checked flag stored on each model, which onChecked keeps in step with the
     * adapter's own selection.
     */
    private fun hasCheckedItem(): Boolean {

        var has = false
        binding.rvCollectList.models?.forEach {
            if (it is CollectTheaterBean && it.checked) {
                has = true
                return@forEach
            }
        }
        return has
    }

    private fun showDeleteDialog() {
        if (deleteDialog == null) {
            // The listener reads isAllSelected when confirm is pressed, not when the dialog is
            // built, so the one cached dialog serves both modes.
            deleteDialog = DeleteDialog(requireContext(), object : DeleteDialog.DeleteListener {

                override fun onConfirm() {
                    if (isAllSelected) {
                        // Delete-all sends an empty id list with the flag true, so rows not yet
                        // paged in are covered too.
                        viewModel.deleteCollect(arrayListOf(), true)
                    } else {
                        val ids = arrayListOf<String>()
                        // Only the record id, the third element, of each checked row is sent.
                        ids.addAll(getCheckedItemInfos().map { it.third })
                        viewModel.deleteCollect(ids, false)
                    }
                }
            })
        }
        // Messages are reset on every show because the dialog is reused.
        if (isAllSelected) {
            deleteDialog?.message = "确认删除全部收藏吗？"
            deleteDialog?.subMessage = "删除后收藏将无法恢复"
        } else {
            deleteDialog?.message = "确认删除所选收藏吗？"
            deleteDialog?.subMessage = ""
        }
        deleteDialog?.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // Three columns; the layout is chosen per model by type, so collection rows (type 2) and
        // theater rows use different bindings.
        binding.rvCollectList.grid(3).setup {
            addType<CollectTheaterBean> {
                if (type == 2) {
                    R.layout.layout_mine_collect_collection_item
                } else {
                    R.layout.layout_mine_collect_item
                }
            }
            onBind {
                // The binding type must match the layout picked in addType, which is why the same
                // type check appears again here.
                val data = getModel<Any>() as CollectTheaterBean
                if (data.type == 2) {

                    val bind = getBinding<LayoutMineCollectCollectionItemBinding>()
                    bindCollectionItem(bind, data)
                } else {

                    val bind = getBinding<LayoutMineCollectItemBinding>()
                    bindTheaterCollectItem(bind, data)
                }
            }
            onClick(R.id.layout_root) {

                val data = getModel<Any>(modelPosition) as CollectTheaterBean

                // Outside edit mode a tap opens the item; inside edit mode, the tap flips that
                // row's checked state instead.
                if (!toggleMode) {

                    if (data.type == 2) {
                        ActionLogger.reportClick(
                            "page_collect-theater_collection-click",
                            PageSourceManager.getPageSourceOrDefault("")
                        ) {
                            putAny("action", "click")
                            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                            putAny("element_type", "theater_collection")
                            putAny("element_id", data.theaterParentSetId)
                            // Reported positions are modelPosition + 1, so h() of 0 is sent as 1.
                            putAny("element_args-position", modelPosition + 1)
                        }

                        // Collections open through a route URL that carries theaterParentSetId as
                        // a string; single theaters open the player directly with theaterParentId
                        // and title.
                        RouterJump.getRouteURL(
                            "/app/collected/collection",
                            mapOf("collected_collection_id" to data.theaterParentSetId.toString())
                        ).routerBy()
                    } else {
                        ShortVideoActivity2.start(
                            data.theaterParentId,
                            10,
                            data.title
                        )
                        ActionLogger.reportClick(
                            "page_drama_classification_click_follow_item",
                            PageSourceManager.getPageSourceOrDefault("")
                        ) {
                            putAny("theater_id", data.theaterParentId)
                            putAny("position", modelPosition + 1)
                            putAny("action", "click")
                            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                            putAny("element_type", "theater")
                            putAny("element_id", data.theaterParentId)
                            putAny("element_args-position", modelPosition + 1)
                        }

                    }

                } else {
                    val check = !data.checked
                    // setChecked triggers onChecked below, which writes the new state back onto
                    // the model.
                    setChecked(layoutPosition, check)
                }
            }
            // Copies the adapter's selection onto the model's checked flag and redraws so the
            // check buttons update; unchecking any single row drops select-all, so after
            // select-all and then unticking one row, delete sends only the remaining ids.
            onChecked { position, isChecked, _ ->
                (getModel<Any>(position) as CollectTheaterBean).checked = isChecked
                notifyDataSetChanged()
                if (!isChecked) {
                    isAllSelected = false
                    binding.tvCheckedAll.text = "全选"
                }
                if (hasCheckedItem()) {
                    binding.tvDelete.setTextColor(Color.parseColor("#ED5533"))
                } else {
                    binding.tvDelete.setTextColor(Color.parseColor("#CCCCCC"))
                }

            }

            // A toggle on any row sets its isEdit and pushes the state to the shared checkAll, so
            // the host and the edit bar follow.
            onToggle { position, isChecked, _ ->
                (getModel<Any>(position) as CollectTheaterBean).isEdit = isChecked

                collectViewModel.checkAll.value = isChecked
                notifyDataSetChanged()
            }
        }.models = collectedTheaters
    }

    /**
     * Binds a collection card: cover with a tag badge, title, the count of theaters inside, and a
     * check button shown only in edit mode.
     */
    @SuppressLint("SetTextI18n")
    private fun BindingAdapter.BindingViewHolder.bindCollectionItem(
        binding: LayoutMineCollectCollectionItemBinding, data: CollectTheaterBean
    ) {
        binding.ivCover.loadImage(data.image)
        binding.tvTitle.text = data.title
        binding.ivCover.bind(R.mipmap.icon_collection_tag, 24)
        binding.checkBtn.visibility = if (data.isEdit) View.VISIBLE else View.GONE
        binding.checkBtn.isSelected = data.checked
        binding.tvNum.text = "共 ${data.theaterParentNum} 部"
        // The exposure report is tied to this fragment's lifecycle; the position is reported
        // one-based, as in the click reports.
        data.expose.bindView(binding.root, this@MineCollectTheaterFragment) {
            ActionLogger.reportShow(
                "page_collect-theater_collection-show",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "show")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_type", "theater_collection")
                putAny("element_id", data.theaterParentSetId)
                putAny("element_args-position", modelPosition + 1)
            }
        }
    }

    /**
     * Binds a single-theater card; the watch text uses num, so num 5 gives the episode-5 progress
     * label and 0 or below gives the not-watched label.
     */
    private fun BindingAdapter.BindingViewHolder.bindTheaterCollectItem(
        binding: LayoutMineCollectItemBinding, data: CollectTheaterBean
    ) {
        binding.ivCover.loadImage(data.image)
        binding.tvTitle.text = data.title
        binding.checkBtn.visibility = if (data.isEdit) View.VISIBLE else View.GONE
        binding.checkBtn.isSelected = data.checked
        binding.tvLookNum.text = data.num.takeIf { it > 0 }?.let {
            "观看至第 $it 集"
        } ?: "未观看"
        // When isOver is 2, currentNum is shown as the full episode count; any other value shows
        // it as progress so far.
        binding.tvNum.text = if (data.isOver == 2) "${data.currentNum} 集全" else "更新至 ${data.currentNum} 集"
        data.expose.bindView(binding.root, this@MineCollectTheaterFragment) {
            ActionLogger.reportShow(
                "page_collect_theater_cover_show",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("theater_id", data.theaterParentId)
                putAny("position", modelPosition + 1)
                putAny("action", "show")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_type", "theater")
                putAny("element_id", data.theaterParentId)
                putAny("element_args-position", modelPosition + 1)
            }
        }
    }

    /**
     * Builds (id, type, recordId) for each checked row, taking theaterParentSetId for type 2 and
     * theaterParentId otherwise; a checked type-2 row with set id 7 and record "r1" gives (7, 2,
     * "r1"). Returns an empty list when nothing is checked or there are no models.
     */
    fun getCheckedItemInfos(): ArrayList<Triple<Int, Int, String>> {

        return binding.rvCollectList.bindingAdapter.models?.filterIsInstance<CollectTheaterBean>()?.filter {
            it.checked

        }?.map {
            if (it.type == 2) {
                Triple(it.theaterParentSetId, it.type, it.recordId)
            } else {
                Triple(it.theaterParentId, it.type, it.recordId)
            }
        }.orEmpty().let {
            arrayListOf<Triple<Int, Int, String>>().apply {
                addAll(it)
            }
        }
    }

    /**
     * 删除成功后的处理
     */
    private fun onDeleteFinished() {

        // When selectedCount is 1, the host activity is closed instead of refreshing or clearing
        // the selection here.
        if (isAllSelected) {
            if (collectViewModel.selectedCount == 1) {
                requireActivity().finish()
            } else {
                refresh()
            }
            // Delete-all broadcasts one ValueHolder carrying 1120 instead of events for each row.
            EventBus.getDefault().post(ValueHolder<Any>(1120))
        } else {
            if (collectViewModel.selectedCount == 1) {
                requireActivity().finish()
            } else {
                // Clears the adapter's checked positions; the per-row events below are built from
                // the models' checked flags.
                binding.rvCollectList.bindingAdapter.checkedPosition.clear()
            }

            // One event is posted per checked row, matching the row types: CollectionFollowChangeEvent
            // for type 2 rows and FollowChangeEvent for the others.
            getCheckedItemInfos().forEach {
                if (it.second == 2) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(CollectionFollowChangeEvent(it.first, false))
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(FollowChangeEvent(it.first, false))
                }
            }
        }
        // Ends edit mode through the shared flag, which hides the edit bar and resets the
        // selection through the checkAll observer.
        collectViewModel.checkAll.value = false
    }

}
