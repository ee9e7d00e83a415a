/*
 * Shows the user's collected items in a three-column grid, with pull-to-refresh, paging, an edit
 * mode that has per-item and select-all checking, and deletion. Results arrive through the
 * fragment view model's LiveData and are merged into `items`, the list that backs the RecyclerView
 * adapter. The activity-scoped MineCollectViewModel carries the edit flag, the page type and the
 * empty flag, which are shared with the host. Data reloads on every resume. After a delete,
 * follow-change events go out through EventBus, and the two subscribers at the end use them to
 * drop the matching rows.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.data.ValueHolder
import bus.postEvent
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.CollectTheaterBean
import com.jz.jzdj.databinding.FragmentMineCollectBinding
import com.jz.jzdj.databinding.LayoutEmptyItemBinding
import com.jz.jzdj.databinding.LayoutMineCollectCollectionItemBinding
import com.jz.jzdj.databinding.LayoutMineCollectItemBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.viewmodel.MineCollectTheaterViewModel
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showIconToast
import com.lib.common.ext.showToast
import app.event.CollectionFollowChangeEvent
import app.event.FollowChangeEvent
import ext.dpToPxInt
import ext.loadImageSimple
import ext.logWarn
import ext.setThrottledClickListener
import app.rewards.EmptyItem
import app.rewards.RefreshFooterItem
import app.loading.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import status.setRetryAction
import com.jz.jzdj.log.ActionLogger
/**
 * 收藏列表 fragment
 */
class MineCollectFragment :
    BaseFragment<MineCollectTheaterViewModel, FragmentMineCollectBinding>(R.layout.fragment_mine_collect) {

    /**
     * Acts as the "everything selected" flag. Select-all sets it, and any single uncheck in
     * onChecked clears it. When it is true, deletion removes every record instead of only the
     * checked ones.
     */
    private var isEditMode = false
    /**
     * Created lazily on the first delete request and reused afterwards, which is why its texts are
     * set again before each show.
     */
    private var deleteDialog: DeleteDialog? = null
    /**
     * Set only by refreshData and cleared in onRefreshResult. While it is true, showLoadingUi and
     * showErrorUi leave the status view alone, so a pull-to-refresh does not blank the list.
     */
    private var isRefreshing = false
    /**
     * Scoped to the activity, so editState, pageType and collectEmpty are read and written by the
     * host as well as by this fragment.
     */
    val collectViewModel: MineCollectViewModel by activityViewModels()
    /**
     * Handed to the adapter as its models in initAdapter. Each change made here is followed by
     * notifyDataSetChanged.
     */
    val items = arrayListOf<Any>()


    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
     * though the fragment itself lives on.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()
        collectViewModel.editState.observe(viewLifecycleOwner) {
           onEditStateChanged(it)
        }

        viewModel.emptyState.observe(viewLifecycleOwner){
            onSelectionStateChanged(it)
        }

        viewModel.collectList.observe(viewLifecycleOwner){
           onCollectListLoaded(it)
        }
        viewModel.refreshResult.observe(viewLifecycleOwner){
           onRefreshResult(it)
        }
        viewModel.loadMoreResult.observe(viewLifecycleOwner){
            onLoadMoreResult(it)
        }
        viewModel.deleteResult.observe(viewLifecycleOwner){
            onDeleteSuccess(it)
        }

    }

    /**
     * Shows the bottom delete bar and switches the adapter's toggle mode. That switch fires
     * onToggle for each position. When leaving edit mode, updateSelectAllText then clears the
     * checks and resets the select-all label.
     */
    private fun onEditStateChanged(editable: Boolean) {
        binding.rootLayout.isVisible = editable

        binding.rvCollectList.bindingAdapter.toggle(editable)
        updateSelectAllText(binding.rvCollectList.bindingAdapter)
    }

    /**
     * Only a true value acts: every row is replaced by the view model's empty placeholder. A false
     * value changes nothing.
     */
    private fun onSelectionStateChanged(swi: Boolean) {
        if (swi) {
            items.clear()
            items.add(viewModel.emptyItem)
            binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
        }
    }

    /**
     * On the first page, old rows and checked positions are dropped before the new ones are
     * appended. New beans get isEdit when the adapter is already in toggle mode, so a page loaded
     * during editing shows checkboxes. If select-all is active, every row is checked again,
     * including the new page.
     */
    private fun onCollectListLoaded(list: List<CollectTheaterBean>?) {
        if(viewModel.isFirstPage){
            binding.rvCollectList.bindingAdapter.checkedPosition.clear()
            items.clear()
        }
        if(!list.isNullOrEmpty()){
            list.forEach {bean->
                if(binding.rvCollectList.bindingAdapter.toggleMode){
                    bean.isEdit = true
                }
                items.add(bean)
            }
            binding.statusview.showContent()
            if(isEditMode){
                binding.rvCollectList.bindingAdapter.checkedAll()
            }
            binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The first value marks success and the second says whether more pages exist. For example,
     * (true, false) finishes the refresh with no more data and adds the footer. A failure only
     * stops the refresh animation.
     */
    private fun onRefreshResult(it: Pair<Boolean, Boolean>) {
        // The refresh is over, failed or not, so the page's loading and error views show again.
        isRefreshing = false
        if(it.first){
            onPageFinished(it.second)
        }else{
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Same contract as onRefreshResult, but for load-more. It leaves isRefreshing untouched.
     */
    private fun onLoadMoreResult(it: Pair<Boolean, Boolean>) {
        if(it.first){
            onPageFinished(it.second)
        }else{
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * The delete response payload is ignored. Only the toast and the follow-up UI work in
     * afterDelete run.
     */
    private fun onDeleteSuccess(it: Any?) {
        showIconToast("删除成功", R.mipmap.icon_toast_success, 48, dpToPxInt(54))

        afterDelete()
    }

    /**
     * A "全选" label means select-all is off, so a tap selects everything; "取消全选" means the reverse.
     * checkedAll drives onChecked for the rows, which updates each bean and the delete button
     * colour.
     */
    private fun onSelectAllClick(it: View) {
        if (isEditMode){
            binding.tvCheckedAll.text = "全选"
            isEditMode = false
            binding.rvCollectList.bindingAdapter.checkedAll(false)
        }else{
            binding.tvCheckedAll.text = "取消全选"
            isEditMode = true
            binding.rvCollectList.bindingAdapter.checkedAll()
        }
    }


    override fun registerEventBus(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.statusview.mStatusConfig.apply {
            setTextColor(Color.parseColor("#ffffff"))
            setRetryText(R.string.mine_likeit_go_theater)
            setEmptyIcon(R.mipmap.ic_favorite_status)
            setTopOffset(8)
        }
        // A header height of 0 keeps the pull-to-refresh header from taking visible space.
        binding.refreshLayout.setHeaderHeightPx(0)
        initAdapter()
        binding.tvCheckedAll.setOnClickListener{onSelectAllClick(it)}
        // The throttled listener ignores rapid repeat taps. With nothing checked, the user gets a
        // prompt instead of the dialog.
        binding.tvDelete.setThrottledClickListener {
            if (hasCheckedItems()) {
                showDeleteDialog()
            } else {
                showToast("请选择需要删除的内容")
            }
        }
    }

    /**
     * Only failures of the collect-record request show a toast here. Other request codes pass
     * silently.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "v3/theater/collect/record" -> {
                showToast(loadStatus.errorMessage)
            }
        }
    }

    /**
     * Reloads the first page each time the fragment resumes, for example on returning from the
     * player.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }
    /**
     * The retry button on the empty view, whose label is set in initView, simply reloads.
     */
    override fun showEmptyUi() {
        binding.statusview.showEmpty("")
        binding.statusview.setRetryAction {
            refreshData()
        }
    }

    override fun showErrorUi(errMessage: String) {
        //刷新过程中请求失败时不显示页面错误
        if (!isRefreshing) {
            binding.statusview.showError(errMessage)
            binding.statusview.setRetryAction {
                refreshData()
            }
        }
    }

    /**
     * A full-page loading view appears only for loads that are not pull-to-refresh.
     */
    override fun showLoadingUi() {
        if (!isRefreshing)
            binding.statusview.showLoading()
    }

    /**
     * Attaches the refresh and load-more listeners once content has loaded. The preload index
     * makes load-more start three items before the end of the list.
     */
    override fun showSuccessUi() {
        binding.refreshLayout
            .onRefresh {
                refreshData()
            }
            .onLoadMore {
                loadNextPage()
            }.setPreloadIndex(3)
    }

    /**
     * Binds the card for a type 2 item. The checkbox is visible only in edit mode, its selected
     * state mirrors bean.checked, and the count line shows theaterParentNum.
     */
    @SuppressLint("SetTextI18n")
    fun bindCollectionItem(
        holder: BindingAdapter.BindingViewHolder,
        binding: LayoutMineCollectCollectionItemBinding,
        bean: CollectTheaterBean,
    ) {
        binding.playImg.loadImageSimple(
            bean.image
        )
        binding.tvTitle.text = bean.title
        binding.playImg.setTagIcon(R.mipmap.icon_collection_tag,24)
        binding.checkBtn.isVisible = bean.isEdit
        binding.checkBtn.isSelected = bean.checked
        binding.tvNum.text = "共 ${bean.theaterParentNum} 部"
    }

    /**
     * Binds the card for any item that is not type 2. The checkbox follows the same rules as in
     * bindCollectionItem.
     */
    fun bindTheaterItem(
        holder: BindingAdapter.BindingViewHolder,
        binding: LayoutMineCollectItemBinding,
        bean: CollectTheaterBean,
    ) {
        binding.ivCover.loadImageSimple(
            bean.image
        )

        binding.tvTitle.text = bean.title
        binding.checkBtn.isVisible = bean.isEdit
        binding.checkBtn.isSelected = bean.checked
        // A num of 0 or less counts as not watched. For example, num 5 gives "观看至第 5 集" and num 0
        // gives "未观看".
        val lookNum = bean.num.let {
            if (it > 0) {
                it
            } else {
                null
            }
        }
        binding.tvLookNum.text = if(lookNum!=null) "观看至第 ${lookNum} 集" else "未观看"
        // isOver 2 marks a finished series. For example, currentNum 40 shows "40 集全" when isOver
        // is 2 and "更新至 40 集" otherwise.
        binding.tvNum.text = when(bean.isOver){
            2 -> "${bean.currentNum} 集全"
            else-> "更新至 ${bean.currentNum} 集"
        }
    }

    /**
     * Acts only once toggle mode is off: every check is cleared and the label goes back to "全选".
     */
    fun updateSelectAllText(adapter: BindingAdapter) {
        if (!adapter.toggleMode) {
            adapter.checkedAll(false)
            binding.tvCheckedAll.text = "全选"
        }
    }

    private fun initAdapter() {
        // Placeholder and footer rows span all three columns; each collected item takes one
        // column.
        binding.rvCollectList.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = binding.rvCollectList.bindingAdapter.getModel<Any?>(position)
                    return when (item) {
                        is EmptyItem, is RefreshFooterItem -> 3
                        else -> 1
                    }
                }
            }
        }

        binding.rvCollectList.apply {
            setup {
                // Items of type 2 use the collection card layout, and every other type uses the
                // single-theater layout. onBind must make the same split so the binding class
                // matches the layout.
                addType<CollectTheaterBean> {
                    if(type == 2){
                        R.layout.layout_mine_collect_collection_item
                    }else{
                        R.layout.layout_mine_collect_item
                    }
                }
                addType<EmptyItem>(R.layout.layout_empty_item)
                addType<RefreshFooterItem>(R.layout.layout_refresh_bottom)

                // RefreshFooterItem has no bind step; only beans and the empty placeholder are
                // filled in.
                onBind {
                   when(val model = getModel<Any?>()){
                       is CollectTheaterBean->{
                           if(model.type == 2){
                               bindCollectionItem(this,
                                   getBinding<LayoutMineCollectCollectionItemBinding>(),model)
                           } else{
                              bindTheaterItem(this,
                                  getBinding<LayoutMineCollectItemBinding>(),model)
                          }
                       }
                       is EmptyItem->{
                           getBinding<LayoutEmptyItemBinding>().setEmptyData(model)
                       }
                   }
                }
                // Outside toggle mode, a tap opens the item: the collection page for type 2, the
                // player for the rest. Inside toggle mode, it flips the row's checked state
                // instead.
                onClick(R.id.layout_root) {
                    val bean = getModel<CollectTheaterBean>(modelPosition)
                    if(!toggleMode){
                        if(bean.type==2){
                            ActionLogger.reportClick("page_collect-theater_collection-click",
                                PageSourceManager.getPageSourceOrDefault("")) {
                                putAny("action", "click")
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny("element_type", "theater_collection")
                                putAny("element_id", bean.theaterParentSetId)
                                // Positions are reported 1-based, so the first row reports 1.
                                putAny("element_args-position", modelPosition + 1)
                            }
                            RouterJump.getRouteURL("/app/collected/collection",
                                mapOf("collected_collection_id" to bean.theaterParentSetId.toString())).routerBy()
                        }else{
                            // Opens the player by theaterParentId, while the collection route
                            // above is keyed by theaterParentSetId.
                            ShortVideoActivity2.start(
                                bean.theaterParentId, 10, bean.title
                            )
                            ActionLogger.reportClick("page_drama_classification_click_follow_item",
                                PageSourceManager.getPageSourceOrDefault("")) {
                                putAny("theater_id", bean.theaterParentId)
                                putAny("position", modelPosition + 1)
                                putAny("action", "click")
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny("element_type", "theater")
                                putAny("element_id", bean.theaterParentId)
                                putAny("element_args-position", modelPosition + 1)
                            }
                        }
                    }else{
                        setChecked(layoutPosition,!bean.checked)
                    }
                }
                // Copies the new state into the bean, because hasCheckedItems and
                // getCheckedItemKeys read bean.checked. Any uncheck also turns select-all off. The
                // delete label is red while at least one item is checked and grey otherwise.
                onChecked{ index, checked, isAllCheck ->
                    val bean = getModel<Any?>(index) as? CollectTheaterBean ?: return@onChecked
                    bean.checked = checked
                    notifyDataSetChanged()
                    if(!checked){
                        isEditMode = false
                        binding.tvCheckedAll.text = "全选"
                    }
                    if(hasCheckedItems()){
                        binding.tvDelete.setTextColor(Color.parseColor("#ED5533"))
                    }else{
                        binding.tvDelete.setTextColor(Color.parseColor("#CCCCCC"))
                    }
                }
                // Marks each bean as editable or not and pushes the mode to the shared editState
                // so the host sees it. Rows that are not beans are skipped.
                onToggle { position, toggleMode, notify ->
                    val bean = getModel<Any?>(position) as? CollectTheaterBean ?: return@onToggle
                    bean.isEdit = toggleMode
                    collectViewModel.editState.value = toggleMode
                    notifyDataSetChanged()
                }
            }.models = items
        }
    }

    private fun loadNextPage() {
        viewModel.loadMore()
    }

    /**
     * The flag is raised before the request starts, so that any loading or error callbacks fired
     * during the refresh are suppressed.
     */
    private fun refreshData() {
        isRefreshing = true
        viewModel.refresh()
    }

    /**
     * An index of -1, meaning no match was found, is ignored. When the last row is removed, the
     * empty status is shown and collectEmpty is set for the host.
     */
    private fun removeItemAt(index: Int) {
        if (index >= 0) {
            binding.rvCollectList.mutable.apply {
                removeAt(index)
            }

            binding.rvCollectList.bindingAdapter.notifyItemRemoved(index)
            if(binding.rvCollectList.models.isNullOrEmpty()){
                binding.statusview.showEmpty("暂无收藏记录")
                collectViewModel.collectEmpty.value = true
            }
        }
    }

    /**
     * 删除后的相关刷新页面操作
     */
    fun afterDelete() {
        if(isEditMode){//编辑状态下 数据会全部删除完 重新刷新请求数据
            if(collectViewModel.pageType==1){
                // A pageType of 1 closes the host activity instead of updating the list.
                requireActivity().finish()
            }else{
                refreshData()
            }
            // Broadcasts a ValueHolder carrying the code 1120 to other listeners.
            postEvent(ValueHolder(1120))
        }else{//将选中的数据逐个从列表中移除
            if(collectViewModel.pageType==1){
                requireActivity().finish()
            }else{
                binding.rvCollectList.bindingAdapter.checkedPosition.clear()
            }

            // The keys come from each bean's own checked flag, so clearing checkedPosition just
            // above does not empty this list.
            val targetList = getCheckedItemKeys()
            // Collections post CollectionFollowChangeEvent keyed by set id, and other items post
            // FollowChangeEvent keyed by theater id. The subscribers below remove each matching
            // row.
            targetList.forEach { (targetId,type)->
                if(type==2){
                    EventBus.getDefault()
                        .post(CollectionFollowChangeEvent(targetId, false))
                }else{
                    EventBus.getDefault()
                        .post(FollowChangeEvent(targetId, false))
                }
            }
        }
        // Leaving edit mode through the shared LiveData makes onEditStateChanged turn off toggle
        // mode and hide the delete bar.
        collectViewModel.editState.value = false

    }

    private fun showDeleteDialog() {
        if (deleteDialog == null){
            deleteDialog = DeleteDialog(requireContext(),object: DeleteDialog.OnDeleteListener{
                // isEditMode is read when the user confirms, not when the dialog is built. A
                // select-all delete sends an empty list with the all flag; otherwise the recordIds
                // of the checked items are sent.
                override fun onDelete() {
                    if(isEditMode){
                        viewModel.deleteCollect(arrayListOf(),true)
                    }else{
                        val targetList = arrayListOf<String>()
                        targetList.addAll(getCheckedItemKeys().map { it.third })
                        viewModel.deleteCollect(targetList,false)
                    }
                }
            })
        }
        // The dialog is reused, so both texts are reset on every show. Otherwise a select-all
        // warning could linger on a partial delete.
        if(isEditMode){
            deleteDialog?.setTitleText("确认删除全部收藏吗？")
            deleteDialog?.setContentText("删除后收藏将无法恢复")
        }else{
            deleteDialog?.setTitleText("确认删除所选收藏吗？")
            deleteDialog?.setContentText("")
        }

        deleteDialog?.show()
    }

    /**
     * When no more pages exist, a full-width footer is appended, unless the list is showing the
     * empty placeholder.
     */
    private fun onPageFinished(hasMore: Boolean) {
        binding.refreshLayout.finish(true, hasMore)
        if(!hasMore){
           if(items.contains(viewModel.emptyItem)) return
            items.add(RefreshFooterItem())
            binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Scans the models directly rather than checkedPosition. A null model list counts as nothing
     * checked.
     */
    private fun hasCheckedItems(): Boolean {
        return binding.rvCollectList.models?.any {
            it is CollectTheaterBean && it.checked }?:false
    }
    /**
     * Each Triple holds (id, type, recordId). The id is the set id for type 2 and the theater id
     * for other types; for example, a type 2 bean with set id 7 gives (7, 2, recordId).
     */
    private fun getCheckedItemKeys(): ArrayList<Triple<Int,Int,String>> {
        return binding.rvCollectList.bindingAdapter.models?.filterIsInstance<CollectTheaterBean>()?.filter {
            it.checked }?.map {
                if(it.type==2){
                    Triple(it.theaterParentSetId,it.type,it.recordId)
                }else{
                    Triple(it.theaterParentId,it.type,it.recordId)
                }
        }?.let { ArrayList(it) } ?: arrayListOf()
    }


    /**
     * Runs on the main thread because it touches the adapter. It matches items that are not type 2
     * by theaterParentId, and the last match wins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logWarn("FollowChangeEvent target id:${event.targetId}", "handleFollowChangeEvent")
        var targetIndex = -1
        binding.rvCollectList.models?.forEachIndexed { index, any ->
            if (any is CollectTheaterBean && any.type!=2 && any.theaterParentId == event.targetId) {
                targetIndex = index
            }
        }
        removeItemAt(targetIndex)
    }

     /**
      * The collection counterpart of the handler above: it matches only type 2 items, by
      * theaterParentSetId.
      */
     @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCollectionFollowChangeEvent(event: CollectionFollowChangeEvent) {
        logWarn("handleCollectionFollowChangeEvent target id:${event.vId}", "handleCollectionFollowChangeEvent")
        var targetIndex = -1
        binding.rvCollectList.models?.forEachIndexed { index, any ->
            if (any is CollectTheaterBean && any.type==2 && any.theaterParentSetId == event.vId) {
                targetIndex = index
            }
        }
        removeItemAt(targetIndex)
    }
}
