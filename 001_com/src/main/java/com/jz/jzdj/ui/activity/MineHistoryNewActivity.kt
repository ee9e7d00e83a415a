/*
 * Shows the user's viewing history as a paged grid with pull-to-refresh, load-more and an edit
 * mode for selecting and deleting entries. The view model delivers pages through historyList, and
 * observeHistoryList appends them to historyItems, the list the BRV adapter is bound to; a refresh
 * clears that list first. Edit mode is the adapter's toggle mode: toggling sets every
 * HistoryBean's isEdit, and checking items updates the select-all label and the delete button
 * colour. Confirming the dialog calls deleteCollect, and the following deleteResult makes
 * deleteSelected either refresh everything (after select-all) or post one HistoryRemoveEvent per
 * checked theater, which handleRemoveEvent turns into row removals. The reloading flag keeps the
 * full-page loading, empty and error views hidden during a pull refresh.
 */
package com.jz.jzdj.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.data.response.TestHistoryTitleBean
import com.jz.jzdj.databinding.ActivityMineHistoryBinding
import com.jz.jzdj.databinding.LayoutFragmentHistoryItemNewBinding
import com.jz.jzdj.databinding.LayoutNewHistoryTitleItemBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast
import com.lib.common.ext.toastWithIcon
import com.jz.jzdj.log.ActionLogger
import app.loading.LoadStatusEntity
import app.statusview.setRetryAction
import com.lib.common.ext.dpToPxFloat
import com.lib.common.ext.dpToPxInt
import app.common.logWarn
import app.ui.setThrottledClickListener
import adapter.ImageBindingAdapters
import app.event.HistoryRemoveEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/mineHistorynew")
class MineHistoryNewActivity : BaseActivity<MineHistoryViewModel, ActivityMineHistoryBinding>(R.layout.activity_mine_history) {

    /**
     * Backing list handed to the adapter as its models in initRecycler, so adding to or clearing
     * it changes the grid once the adapter is notified. It holds Any because HistoryBean and
     * TestHistoryTitleBean rows share it.
     */
    private val historyItems = arrayListOf<Any>()
    /**
     * Set by the select-all button and cleared when any item is unchecked. It decides whether
     * deletion sends an empty id list with the all flag, and it makes onDataChanged check each
     * newly loaded page too.
     */
    private var allSelected = false
    /**
     * Created once in showDeleteDialog and reused; its messages are rewritten before every show.
     */
    private var deleteDialog: DeleteDialog? = null

    private fun getFirstTitlePosition(): Int {
        return -1
    }

    private fun getSecondTitlePosition(): Int {
        return -1
    }

    // The list has items, but none of them is older than three days
    private fun noOlderHistory(): Boolean {
        val models = binding.historyList.models
        // Title rows are skipped by the predicate, so a list holding only title rows also returns
        // true.
        return models != null && models.isNotEmpty() && models.none { it is HistoryBean && !it.lastThreeDay }
    }

    // The list has items, but none of them is from the last three days
    private fun noRecentHistory(): Boolean {
        val models = binding.historyList.models
        return models != null && models.isNotEmpty() && models.none { it is HistoryBean && it.lastThreeDay }
    }

    override fun describe(): String {
        return "page_view_history"
    }

    override fun initView() {
        // Hide original toolbar
        mToolbar.visibility = View.GONE
        // Hands the custom toolbar to the immersion bar, which lays it out below the status bar in
        // place of the hidden default toolbar.
        immersionBar.titleBar(binding.llToolbar).init()

        // Pull to refresh and load more
        binding.refreshLayout.onRefresh { refreshData() }.onLoadMore { loadMore() }

        // Back button
        binding.toolbarBack.setThrottledClickListener {
            finish()
        }

        // Configure status view
        val statusConfig = binding.statusView.mStatusConfig
        statusConfig.setTextColor(Color.parseColor("#ffffff"))
        statusConfig.setTopOffset(8)
        initRecycler()
        initEditMode()
    }

    /**
     * During a pull refresh the refresh header already shows progress, so the full-page loader is
     * not shown over the list.
     */
    override fun showLoadingUi() {
        if (!reloading) {
            binding.statusView.showLoading()
        }
    }
    /**
     * True from refreshData until refreshState next fires. While it is set, the loading, empty and
     * error hooks leave the status view alone. The refreshes from onResumeSafely and the error
     * retry do not set it, so those can show full-page states.
     */
    private var reloading = false
    override fun showEmptyUi() {
        if (reloading) {
            return
        }
        // Shows the empty state with an empty string, while the emptyState observer passes the
        // history-specific text.
        binding.statusView.showEmpty("")
    }

    override fun showSuccessUi() {
        // No-op: handled in observeHistoryList / onDataChanged
    }

    override fun showErrorUi(errMessage: String) {
        if (reloading) {
            return
        }
        binding.statusView.apply {
            showError(errMessage)
            // The retry calls historyRefresh without setting reloading, so a repeated failure
            // shows this error view again.
            setRetryAction {
                viewModel.historyRefresh()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        val code = loadStatus.requestCode
        // Only failures of the recent-look list request are toasted. Any other request code is
        // ignored here.
        if (code == "v2/like/recent_look_list") {
            loadStatus.errorMessage.showToast()
        }
    }

    /**
     * handleRemoveEvent only receives events while this activity is registered with EventBus.
     */
    override fun registerEventBus(): Boolean {
        return true
    }


    override fun initObserver() {
        // Only true is acted on. False changes nothing, and the status view returns to the list
        // when onDataChanged runs for new data.
        viewModel.emptyState.observe(this, Observer { isEmpty: Boolean ->
            if (isEmpty) {
                binding.statusView.showEmpty("暂无历史记录")
                binding.flToolbarRight.visibility = View.INVISIBLE
            }
        })

        observeHistoryList()

        viewModel.loadMoreState.observe(this, Observer { pair: Pair<Boolean, Boolean> ->

            if (pair.first) {
                // first is success and second is handed to finish as the has-more flag. For
                // example, (true, false) ends the load and marks that no more pages remain. On
                // failure only the load-more footer is closed.
                binding.refreshLayout.finish(true, pair.second)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        })
        viewModel.refreshState.observe(this, Observer { pair: Pair<Boolean, Boolean> ->
            if (pair.first) {
                // Clearing the no-more-data mark before finishing lets a list that reached its end
                // load further pages after a successful refresh.
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finish(true, pair.second)
            } else {
                binding.refreshLayout.finishRefresh()
            }
            // reloading is cleared once the refresh has finished, whatever its result.
            reloading = false
        })
        // The emitted value is never read. Any emission is treated as a successful delete.
        viewModel.deleteResult.observe(this, Observer { value: Any? ->
            toastWithIcon("删除成功", R.mipmap.icon_toast_success, Gravity.TOP, dpToPxInt(54))
            deleteSelected()
        })
    }



    override fun onResumeSafely() {
        super.onResumeSafely()
        ActionLogger.reportShow("page_view_history_show", describe()) {
            putAny("action", "page_view")
            putAny("page", "page_view_history")

        }
        // Every resume reloads the list, so history watched in the player shows up on return.
        // Because reloading stays false, the full-page loader may appear.
        viewModel.historyRefresh()
    }

    /**
     * refresh data
     */
    private fun refreshData() {
        reloading = true
        viewModel.historyRefresh()
    }

     private fun loadMore() {
        viewModel.historyLoadMore()
    }

    @SuppressLint("SetTextI18n")
    private fun bindHistoryContentItem(binding: LayoutFragmentHistoryItemNewBinding, item: HistoryBean, itemIndex: Int) {
        binding.setItem(item)

        val isEditMode = item.isEdit
        binding.ivCheckBtn.visibility = if(isEditMode) View.VISIBLE else View.GONE
        binding.ivCheckBtn.isSelected = item.checked

        val tvNum = binding.tvNum
        // An isOver of 2 selects the first label, built from currentNum; any other value selects
        // the updated-to label.
        if (item.isOver == 2) {
            tvNum.text = item.currentNum.toString() + " 集全"
        } else {
            tvNum.text = "更新至 " + item.currentNum + " 集"
        }

        // When num equals total the finished label is shown. For example, num 5 of total 20 shows
        // the watched-to-episode-5 label instead.
        if (item.num == item.total) {
            binding.tvLookNum.text = "已完成观看"
        } else {
            binding.tvLookNum.text = "观看至 " + item.num + " 集"
        }
        ImageBindingAdapters.loadImage(binding.ivCover, item.image)
       // Exposure is reported once the row's view is seen, with the position shifted to 1-based:
       // itemIndex 0 is logged as 1.
       item.expose.bindView(binding.root,this) {
           ActionLogger.reportShow("page_view_history_theater_cover_show", describe()) {
               putAny("theater_id", item.theaterParentId)
               putAny("position", itemIndex+1)
               putAny("action", "show")
               putAny("page", describe())
               putAny("element_type", "theater")
               putAny("element_id", item.theaterParentId)
               putAny("element_args-position", itemIndex+1)
           }
       }
    }

    /**
     * Called from onChecked whenever a row's check state changes. A full notify redraws every
     * check button. Unchecking any single row ends select-all, and the delete text turns red while
     * at least one row is checked and grey otherwise.
     */
    private fun setItemChecked(checked: Boolean, item: HistoryBean) {
        item.checked = checked
        binding.historyList.bindingAdapter.notifyDataSetChanged()
        if (!checked) {
            allSelected = false
            binding.checkAllText.text = "全选"
        }
        if (hasCheckedItem()) {
            binding.deleteText.setTextColor(Color.parseColor("#ED5533"))
        } else {
            binding.deleteText.setTextColor(Color.parseColor("#CCCCCC"))
        }
    }

    private fun updateEditButtons(adapter: BindingAdapter) {
        // Leaving edit mode unchecks every row through the adapter and resets the select-all
        // label, so the next edit session starts with nothing selected.
        val isEditMode = adapter.toggleMode
        binding.toolbarRight.text = if (isEditMode) "取消" else "编辑"
        binding.editLayout.visibility = if (isEditMode) View.VISIBLE else View.GONE
        if (!isEditMode) {
            adapter.checkedAll(false)
            binding.checkAllText.text = "全选"
        }
    }

    private fun hasCheckedItem(): Boolean {
        // Title rows are skipped, and null models give false.
        binding.historyList.models?.forEach {
            if (it is HistoryBean && it.checked) return true
        }
        return false
    }

    private fun deleteSelected() {
        // After select-all the view model deleted everything, so the screen leaves edit mode and
        // reloads instead of removing rows one by one.
        if (allSelected) {
            allSelected = false
            binding.checkAllText.text = "全选"
            binding.historyList.bindingAdapter.toggle()
            viewModel.historyRefresh()
            binding.editLayout.visibility = View.GONE
        } else {
            // The ids are read afterwards from each bean's checked flag, not from checkedPosition.
            // Each id becomes one HistoryRemoveEvent, and handleRemoveEvent removes the matching
            // row.
            binding.historyList.bindingAdapter.checkedPosition.clear()
            binding.historyList.bindingAdapter.toggle()

            var theaterId: Int
            collectCheckedTheaterIds().forEach  {
                theaterId = it
                val event = HistoryRemoveEvent(theaterId)
                EventBus.getDefault().post(event)
            }

        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the adapter and list may be
     * changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRemoveEvent(event: HistoryRemoveEvent) {
        var targetPosition = -1

        logWarn("handleRemoveEvent target id:${event.vId}", "handleFollowChangeEvent")
        // Every row is scanned and the last match wins. With ids [3, 7, 3], an event for 3 removes
        // index 2 only.
        binding.historyList.models?.forEachIndexed { index, model ->
            if (model is HistoryBean && model.theaterParentId ==event.vId) {
                targetPosition = index
            }
        }

        if (targetPosition >= 0) {
            binding.historyList.mutable.removeAt(targetPosition)
            binding.historyList.bindingAdapter.notifyItemRemoved(targetPosition)
            if (noRecentHistory() && getSecondTitlePosition() >= 0) {
                binding.historyList.mutable.removeAt(getSecondTitlePosition())
                binding.historyList.bindingAdapter.notifyItemRemoved(getSecondTitlePosition())
            }
            if (noOlderHistory() && getFirstTitlePosition() >= 0) {
                binding.historyList.mutable.removeAt(getFirstTitlePosition())
                binding.historyList.bindingAdapter.notifyItemRemoved(getFirstTitlePosition())
            }
            // 检查列表是否为空，如果为空则显示空页面
            val models = binding.historyList.models
            if (models == null || models.isEmpty()) {
                binding.statusView.apply {
                    showEmpty("暂无历史记录")
                    // Retry on this empty view opens the theater tab instead of reloading.
                    setRetryAction {
                        RouterJump.toMainTab(this@MineHistoryNewActivity, MainActivity.MainTab.PAGE_THEATER.type)
                    }
                }
                binding.flToolbarRight.visibility = View.INVISIBLE
                binding.editLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Runs after each non-empty page is appended. With select-all on, the new rows are checked as
     * well, so "all" still covers the whole list. The right toolbar button, hidden by the empty
     * state, is shown again.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onDataChanged() {
        binding.statusView.showSuccess()
        if (allSelected) {
            binding.historyList.bindingAdapter.checkedAll()
        }
        binding.historyList.bindingAdapter.notifyDataSetChanged()
        binding.flToolbarRight.visibility = View.VISIBLE
    }

    private fun collectCheckedTheaterIds(): ArrayList<Int> {
        val theaterIds = arrayListOf<Int>()
        // Title rows are skipped and ids keep list order. With nothing checked the list is empty.
        binding.historyList.bindingAdapter.models?.forEach {
            if (it is HistoryBean) {
                if (it.checked) {
                    theaterIds.add(it.theaterParentId)
                }
            }
        }
        return theaterIds
    }

    private fun showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = DeleteDialog(this, object : DeleteDialog.DeleteListener {
                // The listener reads allSelected when the user confirms, not when the dialog was
                // built. For select-all it sends an empty id list with the flag set to true.
                override fun onConfirm() {

                    if (allSelected) {
                        viewModel.deleteCollect(arrayListOf(), true)
                    } else {
                        viewModel.deleteCollect(collectCheckedTheaterIds(), false)
                    }
                }
            })
        }
        if (allSelected) {
            deleteDialog?.message = "确认删除全部历史记录吗？"
            deleteDialog?.subMessage = "删除后历史记录将无法恢复"
        } else {
            deleteDialog?.message = "确认删除所选历史记录吗？"
            deleteDialog?.subMessage = ""
        }
        deleteDialog?.show()
    }

    private fun observeHistoryList() {
        viewModel.historyList.observe(this, Observer { result: List<HistoryBean>? ->
            if (viewModel.refreshing) {
                binding.historyList.bindingAdapter.checkedPosition.clear()
                historyItems.clear()
                binding.historyList.bindingAdapter.notifyDataSetChanged()
            }
            if (!result.isNullOrEmpty()) {
                result.forEach {
                    // Rows that arrive while edit mode is on start with isEdit set, so their check
                    // buttons show at once.
                    if(binding.historyList.bindingAdapter.toggleMode) {
                        it.isEdit = true
                    }
                    historyItems.add(it)
                }
                onDataChanged()
            }
        })
    }

    private fun initEditMode() {
        val adapter = binding.historyList.bindingAdapter

        // Select all button click
        binding.checkAllText.setOnClickListener {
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

        // 删除 click
        binding.deleteText.setThrottledClickListener {
            // Opens the dialog only when a row is checked. Otherwise a prompt is toasted.
            if (hasCheckedItem()) {
                showDeleteDialog()
            } else {
                "请选择需要删除的内容".showToast()
            }
        }

        // Toolbar right → 编辑 → 取消 toggle
        binding.flToolbarRight.setOnClickListener {
            // Flipping toggle mode makes the adapter call onToggle, which updates isEdit and the
            // toolbar and edit bar.
            adapter.toggle()
        }
    }

    private fun initRecycler() {



        // The grid has 6 spans. The empty-item layout fills the whole row, and any other view type
        // takes 2 spans, giving three cells per row.
        val gridLayoutManager = GridLayoutManager(this, 6)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                val itemViewType = binding.historyList.bindingAdapter.getItemViewType(i)
                return if (itemViewType == R.layout.layout_fragment_collect_empty_item) 6 else 2
            }
        }
        binding.historyList.layoutManager = gridLayoutManager
        binding.historyList.setup {
            addType<HistoryBean>(R.layout.layout_fragment_history_item_new)
            addType<TestHistoryTitleBean>(R.layout.layout_new_history_title_item)

            onBind {
                if (itemViewType == R.layout.layout_fragment_history_item_new) {
                    // Reuse the holder's binding, or bind the item view once and keep it
                    val historyItem = if (viewBinding == null) {
                        (LayoutFragmentHistoryItemNewBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, itemView) as LayoutFragmentHistoryItemNewBinding).also { viewBinding = it }
                    } else {
                        viewBinding as LayoutFragmentHistoryItemNewBinding
                    }
                    val historyBean = getModel<HistoryBean>()
                    bindHistoryContentItem(historyItem, historyBean, modelPosition)

                } else if (itemViewType == R.layout.layout_new_history_title_item) {
                    val titleItem = if (viewBinding == null) {
                        (LayoutNewHistoryTitleItemBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, itemView) as LayoutNewHistoryTitleItemBinding).also { viewBinding = it }
                    } else {
                        viewBinding as LayoutNewHistoryTitleItemBinding
                    }
                    val titleBean = getModel<TestHistoryTitleBean>()
                    // The title at model position 0 gets only bottom padding. Later titles get 6dp
                    // above and below, which separates them from the rows before them.
                    if (modelPosition == 0) {
                        titleItem.layoutTitle.setPadding(0, 0, 0, 6f.dpToPxFloat().toInt())
                    } else {
                        titleItem.layoutTitle.setPadding(
                            0,
                            6f.dpToPxFloat().toInt(),
                            0,
                            6f.dpToPxFloat().toInt()
                        )
                    }
                    titleItem.tvTitle.text = titleBean.title
                }
            }
            onClick(
                R.id.layout_root,
                R.id.cl_play
            ) { viewId ->
                val item = this@setup.getModel<Any>(this@onClick.modelPosition)
                if (item is HistoryBean) {
                    // The play button always opens the player. A tap on the row opens it only
                    // outside edit mode. Both paths log the same click event.
                    if (viewId == R.id.cl_play) {
                        ShortVideoActivity2.start(
                            item.theaterParentId,
                            7,
                            item.title
                        )
                        ActionLogger.reportClick("page_drama_classification_click_histoty_item", describe()) {
                            putAny("theater_id", item.theaterParentId)
                            putAny("position", this@onClick.modelPosition+1)
                            putAny("action", "click")
                            putAny("page", describe())
                            putAny("element_type", "theater")
                            putAny("element_id", item.theaterParentId)
                            putAny("element_args-position", this@onClick.modelPosition+1)
                        }
                    } else if (viewId == R.id.layout_root) {
                        if (this@setup.toggleMode) {
                            val checked = !item.checked
                            // In edit mode a row tap flips its check through the adapter, which
                            // fires onChecked and so setItemChecked.
                            this@setup.setChecked(layoutPosition, checked)
                        } else {
                            ShortVideoActivity2.start(
                                item.theaterParentId,
                                7,
                                item.title
                            )

                            ActionLogger.reportClick("page_drama_classification_click_histoty_item", describe()) {
                                putAny("theater_id", item.theaterParentId)
                                putAny("position", this@onClick.modelPosition+1)
                                putAny("action", "click")
                                putAny("page", describe())
                                putAny("element_type", "theater")
                                putAny("element_id", item.theaterParentId)
                                putAny("element_args-position", this@onClick.modelPosition+1)
                            }
                        }
                    }
                }
            }

            onChecked { position, checked, isAllChecked ->
                val item = getModel<Any>(position)
                // Only history rows update the check state. Title rows are ignored.
                if (item is HistoryBean) {
                    setItemChecked(checked, item)
                }
            }
            onToggle { position, isEdit, isEnd ->
                val item = getModel<Any>(position)
                // The adapter calls this as the mode flips. Each history row's isEdit follows the
                // new mode, then the list is redrawn and the edit buttons are updated.
                if (item is HistoryBean) {
                    item.isEdit = isEdit
                    notifyDataSetChanged()
                    updateEditButtons(this)
                }
            }
        }.models = historyItems
    }
}
