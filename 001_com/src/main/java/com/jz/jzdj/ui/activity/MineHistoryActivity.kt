/*
 * Shows the user's watch history as a sectioned list, with edit-mode multi-select and deletion.
 * The ViewModel emits pages of HistoryBean, and observeList appends them to listItems, which is
 * the adapter's model list. It then inserts one recent-section and one earlier-section header
 * before the first item of each kind. Checkbox changes flow through the adapter's onChecked into
 * setItemChecked, which stores the state on each model; hasCheckedItems and checkedTheaterIds
 * later read those flags back. After a successful delete, deleteSelected either reloads everything
 * or posts one HistoryRemoveEvent per id, and handleRemoveEvent removes each row and any header
 * left without items. The refreshing flag keeps the loading, empty and error overlays hidden
 * during pull-to-refresh.
 */
package com.jz.jzdj.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.data.response.TestHistoryTitleBean
import com.jz.jzdj.databinding.ActivityMineHistoryBinding
import com.jz.jzdj.databinding.LayoutNewHistoryContentItemBinding
import com.jz.jzdj.databinding.LayoutNewHistoryTitleItemBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.binding.loadImage
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.LogUtil
import com.lib.common.ext.dp
import com.lib.common.ext.setOnClickWithDelay
import com.lib.common.ext.showToast
import app.event.HistoryRemoveEvent
import app.loading.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.statusview.setRetryListener

@Route(path = "/app/mineHistory")
class MineHistoryActivity :
    BaseActivity<MineHistoryViewModel, ActivityMineHistoryBinding>(R.layout.activity_mine_history) {
    /**
     * Set by the check-all button and cleared whenever any row is unchecked; it decides whether
     * delete asks the server to wipe the whole history or only the checked ids.
     */
    private var allSelected = false
    /**
     * True only from a pull-to-refresh start until its refreshState result arrives; this is
     * separate from viewModel.refreshing, which observeList uses to decide whether to replace the
     * list.
     */
    private var refreshing = false
    private var deleteDialog: DeleteDialog? = null
    /**
     * The list holds at most one of each header, found by equality in contains and in the indexOf
     * helpers, so these instances are reused rather than recreated per page.
     */
    private var recentTitle = TestHistoryTitleBean("近3天")
    private var earlierTitle = TestHistoryTitleBean("更早时间")
    /**
     * Given to the adapter as its models in initRecycler, so observeList can mutate it directly
     * and then only needs to notify the adapter.
     */
    private val listItems: ArrayList<Any> = ArrayList<Any>()

    @SuppressLint("SetTextI18n")
    private fun bindContentItem(bind: LayoutNewHistoryContentItemBinding, item: HistoryBean, position: Int){
        bind.checkButton.visibility = if (item.isEdit) View.VISIBLE else View.GONE
        bind.checkButton.isSelected = item.checked
        bind.titleText.text = item.title
        // isOver == 2 selects the "all N episodes" wording; any other value shows "updated to N".
        bind.numText.text = if (item.isOver == 2) "${item.currentNum} 集全" else "更新至 ${item.currentNum} 集"
        // The badge needs the first tag to have id 1 and the watched episode to lag the latest,
        // e.g. num 5 and currentNum 8 shows it; null or empty tags hide it, which matters because
        // recycled views keep their old visibility.
        item.tags?.firstOrNull()?.let {
            if (it.id == 1 && item.num < item.currentNum) {
                bind.updateBadge.visibility = View.VISIBLE
            } else {
                bind.updateBadge.visibility = View.GONE
            }
        } ?: kotlin.run {
            bind.updateBadge.visibility = View.GONE
        }
        // Watching up to the total count counts as finished, which switches the labels to the
        // replay wording.
        if (item.num == item.total) {
            bind.playText.text = "再看一遍"
            bind.lookNumText.text = "已完成观看"
        } else {
            bind.playText.text = "继续观看"
            bind.lookNumText.text = "观看至 ${item.num} 集"
        }
        bind.titleText.text = item.title
        bind.playImage.loadImage(item.image)
        item.expose.bindView(bind.root, this@MineHistoryActivity) {
            ActionLogger.reportShow("page_view_history_theater_cover_show", describe()) {
                putAny("theater_id", item.theaterParentId)
                putAny("position", position + 1)
                putAny("action", "show")
                putAny("page", describe())
                putAny("element_type", "theater")
                putAny("element_id", item.theaterParentId)
                putAny("element_args-position", position + 1)
            }
        }
    }

    /**
     * Mirrors the adapter's toggleMode onto the toolbar text and bottom edit bar; leaving edit
     * mode also unchecks every row and resets the check-all label.
     */
    private fun applyEditMode(adapter: BindingAdapter) {
        val editMode = adapter.toggleMode

        binding.toolbarRight.text = if (editMode) "取消" else "编辑"
        binding.editLayout.visibility = if (editMode) View.VISIBLE else View.GONE

        if (!editMode) {
            adapter.checkedAll(false)
            binding.checkAllText.text = "全选"
        }
    }

    /**
     * Headers are skipped; null models give false, which makes the delete button show the "select
     * something" toast.
     */
    private fun hasCheckedItems(): Boolean {
        return binding.historyList.models?.any { model ->
            model is HistoryBean && model.checked
        } ?: false
    }

    /**
     * Runs only after the server confirmed a delete. With everything selected, it leaves edit mode
     * and reloads from the ViewModel instead of removing rows one by one.
     */
    private fun deleteSelected() {
        if (allSelected) {
            allSelected = false
            binding.checkAllText.text = "全选"
            binding.historyList.bindingAdapter.toggle()
            viewModel.historyRefresh()
            binding.editLayout.visibility = View.GONE
        } else {
            // Clears the adapter's checked positions and leaves edit mode before the ids are read.
            binding.historyList.bindingAdapter.checkedPosition.clear()
            binding.historyList.bindingAdapter.toggle()
            // 逐条发送移除事件，由 handleRemoveEvent 更新列表
            val ids = checkedTheaterIds
            ids.forEach { removedId ->
                val event = HistoryRemoveEvent(removedId)
                // Received by handleRemoveEvent in this activity, which subscribes because
                // registerEventBus returns true.
                EventBus.getDefault().post(event)
            }
        }
    }

    /**
     * Linear scan; returns -1 when the header is absent or the models are null.
     */
    private fun indexOfEarlierTitle(): Int {
        binding.historyList.bindingAdapter.models?.forEachIndexed { index, any ->
            if (any == earlierTitle) return index
        }
        return -1
    }

    /**
     * Collects theaterParentId of every checked HistoryBean in list order; returns an empty list
     * when nothing is checked or the models are null.
     */
    val checkedTheaterIds: ArrayList<Int>
        get() {
            val result = ArrayList<Int>()
            binding.historyList.bindingAdapter.models?.forEach { model ->
                if (model is HistoryBean && model.checked) {
                    result.add(model.theaterParentId)
                }
            }
            return result
        }

    private fun indexOfRecentTitle(): Int {
        binding.historyList.bindingAdapter.models?.forEachIndexed { index, any ->
            if (any == recentTitle) return index
        }
        return -1
    }

    /**
     * Must run after initRecycler, because the bindingAdapter read here is created by setup there.
     */
    private fun initEditMode() {
        val adapter = binding.historyList.bindingAdapter
        binding.checkAllText.setOnClickListener {
            // Check-all flips both the flag and its label, and checkedAll marks or clears every
            // checkable row through onChecked.
            if (allSelected) {
                binding.checkAllText.text = "全选"
                allSelected = false
                adapter.checkedAll(false)
            } else {
                binding.checkAllText.text = "取消全选"
                allSelected = true
                adapter.checkedAll()
            }
        }
        // 删除
        binding.deleteText.setOnClickWithDelay {
            // Opens the confirm dialog only when at least one row is checked; otherwise it shows a
            // toast.
            if (hasCheckedItems()) {
                showDeleteDialog()
            } else {
                "请选择需要删除的内容".showToast()
            }
        }
        // Toggling edit mode makes the adapter call onToggle, which updates the rows and the
        // toolbar.
        binding.flToolbarRight.setOnClickListener {
            adapter.toggle()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecycler() {
        // The two view types are keyed by their layout ids, which onBind matches on itemViewType.
        binding.historyList.linear(RecyclerView.VERTICAL).setup {
            addType<HistoryBean>(R.layout.layout_new_history_content_item)
            addType<TestHistoryTitleBean>(R.layout.layout_new_history_title_item)
            onBind {
                when (itemViewType) {
                    R.layout.layout_new_history_content_item -> {
                        val binding = getBinding<LayoutNewHistoryContentItemBinding>()
                        val item = getModel<HistoryBean>()
                        bindContentItem(binding, item, modelPosition)
                    }

                    R.layout.layout_new_history_title_item -> {
                        val binding = getBinding<LayoutNewHistoryTitleItemBinding>()
                        val item = getModel<TestHistoryTitleBean>()
                        // The header at position 0 gets no top padding so it sits flush at the
                        // top; later headers get 6dp above and below.
                        if (modelPosition == 0) {
                            binding.layoutTitle.setPadding(0, 0, 0, 6f.dp.toInt())
                        } else {
                            binding.layoutTitle.setPadding(0, 6f.dp.toInt(), 0, 6f.dp.toInt())
                        }
                        binding.tvTitle.text = item.title
                    }
                }
            }
            // Headers have no behaviour here because the is-check below filters them out.
            onClick(R.id.layout_root, R.id.cl_play) {
                val model = this@setup.getModel<Any>(modelPosition)
                if (model is HistoryBean) {
                    when (it) {
                        // The play area always opens the player and logs a click, even in edit
                        // mode.
                        R.id.cl_play -> {
                            ShortVideoActivity2.start(
                                model.theaterParentId, 7,
                                model.title
                            )
                            ActionLogger.reportClick("page_drama_classification_click_histoty_item", describe()) {
                                putAny("theater_id", model.theaterParentId)
                                putAny("position", modelPosition + 1)
                                putAny("action", "click")
                                putAny("page", describe())
                                putAny("element_type", "theater")
                                putAny("element_id", model.theaterParentId)
                                putAny("element_args-position", modelPosition + 1)
                            }
                        }
                        R.id.layout_root -> {
                            // In edit mode, tapping the row flips its check instead of playing;
                            // setChecked then reports the change through onChecked.
                            if (toggleMode) {
                                this@setup.setChecked(layoutPosition, !model.checked)
                            } else {
                                ShortVideoActivity2.start(
                                    model.theaterParentId, 7,
                                    model.title
                                )
                                ActionLogger.reportClick("page_drama_classification_click_histoty_item", describe()) {
                                    putAny("theater_id", model.theaterParentId)
                                    putAny("position", modelPosition + 1)
                                    putAny("action", "click")
                                    putAny("page", describe())
                                    putAny("element_type", "theater")
                                    putAny("element_id", model.theaterParentId)
                                    putAny("element_args-position", modelPosition + 1)
                                }
                            }
                        }
                    }
                }
            }
            // Only HistoryBean rows carry check state; headers are ignored.
            onChecked { position, checked, _ ->
                val model = getModel<Any>(position)
                if (model is HistoryBean) {
                    setItemChecked(checked, model)
                }
            }
            // Sets isEdit on each HistoryBean so its checkbox becomes visible, then redraws and
            // syncs the toolbar through applyEditMode.
            onToggle { position, isEdit, _ ->
                val model = getModel<Any>(position)
                if (model is HistoryBean) {
                    model.isEdit = isEdit
                    this.notifyDataSetChanged()
                    applyEditMode(this)
                }
            }
        }.models = listItems
    }

    /**
     * Triggered by the refresh layout's load-more; the result arrives through historyList and
     * loadMoreState.
     */
    private fun loadMore() {
        viewModel.historyLoadMore()
    }

    /**
     * Runs on the main thread because it changes the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRemoveEvent(event: HistoryRemoveEvent) {
        LogUtil.log("handleRemoveEvent target id:" + event.vId, "handleFollowChangeEvent")
        // indexOfLast means that if the same theater appears twice, each event removes only the
        // later row.
        val index = binding.historyList.models?.indexOfLast {
            it is HistoryBean && it.theaterParentId == event.vId
        } ?: -1

        if (index >= 0) {
            binding.historyList.mutable.removeAt(index)
            binding.historyList.bindingAdapter.notifyItemRemoved(index)
            // After the last recent row goes, its header becomes orphaned, e.g. [recentHeader, A,
            // earlyHeader, B] minus A leaves no recent HistoryBean, so the recent header is
            // removed as well.
            if (hasNoRecentItems()) {
                val recentIndex = indexOfRecentTitle()
                if (recentIndex >= 0) {
                    binding.historyList.mutable.removeAt(recentIndex)
                    binding.historyList.bindingAdapter.notifyItemRemoved(recentIndex)
                }
            }
            if (hasNoEarlierItems()) {
                val earlierIndex = indexOfEarlierTitle()
                if (earlierIndex >= 0) {
                    binding.historyList.mutable.removeAt(earlierIndex)
                    binding.historyList.bindingAdapter.notifyItemRemoved(earlierIndex)
                }
            }
            // Once the list is empty it shows the empty state, whose retry button opens the
            // theater tab, and hides the edit controls.
            if (binding.historyList.models.isNullOrEmpty()) {
                binding.statusView.run {
                    showEmpty("暂无历史记录")
                    setRetryListener {
                        RouterJump.toMainTab(this@MineHistoryActivity, MainActivity.MainTab.PAGE_THEATER.type)
                    }
                }
                binding.flToolbarRight.visibility = View.INVISIBLE
                binding.editLayout.visibility = View.GONE
            }
        }
    }

    /**
     * True only when the list is non-empty and holds no HistoryBean outside the last three days;
     * an empty or null list gives false.
     */
    private fun hasNoEarlierItems(): Boolean {
        val recycler = binding.historyList
        return recycler.models?.isNotEmpty() == true && recycler.models?.any { model ->
            model is HistoryBean && !model.lastThreeDay
        } == false
    }

    /**
     * Same rule for recent items: a non-empty list with no HistoryBean inside the last three days.
     */
    private fun hasNoRecentItems(): Boolean {
        val recycler = binding.historyList
        return recycler.models?.isNotEmpty() == true && recycler.models?.any { model ->
            model is HistoryBean && model.lastThreeDay
        } == false
    }

    override fun initObserver() {
        // An empty result shows the empty view and hides the edit button, so edit mode cannot be
        // entered with nothing to select.
        viewModel.emptyState.observe(this) { isEmpty ->
            if (isEmpty) {
                binding.statusView.run {
                    showEmpty("暂无观看历史")
                    setRetryListener {
                        RouterJump.toMainTab(this@MineHistoryActivity, MainActivity.MainTab.PAGE_THEATER.type)
                    }
                }
                binding.flToolbarRight.visibility = View.INVISIBLE
            }
        }
        observeList()
        // On failure only the load-more spinner stops; hasMore is passed on only after a
        // successful page.
        viewModel.loadMoreState.observe(this) { (isSuccess, hasMore) ->
            if (isSuccess) {
                binding.refreshLayout.finish(true, hasMore)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        viewModel.refreshState.observe(this) { (isSuccess, hasMore) ->
            if (isSuccess) {
                // resetNoMoreData runs before finish so that a fresh first page can load more
                // again after an earlier page reported the end.
                binding.refreshLayout.apply {
                    resetNoMoreData()
                    finish(true, hasMore)
                }
                refreshing = false
            } else {
                binding.refreshLayout.finishRefresh()
                // The flag is cleared here on refresh failure as well.
                refreshing = false
            }
        }
        // Every emission is treated as success: it shows the toast, then removes the rows locally
        // through deleteSelected.
        viewModel.deleteResult.observe(this) {
            "删除成功".showToast(R.mipmap.icon_toast_success, Gravity.TOP, 54.dp)
            deleteSelected()
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.apply {
            immersionBar.titleBar(llToolbar).init()
            // The custom footer shows load-more progress at the end of the list.
            refreshLayout.setRefreshFooter(
                CommonLoadMoreFooter(
                    this@MineHistoryActivity,
                    null,
                    true,
                    null
                )
            )
            // Pull-to-refresh goes through refresh() so the refreshing flag is set before the
            // request starts.
            refreshLayout.onRefresh {
                this@MineHistoryActivity.refresh()
            }.onLoadMore {
                this@MineHistoryActivity.loadMore()
            }
            toolbarBack.setOnClickWithDelay {
                finish()
            }
            binding.statusView.mStatusConfig.apply {
                setBackgroundColor(Color.parseColor("#ffffff"))
                setRetryText(R.string.mine_likeit_go_theater)
            }
        }
        initRecycler()
        initEditMode()
    }

    /**
     * When viewModel.refreshing is set, the old rows and checked positions are dropped first, so a
     * refresh replaces the list while later pages append.
     */
    private fun observeList() {
        viewModel.historyList.observe(this) { data ->
            if (viewModel.refreshing) {
                binding.historyList.bindingAdapter.checkedPosition.clear()
                listItems.clear()
                binding.historyList.bindingAdapter.notifyDataSetChanged()
            }
            if (!data.isNullOrEmpty()) {
                data.forEach {
                    // Rows arriving while edit mode is on get their checkbox shown immediately.
                    if (binding.historyList.bindingAdapter.toggleMode) {
                        it.isEdit = true
                    }
                    listItems.add(it)
                }
                // 在第一条非近3天记录前插入“更早时间”标题
                if (!listItems.contains(earlierTitle)) {
                    listItems.indexOfFirst {
                        it is HistoryBean && !it.lastThreeDay
                    }.takeIf { it >= 0 }
                        ?.let {
                            listItems.add(it, earlierTitle)
                        }
                }
                // 在第一条近3天记录前插入“近3天”标题
                if (!listItems.contains(recentTitle)) {
                    listItems.indexOfFirst {
                        it is HistoryBean && it.lastThreeDay
                    }.takeIf { it >= 0 }
                        ?.let {
                            listItems.add(it, recentTitle)
                        }
                }
                refreshListUi()
            }
        }
    }
    /**
     * Stores the check on the model, which is the source for checkedTheaterIds, and redraws every
     * row.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setItemChecked(
        isChecked: Boolean,
        model: HistoryBean
    ) {
        model.checked = isChecked
        binding.historyList.bindingAdapter.notifyDataSetChanged()
        // Any uncheck drops the all-selected state, so the next delete sends explicit ids.
        if (!isChecked) {
            allSelected = false
            binding.checkAllText.text = "全选"
        }
        // The delete text turns the active colour while anything is checked and grey otherwise.
        if (hasCheckedItems()) {
            binding.deleteText.apply {
                setTextColor(Color.parseColor("#ED5533"))
            }
        } else {
            binding.deleteText.apply {
                setTextColor(Color.parseColor("#CCCCCC"))
            }
        }
    }

    /**
     * The flag makes showLoadingUi, showEmptyUi and showErrorUi skip their overlays while the
     * refresh header is visible.
     */
    private fun refresh() {
        refreshing = true
        viewModel.historyRefresh()
    }

    /**
     * The dialog is built once and reused; its listener reads allSelected and checkedTheaterIds
     * when confirm is pressed, not when it was created.
     */
    private fun showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = DeleteDialog(this, object : DeleteDialog.DeleteListener {
                override fun onConfirm() {
                    if (allSelected) {
                        // An empty id list together with true asks for the whole history to be
                        // deleted.
                        viewModel.deleteCollect(ArrayList(), true)
                    } else {
                        viewModel.deleteCollect(checkedTheaterIds, false)
                    }
                }
            })
        }

        // The messages are reset on every show because the same dialog serves both the delete-all
        // case and the partial case.
        if (allSelected) {
            deleteDialog?.message = "确认删除全部历史记录吗？"
            deleteDialog?.subMessage = "删除后历史记录将无法恢复"
        } else {
            deleteDialog?.message = "确认删除所选历史记录吗？"
            deleteDialog?.subMessage = ""
        }
        deleteDialog?.show()
    }

    /**
     * Only failures of the history list request are shown, as a toast.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "v2/like/recent_look_list") {
            loadStatus.errorMessage.showToast()
        }
    }

    /**
     * Every resume logs the page view and reloads the first page, so progress changed in the
     * player shows up on return.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        ActionLogger.reportShow("page_view_history_show", describe()) {
            putAny("action", "page_view")
            putAny("page", "page_view_history")
        }
        viewModel.historyRefresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshListUi() {
        binding.statusView.showSuccess()
        if (allSelected) {
            binding.historyList.bindingAdapter.checkedAll()
        }
        binding.historyList.bindingAdapter.notifyDataSetChanged()
        binding.flToolbarRight.visibility = View.VISIBLE
    }


    /**
     * Suppressed during pull-to-refresh so the existing list is not covered.
     */
    override fun showEmptyUi() {
        if (refreshing) return
        binding.statusView.showEmpty("")
    }

    /**
     * The retry button reloads the first page; it is also suppressed while refreshing.
     */
    override fun showErrorUi(errMessage: String) {
        if (!refreshing) {
            binding.statusView.run {
                showError(errMessage)
                setRetryListener {
                    viewModel.historyRefresh()
                }
            }
        }
    }

    override fun showLoadingUi() {
        if (!refreshing) {
            binding.statusView.showLoading()
        }
    }

    /**
     * Intentionally empty; the success view is shown by refreshListUi once rows are added.
     */
    override fun showSuccessUi() {
    }

    override fun describe(): String = "page_view_history"

    /**
     * Enables the EventBus registration that delivers HistoryRemoveEvent to handleRemoveEvent.
     */
    override fun registerEventBus(): Boolean {
        return true
    }
}
