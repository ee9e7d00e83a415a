/*
 * Shows the user's liked videos in a three-column grid and pages through them with the refresh
 * layout, asking the view model for data in initData and again on every resume. Each likeList
 * emission either appends to or replaces the adapter data, depending on the view model's
 * isLoadMore at that moment. It then syncs the no-more-data flag and the empty hint. The observer
 * uses the lateinit adapter, so it relies on initView having run before any value arrives.
 */
package com.jz.jzdj.ui.fragment

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils

import android.view.View
import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.databinding.FragmentVideoLikeBinding
import com.jz.jzdj.databinding.LayoutTheaterHistoryMeItemBinding
import com.jz.jzdj.ui.viewmodel.VideoLikeViewModel
import com.jz.xydj.R
import util.loadImage

class VideoLikeListFragment :
    BaseFragment<VideoLikeViewModel, FragmentVideoLikeBinding>(R.layout.fragment_video_like) {

    lateinit var adapter: BindingAdapter

    override fun initData() {
        viewModel.fetchLike()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.likeList.observe(viewLifecycleOwner) {
            // Read when each emission arrives, so the view model decides append versus replace for
            // every batch.
            val isLoadMore = viewModel.isLoadMore
            adapter.mutable.apply {
                if (isLoadMore) {
                    addAll(it)
                }else{
                    clear()
                    addAll(it)
                }
            }
            // The flag is set when the view model reports no further pages and cleared otherwise.
            if (!viewModel.isHasMore()) {
                binding.refreshLayout.setNoMoreData(true)
            } else {
                binding.refreshLayout.setNoMoreData(false)
            }
            // Checked after merging, so an empty first page shows the hint while an empty appended
            // page on a non-empty list does not.
            binding.tvHint.isVisible = adapter.mutable.isEmpty()
        }
    }

    override fun initView() {
        adapter = binding.rvVideo.grid(3).setup {
            addType<SimpleTheaterBean>(R.layout.layout_theater_history_me_item)
            onBind {
                val item = getModel<SimpleTheaterBean>()
                val binding = getBinding<LayoutTheaterHistoryMeItemBinding>()
                binding.titleText.text = item.title
                loadImage(item.image, binding.theaterImage, 0, 6)
                binding.titleText.text = item.title
                binding.numText.visibility = View.VISIBLE
                // Shows the episode number stored in num for the like.
                binding.numText.text = "点赞第${item.num}集"
                // Only is_over equal to 2 gets the finished label; any other value shows the
                // updating label.
                binding.overText.text = if (item.is_over == 2) "已完结" else "更新中"
                // three items share the screen width minus the side spacing
                val params = binding.root.layoutParams
                // Example: screen width 1080 px and density 3 make dp2px(24f) 72, so each cell is
                // (1080 - 72) / 3 = 336 px wide.
                params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) / 3
                binding.root.layoutParams = params

                binding.root.setOnClickListener {
                    // The click statistic is reported before navigation, with the parent theater
                    // id under the key theater_id.
                    StatPresent.reportClick {
                        put(item.theater_parent_id, "theater_id")
                    }
                    it.startTheaterActivity(item, "like")
                }
            }
        }

        binding.refreshLayout.apply {
            onLoadMore {
                // Only a false result from loadMoreLike reaches the k(true) call.
                if (!viewModel.loadMoreLike()) {
                    k(true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the request each time the fragment resumes, on top of the initData call.
        viewModel.fetchLike()
    }

}
