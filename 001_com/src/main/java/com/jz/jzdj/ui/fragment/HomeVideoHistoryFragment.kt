/*
 * Shows the user's watch history as a paged list split under two section titles, recent and
 * earlier, with an edit mode for selecting and deleting entries. Pages arrive through the view
 * model's history LiveData; observeHistory appends them to adapterItems, inserts any missing
 * titles and redraws through refreshList. Edit mode is driven by the activity-wide menuCollapsed
 * flag, which sets the adapter's toggle mode, and toggle changes write that flag back. Deletion
 * runs from the dialog to deleteCollect, then deleteResult, then removeSelectedItems, which either
 * reloads everything or posts one HistoryRemoveEvent per id. handleRemoveEvent consumes those
 * events to drop rows and any section title left with no items.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.statusview.setRetryListener
import app.statusview.useLottieLoading
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.data.response.TestHistoryTitleBean
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding
import com.jz.jzdj.databinding.LayoutNewHomeHistoryContentItemBinding
import com.jz.jzdj.databinding.LayoutNewHistoryTitleItemBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.jz.jzdj.ui.viewmodel.HomeVideoHistoryViewModel
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.LogUtil
import com.lib.common.ext.dp
import com.lib.common.ext.loadImage
import com.lib.common.ext.setDebounceClick
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.loading.LoadStatusEntity
import app.event.HistoryRemoveEvent

class HomeVideoHistoryFragment : BaseFragment<HomeVideoHistoryViewModel, FragmentHomeVideoHistoryBinding>(R.layout.fragment_home_video_history) {
    private val mainViewModel : MainViewModel by activityViewModels()
    /**
     * Resolved lazily from the parent fragment's store; the cast requires this fragment to be
     * hosted inside a CollectTabFragment, and it throws if it is not.
     */
    private val parentViewModel: CollectTabFragmentViewModel by lazy {
        ViewModelProvider(parentFragment as CollectTabFragment).get(
            CollectTabFragmentViewModel::class.java
        )
    }

    companion object {
        @JvmStatic
        fun create(): HomeVideoHistoryFragment = HomeVideoHistoryFragment()
    }

    /**
     * Registers every LiveData observer against viewLifecycleOwner, so they stop when the view is
     * destroyed.
     */
    override fun initObserver() {
        super.initObserver()
        mainViewModel.menuCollapsed.observe(viewLifecycleOwner){
            onEditModeChanged(it)
        }
        viewModel.hasData.observe(viewLifecycleOwner){
           onEmptyStateChanged(it)
        }
        observeHistory()
        viewModel.loadMoreState.observe(viewLifecycleOwner){
            onLoadMoreFinished(it)
        }
        viewModel.refreshState.observe(viewLifecycleOwner){
            onRefreshFinished(it)
        }
        viewModel.deleteResult.observe(viewLifecycleOwner){
            onDeleteSuccess(it)
        }
    }
    /**
     * The full-page error and retry only appear while the list is empty, so a failed page load
     * never hides rows that are already shown.
     */
    override fun showErrorUi(errMessage: String) {
        if (binding.recyclerView.bindingAdapter.models.isNullOrEmpty()){
            binding.statusView.apply {
                showError(errMessage)
                setRetryListener { reloadHistory() }
            }
        }
    }

    /**
     * Same rule as the error state: the loading overlay covers the page only on a first load with
     * nothing shown.
     */
    override fun showLoadingUi() {
        if (binding.recyclerView.bindingAdapter.models.isNullOrEmpty()){
            binding.statusView.showLoading()
        }
    }
    private fun loadHistory(){
        viewModel.loadMore()
    }
    /**
     * Only the recent-watch list request is handled here, by toasting its error message; other
     * request codes are ignored.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when(loadStatus.requestCode){
            "v2/like/recent_look_list" ->{
                loadStatus.errorMessage.showToast()
            }
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding.statusView.run {
            mStatusConfig.setBackgroundColor(Color.parseColor("#ffffff"))
            mStatusConfig.setRetryText(R.string.mine_likeit_go_theater)
            useLottieLoading()
        }
        // Pull-down reloads from the start through refreshHistory, while scrolling to the bottom
        // asks the view model for the next page.
        binding.refreshLayout.setRefreshFooter(CommonLoadMoreFooter(requireContext(), isHistory = true))
        binding.refreshLayout.onRefresh { reloadHistory() }.onLoadMore {
            loadHistory()
        }
        binding.recyclerView.linear().setup {
            addType<HistoryBean>(R.layout.layout_new_home_history_content_item)
            addType<TestHistoryTitleBean>(R.layout.layout_new_home_history_title_item)
            onBind {
                when(itemViewType){
                    R.layout.layout_new_home_history_content_item ->{
                        val binding = getBinding<LayoutNewHomeHistoryContentItemBinding>()
                        val item = getModel<HistoryBean>()
                        binding.checkButton.visibility = if (item.isEdit) View.VISIBLE else View.GONE
                        binding.checkButton.isSelected = item.checked
                        binding.titleText.text = item.title
                        // An isOver of 2 gets the complete-count label, for example "12 集全"; any
                        // other value gets the updated-to label with currentNum.
                        if (item.isOver==2){
                            binding.numText.text = "${item.currentNum} 集全"
                        }else{
                            binding.numText.text = "更新至 ${item.currentNum} 集"
                        }
                        // Only the first tag is checked. The badge shows when that tag's id is 1
                        // and the watched episode is behind the latest, e.g. num 3 and currentNum
                        // 5 shows it, while num 5 and currentNum 5 hides it.
                        val tag = item.tags?.firstOrNull()
                        if (tag != null){
                            if (tag.id==1 && item.num < item.currentNum){
                                binding.updateBadge.visibility = View.VISIBLE
                            }else{
                                binding.updateBadge.visibility = View.GONE
                            }
                        }else{
                            binding.updateBadge.visibility = View.GONE
                        }
                        // When the watched episode equals the total, the row offers a rewatch and
                        // a finished label; otherwise it offers to continue and shows the watched
                        // episode number.
                        if (item.num==item.total){
                            binding.playText.text="再看一遍"
                            binding.lookNumText.text="已完成观看"
                        }else{
                            binding.playText.text="继续观看"
                            binding.lookNumText.text="观看至 ${item.num} 集"
                        }
                        binding.titleText.text = item.title
                        binding.titleText.text = item.title
                        binding.playImage.loadImage(item.image,R.mipmap.default_img_black)
                        // The exposure report is sent only while pageActive is true, so views that
                        // become visible after onPause are not logged until a new history emission
                        // sets it again.
                        item.expose.bindView(binding.root,viewLifecycleOwner){
                            if (pageActive) {
                                ActionLogger.reportShow("page_history_drama_theater_show",describe()){
                                    putAny("theater_id",item.theaterParentId)
                                    putAny("action","show")
                                    putAny("element_type","theater")
                                    putAny("element_id",item.theaterParentId)
                                    putAny("page",describe())
                                    putAny("position",modelPosition+1)
                                }
                            }
                        }
                    }
                    R.layout.layout_new_home_history_title_item ->{
                        val binding = getBinding<LayoutNewHistoryTitleItemBinding>()
                        val item = getModel<TestHistoryTitleBean>()
                        // A title at the very top of the list gets no top padding; a title further
                        // down, such as the earlier section, gets 6dp above and below.
                        if (modelPosition==0){
                            binding.layoutTitle.setPadding(0,0,0, dp(6))
                        }else{
                            binding.layoutTitle.setPadding(0, dp(6),0, dp(6))
                        }
                        binding.tvTitle.text = item.title
                    }
                }
            }
            // Both click targets act only on HistoryBean rows; clicks that resolve to a title
            // model are ignored.
            onClick(
                R.id.layout_root,
                R.id.cl_play
            ) {
                val item = this@setup.getModel<Any?>(modelPosition)
                if (item is HistoryBean) {
                    when(it){
                        R.id.layout_root ->{
                            // In toggle mode a row tap flips its check state, which reaches
                            // onItemChecked through onChecked; outside toggle mode it opens the
                            // player and logs the click with its 1-based position.
                            if (this@setup.toggleMode) {
                                this@setup.setChecked(this.layoutPosition,!item.checked)
                            }else{
                                ShortVideoActivity2.start(item.theaterParentId, 3, item.title)
                                ActionLogger.reportClick("page_history_drama_click_item",PageSourceManager.getPageSourceOrDefault("")){
                                    putAny("theater_id",item.theaterParentId)
                                    putAny("action","click")
                                    putAny("element_type","theater")
                                    putAny("element_id",item.theaterParentId)
                                    putAny("position",modelPosition+1)
                                    putAny("page",PageSourceManager.getPageSourceOrDefault(""))
                                }
                            }
                        }
                        // The play area opens the player whether or not edit mode is on, and it
                        // logs only the theater id.
                        R.id.cl_play ->{
                            ShortVideoActivity2.start(item.theaterParentId, 3, item.title)
                            ActionLogger.reportClick("page_history_drama_click_item",PageSourceManager.getPageSourceOrDefault("")){
                                putAny("theater_id",item.theaterParentId)
                            }
                        }
                        else -> {}
                    }
                }
            }
            onChecked { p,isChecked,a ->
                (getModel<Any?>(p) as? HistoryBean)?.let {
                    onItemChecked(isChecked, it)
                }
            }
            // After the edit flag is set on the model, a full rebind shows or hides every
            // checkbox, and updateSelectState mirrors the adapter's mode into the shared flag.
            onToggle { p, isEdit, allChecked ->
                (getModel<Any?>(p) as? HistoryBean)?.let {
                    it.isEdit = isEdit
                    notifyDataSetChanged()
                    updateSelectState(this)
                }
            }
        }.models = adapterItems
        initEditMode()

    }

    /**
     * Tracks the select-all button. It decides whether delete clears all history, and refreshList
     * uses it to check rows from newly loaded pages too.
     */
    var allSelected = false
    /**
     * Writing menuCollapsed notifies its observer, onEditModeChanged, which applies the same mode
     * to the adapter. Leaving edit mode unchecks every row and resets the button label.
     */
    private fun updateSelectState(adapter: BindingAdapter) {
        val isEdit = adapter.toggleMode

        mainViewModel.menuCollapsed.value = isEdit

        if (!isEdit) {
            adapter.checkedAll(false)
            binding.firstTextView.text = "全选"
        }
    }


    private fun initEditMode() {
        val adapter = binding.recyclerView.bindingAdapter
        binding.firstTextView.setOnClickListener { onSelectAllClick(adapter, it) }
        // Delete opens the confirmation only when at least one row is checked; otherwise it toasts
        // a prompt to select something first.
        binding.secondTextView.setDebounceClick {
            if (hasCheckedItems()) {
                showDeleteDialog()
            } else {
                "请选择需要删除的内容".showToast()
            }
        }
    }
    private var deleteDialog:DeleteDialog?=null
    /**
     * The dialog is built once and reused. Its confirm callback reads allSelected when pressed,
     * and only the message text is rewritten on each show.
     */
    private fun showDeleteDialog() {
        if (deleteDialog==null){
            deleteDialog = DeleteDialog(requireContext(),object : DeleteDialog.DeleteListener{
                override fun onConfirm() {
                    // Select-all sends an empty id list with the all flag set rather than every
                    // id. Otherwise it sends the theater ids of the checked rows.
                    if (allSelected){
                        viewModel.deleteCollect(arrayListOf(),true)
                    }else{
                        viewModel.deleteCollect(getCheckedTheaterIds(),false)
                    }
                }
            })
        }

        if (allSelected){
            deleteDialog?.message = "确认删除全部历史记录吗？"
            deleteDialog?.subMessage = "删除后历史记录将无法恢复"
        }else{
            deleteDialog?.message = "确认删除所选历史记录吗？"
            deleteDialog?.subMessage = ""
        }
        deleteDialog?.show()
    }

    /**
     * Scans the adapter's current models, so titles are skipped and only checked HistoryBean rows
     * contribute their theaterParentId.
     */
    private fun getCheckedTheaterIds(): ArrayList<Int> {
        val arr = arrayListOf<Int>()
        binding.recyclerView.bindingAdapter.models?.forEach {
            if (it is HistoryBean && it.checked){
                arr.add(it.theaterParentId)
            }
        }
        return arr
    }

    /**
     * Flips between checking and unchecking every row, and switches the button label to match the
     * new state.
     */
    private fun onSelectAllClick(adapter: BindingAdapter, it: View?) {
        if (allSelected) {
            binding.firstTextView.text = "全选"
            allSelected = false
            adapter.checkedAll(false)
        } else {
            binding.firstTextView.text = "取消全选"
            allSelected = true
            adapter.checkedAll()
        }
    }

    /**
     * The same two title objects are inserted into and searched for in the list, which lets
     * contains and indexOf find them for placement and removal.
     */
    private val recentTitle = TestHistoryTitleBean("近3天")
    private val earlierTitle = TestHistoryTitleBean("更早时间")
    private val adapterItems = arrayListOf<Any>()

    override fun showSuccessUi() {}
    /**
     * Set false on pause and true again when the next history list arrives, such as the reload
     * started in onResume; it gates exposure logging.
     */
    private var pageActive = true

    override fun onPause() {
        super.onPause()
        pageActive = false
    }

    override fun describe() = "page_history_drama"
    private fun observeHistory() {
        viewModel.historyList.observe(viewLifecycleOwner){ list ->
            pageActive = true

            // A refresh clears both the adapter's list and adapterItems before appending, so the
            // new first page replaces the old rows instead of adding to them.
            if (viewModel.isRefreshing){
                binding.recyclerView.bindingAdapter.mutable.clear()
                adapterItems.clear()
            }

            // An empty page stops here. After a refresh this leaves the list cleared, and the
            // empty view comes from the hasData observer.
            if (list.isNullOrEmpty()) return@observe

            parentViewModel.refreshing.value = false

            list.forEach {
                // Rows that arrive while edit mode is on are flagged so they show their checkbox
                // straight away.
                if (binding.recyclerView.bindingAdapter.toggleMode){
                    it.isEdit=true
                }
                adapterItems.add(it)
            }

            // Insert each section title before the first item of its group
            if (!adapterItems.contains(earlierTitle)) {
                val index = adapterItems.indexOfFirst {
                    it is HistoryBean && !it.lastThreeDay
                }
                if (index >= 0) {
                    adapterItems.add(index, earlierTitle)
                }
            }

            if (!adapterItems.contains(recentTitle)) {
                val index = adapterItems.indexOfFirst {
                    it is HistoryBean && it.lastThreeDay
                }
                if (index >= 0) {
                    adapterItems.add(index, recentTitle)
                }
            }

            refreshList()
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun onItemChecked(isChecked: Boolean, it: HistoryBean) {
        it.checked = isChecked
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()

        if (!isChecked){
            allSelected=false
            binding.firstTextView.text = "全选"
        }

        if (hasCheckedItems()) {
            binding.secondTextView.setTextColor(Color.parseColor("#ED5533"))
        } else {
            binding.secondTextView.setTextColor(Color.parseColor("#CCCCCC"))
        }
    }
    /**
     * A null model list counts as nothing checked.
     */
    private fun hasCheckedItems(): Boolean {
        return binding.recyclerView.models?.any {
            it is HistoryBean && it.checked
        } == true
    }

    private fun reloadHistory() {
        viewModel.refreshHistory()
    }
    /**
     * Runs on the main thread for each posted HistoryRemoveEvent, including those this fragment
     * posts after a delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRemoveEvent(event: HistoryRemoveEvent){
        LogUtil.log("handleRemoveEvent target id:${event.vId}","handleFollowChangeEvent")
        // forEachIndexed does not stop early, so if the same id appears more than once the last
        // match is the one removed.
        var targetIndex = -1
        binding.recyclerView.models?.forEachIndexed { index, item ->
            if (item is HistoryBean && item.theaterParentId == event.vId){
                targetIndex = index
            }
        }
        if (targetIndex>=0){
            binding.recyclerView.mutable.removeAt(targetIndex)
            binding.recyclerView.bindingAdapter.notifyItemRemoved(targetIndex)
            // A section title left with no items is removed too. Example: deleting the only recent
            // row from [recent, A, earlier, C] leaves [recent, earlier, C], and the recent title
            // is then dropped.
            if (noRecentHistory()) {
                val titleIndex = indexOfRecentTitle()
                if (titleIndex >= 0) {
                    binding.recyclerView.mutable.removeAt(titleIndex)
                    binding.recyclerView.bindingAdapter.notifyItemRemoved(titleIndex)
                }
            }
            if (noEarlierHistory()) {
                val titleIndex = indexOfEarlierTitle()
                if (titleIndex >= 0) {
                    binding.recyclerView.mutable.removeAt(titleIndex)
                    binding.recyclerView.bindingAdapter.notifyItemRemoved(titleIndex)
                }
            }
            // When the last row is gone, the page shows its empty state, points the retry button
            // at the theater tab, and sets the parent's refreshing flag.
            if (binding.recyclerView.models.isNullOrEmpty()) {
                binding.statusView.run {
                    showEmpty("暂无历史记录")
                    setRetryListener {
                        RouterJump.toMainTab(
                            requireContext(),
                            MainActivity.MainTab.PAGE_THEATER.type
                        )
                    }
                }
                parentViewModel.refreshing.value = true
            }
        }
    }

    private fun indexOfRecentTitle(): Int {
        return binding.recyclerView.bindingAdapter.models?.let {
            it.indexOf(recentTitle)
        } ?: -1
    }

    private fun indexOfEarlierTitle(): Int {
        return binding.recyclerView.bindingAdapter.models?.let {
            it.indexOf(earlierTitle)
        } ?: -1
    }

    /**
     * Returns true only for a non-empty list with no recent HistoryBean. It returns false for a
     * null or empty list, so nothing is removed when there are no rows.
     */
    private fun noRecentHistory(): Boolean {
        val list = binding.recyclerView.models?: return false
        return list.any { it is HistoryBean && it.lastThreeDay }.let {
            list.isNotEmpty() && !it
        }
    }

    /**
     * The mirror of noRecentHistory for items outside the last three days.
     */
    private fun noEarlierHistory(): Boolean {
        val list = binding.recyclerView.models?: return false
        return list.any { it is HistoryBean && !it.lastThreeDay }.let {
            list.isNotEmpty() && !it
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshList() {
        binding.statusView.showSuccess()
        if (allSelected) {
            binding.recyclerView.bindingAdapter.checkedAll()
        }
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
    }

    /**
     * Each resume reloads history from the first page and logs a page view, and the reload result
     * makes the page active again for exposure logging.
     */
    override fun onResume() {
        super.onResume()
        reloadHistory()
        ActionLogger.reportShow("page_history_drama_view",describe()){
            putAny("action","page_view")
            putAny("page",describe())
        }
    }
    /**
     * Shows the bottom select and delete bar only in edit mode, and syncs the adapter's toggle
     * mode to the shared flag.
     */
    private fun onEditModeChanged(it: Boolean) {
        binding.rootLayout.setVisibleOrGone(it)
        binding.recyclerView.bindingAdapter.run {
            toggleMode = it
            if (it) {
                toggleMode = it
            }
        }
    }

    /**
     * Only a true value acts. It marks the parent as refreshing and shows the empty view, whose
     * button goes to the theater tab.
     */
    private fun onEmptyStateChanged(it: Boolean) {
        if (it){
            parentViewModel.refreshing.value = true
            binding.statusView.run {
                showEmpty("暂无观看历史")
                setRetryListener { RouterJump.toMainTab(requireActivity(),MainActivity.MainTab.PAGE_THEATER.type) }
            }
        }
    }

    /**
     * When the first flag is set, both flags go to finish; otherwise the refresh animation just
     * ends.
     */
    private fun onRefreshFinished(it: Pair<Boolean,Boolean>) {
        if (it.first){
            binding.refreshLayout.finish(true,it.second)
        }else{
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Same pattern as refresh, but the no-more-data state is reset first, so the footer does not
     * stay stuck from an earlier page.
     */
    private fun onLoadMoreFinished(it:Pair<Boolean,Boolean>) {
        if (it.first){
            binding.refreshLayout.resetNoMoreData()
            binding.refreshLayout.finish(true,it.second)
        }else{
            binding.refreshLayout.finishLoadMore()
        }
    }
    private fun onDeleteSuccess(it:Any?){
        "删除成功".showToast(R.mipmap.icon_toast_success, Gravity.TOP, dp(54))
        removeSelectedItems()
    }
    /**
     * After deleting everything, history is reloaded and the adapter leaves toggle mode. In the
     * other case the mode is toggled, then each theater id returned by getCheckedTheaterIds is
     * posted as a HistoryRemoveEvent so handleRemoveEvent removes its row.
     */
    private fun removeSelectedItems(){
        if (allSelected){
            reloadHistory()
            binding.recyclerView.run {
                bindingAdapter.toggle()
            }
        }else{
            binding.recyclerView.run {
                bindingAdapter.checkedPosition.clear()
                bindingAdapter.toggle()
            }
            getCheckedTheaterIds().forEach {
                val evt = HistoryRemoveEvent(it)
                EventBus.getDefault().post(evt)
            }
        }
    }

    /**
     * Opts the fragment into EventBus registration, which handleRemoveEvent needs in order to
     * receive events.
     */
    override fun registerEventBus(): Boolean = true


}
