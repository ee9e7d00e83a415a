/*
 * Shows watch history from VideoHistoryViewModel as a paged three-column grid, with each cell
 * showing the episode it was watched to. initView builds the adapter and the load-more hook, and
 * initObserver feeds each historyList result into them. fetchHistory runs from both initData and
 * onResume. Page DEFAULT_PAGE replaces the grid, and later pages are appended.
 */
package com.jz.jzdj.ui.fragment

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.databinding.FragmentVideoHistoryBinding
import com.jz.jzdj.databinding.LayoutTheaterHistoryMeItemBinding
import com.jz.jzdj.ui.viewmodel.VideoHistoryViewModel
import com.jz.xydj.R
import util.loadImage
import util.setGridManager

class VideoHistoryFragment :
    BaseFragment<VideoHistoryViewModel, FragmentVideoHistoryBinding>(R.layout.fragment_video_history) {


    /**
     * This is assigned in initView and read by the historyList observer, so a result that arrives
     * first would throw on this lateinit field.
     */
    lateinit var adapter: BindingAdapter
    override fun initData() {
        viewModel.fetchHistory()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.historyList.observe(viewLifecycleOwner) { bindState ->
            bindState.success {
                // The first page replaces all models and resets the no-more-data flag, so paging
                // can start again after an earlier short page.
                if (viewModel.page == DEFAULT_PAGE) {
                    binding.refreshLayout.setNoMoreData(false)
                    adapter.models = it
                } else {
                    adapter.addModels(it)
                    // A page with fewer items than PAGE_SIZE closes further loading.
                    if (it.size < PAGE_SIZE) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            bindState.fail {
                binding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    override fun initView() {
        binding.rvVideo.run {
            // 设置3列的表格布局
            setGridManager(3)

            this@VideoHistoryFragment.adapter = setup {
                addType<SimpleTheaterBean>(R.layout.layout_theater_history_me_item)
                onBind {
                    val data = getModel<SimpleTheaterBean>()
                    getBinding<LayoutTheaterHistoryMeItemBinding>().run {
                        titleText.text = data.title
                        loadImage(data.image, theaterImage, 0, 6)
                        titleText.text = data.title
                        numText.visibility = View.VISIBLE
                        // data.num fills the episode number in the label. For example, num 5 gives
                        // "观看到第5集".
                        numText.text = "观看到第${data.num}集"
                        // is_over equal to 2 picks the first label; any other value shows the
                        // second.
                        overText.text = if (data.is_over == 2) "已完结" else "更新中"

                        val p = root.layoutParams
                        // The cell width is (screen width - 24dp) / 3. For example, 1440 px at
                        // 24dp = 96 px gives 448 px.
                        p.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) / 3
                        root.layoutParams = p
                        root.setOnClickListener(HistoryClickListener(0, data))
                    }
                }
            }
        }

        binding.refreshLayout.onLoadMore {
            // A false return from loadMoreHistory makes k(true) run immediately.
            if (!viewModel.loadMoreHistory()) {
                k(true)
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchHistory()
    }
}
