/*
 * Shows followed theaters from VideoFollowViewModel as a paged three-column grid. initView builds
 * the adapter and the load-more hook, and initObserver feeds each followList result into them.
 * fetchFollow runs from both initData and onResume. The first page replaces the grid, and later
 * pages are appended until a short page ends paging.
 */
package com.jz.jzdj.ui.fragment

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.databinding.FragmentVideoFollowBinding
import com.jz.jzdj.databinding.LayoutTheaterFollowItemBinding
import com.jz.jzdj.ui.viewmodel.VideoFollowViewModel
import com.jz.xydj.R
import util.loadImage
import util.setGridManager

class VideoFollowFragment :
    BaseFragment<VideoFollowViewModel, FragmentVideoFollowBinding>(R.layout.fragment_video_follow) {


    /**
     * This is assigned in initView and read by the followList observer, so a result that arrives
     * before initView runs would throw on this lateinit field.
     */
    lateinit var adapter: BindingAdapter
    override fun initData() {
        viewModel.fetchFollow()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.followList.observe(viewLifecycleOwner) { bindState ->
            bindState.success {
                // A result for page DEFAULT_PAGE (0) is a fresh list: it replaces every model and
                // clears any no-more-data state left by an earlier short page.
                if (viewModel.page == DEFAULT_PAGE) {
                    binding.refreshLayout.setNoMoreData(false)
                    adapter.models = it
                } else {
                    adapter.addModels(it)
                    // A page shorter than PAGE_SIZE is treated as the last one and closes further
                    // loading; a full page keeps loading open.
                    if (it.size < PAGE_SIZE) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore(true)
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

            this@VideoFollowFragment.adapter = setup {
                addType<SimpleTheaterBean>(R.layout.layout_theater_follow_item)
                onBind {
                    val data = getModel<SimpleTheaterBean>()
                    getBinding<LayoutTheaterFollowItemBinding>().run {
                        titleText.text = data.title
                        loadImage(data.image, theaterImage, 0, 6)
                        titleText.text = data.title
                        numText.visibility = View.INVISIBLE
                        overText.text = if (data.is_over == 2) "已完结" else "更新中"

                        val p = root.layoutParams
                        // Each cell is a third of the screen width minus 24dp. For example, 1080
                        // px with 24dp = 72 px gives (1080 - 72) / 3 = 336 px.
                        p.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) / 3
                        root.layoutParams = p
                        root.setOnClickListener(TheaterClickListener(data, 0))
                    }
                }
            }
        }

        binding.refreshLayout.onLoadMore {
            // When loadMoreFollow returns false, k(true) is called at once, with no result to wait
            // for.
            if (!viewModel.loadMoreFollow()) {
                k(true)
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchFollow()
    }
}
