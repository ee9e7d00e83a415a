/*
 * Shows the user's collected books in a three-column grid with pull-to-refresh, paging and an edit
 * mode for deleting several books at once. The Activity-shared MineCollectViewModel switches edit
 * mode through hasSelection, which sets the adapter's toggle mode and shows the edit bar. In that
 * mode a tap checks an item, and onChecked copies the state into isMarked. Pages arrive through
 * collectList: a refresh replaces bookItems and a load-more page is appended to it. Deletion reads
 * the marked ids and asks the view model to delete them, and deleteResult then either reloads,
 * closes the Activity or removes rows locally before edit mode ends.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.jzdj.data.vm.BookCollectItemVM
import com.jz.jzdj.databinding.FragmentMineCollectBookBinding
import com.jz.jzdj.databinding.LayoutMineBookCollectItemBinding
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.viewmodel.MineCollectBookViewModel
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.clickWithDelay
import com.lib.common.ext.dp
import com.lib.common.ext.showHintToast
import com.lib.common.ext.showToast
import app.statusview.setRetryListener

class MineCollectBookFragment :
    BaseFragment<MineCollectBookViewModel, FragmentMineCollectBookBinding>(R.layout.fragment_mine_collect_book) {

    // 全选状态
    private var isAllSelected = false

    // 删除弹窗
    private var deleteDialog: DeleteDialog? = null

    // 是否正在刷新
    private var isRefreshing = false

    // Activity 共享的 viewModel
    private val mineCollectViewModel by activityViewModels<MineCollectViewModel>()

    // 书籍数据
    private val bookItems = arrayListOf<BookCollectItemVM>()

    /**
     * The select-all button flips isAllSelected and its label together, because onChecked,
     * showDeleteDialog and refreshAfterDelete all read that flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        binding.statusView.mStatusConfig.apply {
            setBackgroundColor(Color.parseColor("#ffffff"))
            setRetryText(R.string.mine_collect_go_book)
            setEmptyIcon(R.mipmap.ic_book_collect_empty)
        }
        // 初始化Adapter
        initAdapter()
        // 监听全选
        binding.tvCheckedAll.setOnClickListener {
            //已经是全选的，就现在要取消全选
            if (isAllSelected) {
                binding.tvCheckedAll.text = "全选"
                isAllSelected = false
                binding.rvCollectList.bindingAdapter.checkedAll(false)
            } else {
                //目前不是全选的，那现在就要全选
                binding.tvCheckedAll.text = "取消全选"
                isAllSelected = true
                binding.rvCollectList.bindingAdapter.checkedAll()
            }
            // Rebinds every row so the drawn check state matches the new selection.
            binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
        }
        // 监听删除
        binding.tvDelete.clickWithDelay {
            // The dialog opens only when at least one book is marked.
            if (hasCheckedBook()) {
                showDeleteDialog()
            } else {
                showHintToast("请选择需要删除的内容")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // The list has one item type laid out three per row, and bookItems is assigned as the
        // models; the collectList observer adds to bookItems and then notifies the adapter.
        binding.rvCollectList.grid(3).setup {
            addType<BookCollectItemVM>(R.layout.layout_mine_book_collect_item)
            onBind {
                val itemBinding = getBinding<LayoutMineBookCollectItemBinding>()
                val book = getModel<BookCollectItemVM>()
                itemBinding.item = book
                // The block given to exposeHelper sends a show event; element_args-position is
                // modelPosition plus one, so the first book reports 1.
                book.exposeHelper.bindView(itemBinding.root, viewLifecycleOwner) {
                    ActionLogger.reportShow("page_collect-book-show",
                        PageSourceManager.getPageSourceOrDefault("")){
                        putAny("action", "show")
                        putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                        putAny("block", "book_list")
                        putAny("element_type", "book")
                        putAny("element_id", book.id)
                        putAny("element_args-position", modelPosition + 1)
                    }
                }
            }
            onClick(R.id.layout_root) {
                val book = getModel<BookCollectItemVM>(modelPosition)
                // Outside edit mode a tap only logs a click event with the same one-based
                // position, and nothing is opened here.
                if (!toggleMode) {
                    ActionLogger.reportClick("page_collect-book-click",
                        PageSourceManager.getPageSourceOrDefault("")){
                        putAny("action", "click")
                        putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                        putAny("block", "book_list")
                        putAny("element_type", "book")
                        putAny("element_id", book.id)
                        putAny("element_args-position", modelPosition + 1)
                    }
                } else {
                    // This local toggleMode is the wanted checked state, not the adapter's mode; a
                    // tap on a marked book unchecks it and a tap on an unmarked one checks it.
                    val toggleMode = !book.isMarked
                    notifyDataSetChanged()
                    setChecked(layoutPosition, toggleMode)
                }
            }
            // Keeps isMarked in step with the check state. Any uncheck drops select-all, so a
            // later delete sends ids instead of deleting everything. The delete label is red while
            // at least one book is marked and grey otherwise.
            onChecked { position, checked, _ ->
                val itemBean = getModel<BookCollectItemVM>(position)
                itemBean.isMarked = checked
                if (!checked) {
                    isAllSelected = false
                    binding.tvCheckedAll.text = "全选"
                }
                if (hasCheckedBook()) {
                    binding.tvDelete.setTextColor(Color.parseColor("#ED5533"))
                } else {
                    binding.tvDelete.setTextColor(Color.parseColor("#CCCCCC"))
                }
            }
            // Mirrors the mode into each item's isSelected and into the shared hasSelection, then
            // redraws the rows.
            onToggle { position, toggleMode, _ ->
                val itemBean = getModel<BookCollectItemVM>(position)
                itemBean.isSelected = toggleMode
                mineCollectViewModel.hasSelection.value = toggleMode
                notifyDataSetChanged()
            }
        }.models = bookItems
    }

    /**
     * Reloads from the first page on every resume, so coming back to the screen replaces the list.
     */
    override fun onResume() {
        super.onResume()
        requestRefresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()
        // Shows or hides the edit bar, sets the adapter's toggle mode and, when edit mode ends,
        // clears every check.
        mineCollectViewModel.hasSelection.observe(viewLifecycleOwner) { hasSelection ->
            binding.clEdit.isVisible = hasSelection
            binding.rvCollectList.bindingAdapter.setToggle(hasSelection)
            updateSelectAllText(binding.rvCollectList.bindingAdapter)
        }
        // The value is also published as the shared deleteVisible; when it is true the status view
        // shows the empty state, and its retry button opens the book tab of the find page.
        viewModel.hasData.observe(viewLifecycleOwner) { hasData ->
            mineCollectViewModel.deleteVisible.value = hasData
            if (hasData) {
                binding.statusView.showEmpty("暂无记录")
                binding.statusView.setRetryListener {
                    RouterJump.toMainTab(
                        requireContext(),
                        MainActivity.MainTab.PAGE_FIND.type,
                        FindFragment.FindTab.TAB_BOOK.type
                    )
                }
            }
        }
        // A refresh replaces the list, while a load-more page is appended. A null or empty page
        // adds nothing and leaves the status view as it was; a refresh still notifies the adapter
        // of the cleared list.
        viewModel.collectList.observe(viewLifecycleOwner) {
            if (viewModel.refreshing) {
                binding.rvCollectList.bindingAdapter.mutable.clear()
                bookItems.clear()
                binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
            }
            if (!it.isNullOrEmpty()) {
                it.forEach { item ->
                    if (binding.rvCollectList.bindingAdapter.toggleMode) {
                        item.isSelected = true
                    }
                    bookItems.add(item)
                }
                binding.statusView.showSuccess()
                // With select-all on, the rows of a newly loaded page are checked as well and join
                // the selection.
                if (isAllSelected) {
                    binding.rvCollectList.bindingAdapter.checkedAll()
                }
                binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
            }
        }
        // When first is true the layout is finished through finish(true, second); otherwise only
        // the load-more indicator stops.
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            if (it.first) {
                binding.refresh.finish(true, it.second)
            } else {
                binding.refresh.finishLoadMore()
            }
        }
        viewModel.refreshState.observe(viewLifecycleOwner) {
            // The refresh is over, failed or not.
            isRefreshing = false
            if (it.first) {
                binding.refresh.finish(true, it.second)
            } else {
                binding.refresh.finishRefresh()
            }
        }
        // After the toast, refreshAfterDelete decides whether to reload, close the Activity or
        // trim rows.
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            "删除成功".showToast(
                R.mipmap.icon_toast_success,
                Gravity.TOP,
                54.dp
            )
            refreshAfterDelete()
        }
    }

    // 退出编辑模式时取消全部选中
    @SuppressLint("NotifyDataSetChanged")
    private fun updateSelectAllText(adapter: BindingAdapter) {
        // Acts only outside toggle mode, so turning edit mode on keeps the current checks.
        if (!adapter.toggleMode) {
            adapter.checkedAll(false)
            binding.tvCheckedAll.text = "全选"
            adapter.notifyDataSetChanged()
        }
    }

    private fun requestNextPage() {
        viewModel.loadMore()
    }

    /**
     * The flag is set before the request so that showLoadingUi and showErrorUi leave the status
     * view alone during pull-to-refresh; the refreshState observer clears it.
     */
    private fun requestRefresh() {
        isRefreshing = true
        viewModel.refresh()
    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty("暂无记录")
        binding.statusView.setRetryListener {
            requestRefresh()
        }
    }

    override fun showErrorUi(errMessage: String) {
        // During a refresh the status view is left as it is, so the current list stays visible.
        if (!isRefreshing) {
            binding.statusView.showError(errMessage)
            binding.statusView.setRetryListener {
                requestRefresh()
            }
        }
    }

    override fun showLoadingUi() {
        if (!isRefreshing) {
            binding.statusView.showLoading()
        }
    }

    override fun showSuccessUi() {
        // preloadIndex 3 asks for the next page when the list is three items from its end.
        binding.refresh.onRefresh {
            requestRefresh()
        }.onLoadMore {
            requestNextPage()
        }.preloadIndex = 3
    }

    private fun showDeleteDialog() {
        // The dialog is built once and reused. Its listener reads isAllSelected when the user
        // confirms: select-all sends an empty id list with true, otherwise the marked ids are sent
        // with false. The ids are strings converted with toLong, which throws on a non-numeric id.
        if (deleteDialog == null) {
            deleteDialog = DeleteDialog(requireContext(), object :
                DeleteDialog.DeleteListener {
                override fun onConfirm() {
                    if (isAllSelected) {
                        viewModel.deleteCollect(arrayListOf(), true)
                    } else {
                        val ids = arrayListOf<Long>()
                        ids.addAll(getSelectedBookIds().map { it.toLong() })
                        viewModel.deleteCollect(ids, false)
                    }
                }
            })
        }
        // The text is reset on each show because the same dialog serves both modes.
        if (isAllSelected) {
            deleteDialog?.message = "确定删除全部小说收藏吗？"
            deleteDialog?.subMessage = "删除后小说收藏将无法恢复"
        } else {
            deleteDialog?.message = "确定删除所选小说收藏吗？"
            deleteDialog?.subMessage = ""
        }
        deleteDialog?.show()
    }

    /**
     * Returns at the first marked book; returns false when models is null or empty.
     */
    private fun hasCheckedBook(): Boolean {
        var isSelected = false
        binding.rvCollectList.models?.forEach {
            if (it is BookCollectItemVM && it.isMarked) {
                isSelected = true
                return isSelected
            }
        }
        return isSelected
    }

    /**
     * With select-all on, the Activity closes when selectedCount is 1, and the list reloads
     * otherwise. Without it, the checked positions are cleared and each marked row is removed by
     * id. For example, with marked ids a and c in the list [a, b, c], a is found at 0 and removed
     * to give [b, c], then c is found at 1 and removed to give [b]. Edit mode always ends
     * afterwards.
     */
    private fun refreshAfterDelete() {
        if (isAllSelected) {
            if (mineCollectViewModel.selectedCount == 1) {
                requireActivity().finish()
            } else {
                requestRefresh()
            }
        } else {
            if (mineCollectViewModel.selectedCount == 1) {
                requireActivity().finish()
            } else {
                binding.rvCollectList.bindingAdapter.checkedPosition.clear()
            }
            val ids = getSelectedBookIds()
            ids.forEach { id ->
                val removeIndex = binding.rvCollectList.models
                    ?.indexOfFirst { it is BookCollectItemVM && it.id == id }
                if (removeIndex != null) {
                    removeBookAt(removeIndex)
                }
            }
        }
        mineCollectViewModel.hasSelection.value = false
    }

    /**
     * Returns the ids of the marked books in list order, or an empty list when models is null.
     */
    fun getSelectedBookIds(): ArrayList<String> {
        val selectedIds = binding.rvCollectList.bindingAdapter.models?.filterIsInstance<BookCollectItemVM>()?.filter {
            it.isMarked
        }?.map { it.id } ?: emptyList()
        return ArrayList(selectedIds)
    }

    /**
     * Removes one row with an item animation. When the last row goes, the empty state is shown
     * with a jump to the find page's book tab, and deleteVisible is set to true.
     */
    private fun removeBookAt(removeIndex: Int) {
        if (removeIndex >= 0) {
            binding.rvCollectList.mutable.removeAt(removeIndex)
            binding.rvCollectList.bindingAdapter.notifyItemRemoved(removeIndex)
            if (binding.rvCollectList.models.isNullOrEmpty()) {
                binding.statusView.showEmpty("暂无记录")
                binding.statusView.setRetryListener {
                    RouterJump.toMainTab(
                        requireContext(),
                        MainActivity.MainTab.PAGE_FIND.type,
                        FindFragment.FindTab.TAB_BOOK.type
                    )
                }
                mineCollectViewModel.deleteVisible.value = true
            }
        }
    }

    override fun registerEventBus() = false
}
