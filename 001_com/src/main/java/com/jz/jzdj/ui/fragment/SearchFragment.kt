/*
 * Shows the search page: it asks the view model for search history and hot theaters, and hands the
 * resulting LiveData to HistoryObserver and HotTheaterObserver, which each receive this fragment.
 * Hot items are rendered twice, as a three-column grid and as a vertical list whose rows each hold
 * a horizontal tag list. Tapping an item in either list reports a click with the theater id and
 * then opens ShortVideoActivity2. Tapping a tag passes its text to keywordListener. Page-view
 * events are reported on resume and whenever the fragment is unhidden, and the loading overlay is
 * toggled by swapping its visibility and image.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.TheaterSearchHotItem
import com.jz.jzdj.data.response.TheaterSearchHotTag
import com.jz.jzdj.databinding.FragmentSearchBinding
import com.jz.jzdj.databinding.LayoutHotGridItemBinding
import com.jz.jzdj.databinding.LayoutHotLinearItemBinding
import com.jz.jzdj.databinding.LayoutHotTagsItemBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.androidtagview.TagView
import com.jz.jzdj.ui.viewmodel.SearchFragmentViewModel
import com.jz.xydj.R
import app.loading.LoadingDialogEntity
import app.log.PageSourceManager
import com.lib.common.ext.dp
import com.lib.common.ext.formatCount
import com.lib.common.ext.loadImage
import history.HistoryObserver
import theater.HotTheaterObserver

/**
 * @classify 页面
 * @description 搜索页
 */
class SearchFragment :
    BaseFragment<SearchFragmentViewModel, FragmentSearchBinding>(R.layout.fragment_search) {

    companion object {
        const val ZERO: Int = 0
    }

    /**
     * Callback through which the host receives the text of a tapped tag.
     */
    interface OnKeywordClickListener {
        fun onKeywordClick(keyword: String?)
    }

    /**
     * When this is null, tag taps are ignored.
     */
    var keywordListener: OnKeywordClickListener? = null

    /**
     * This identifier matches the page name passed to every StatPresent report in this class.
     */
    override fun describe(): String {
        return "page_search"
    }

    /**
     * The loads only request data. Results arrive through the LiveData observed in initObserver.
     */
    override fun initData() {

        viewModel.loadHistory()
        viewModel.loadHotTheater()
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.historyData.observe(this@SearchFragment, HistoryObserver(this@SearchFragment))

        viewModel.hotTheaterData.observe(
            this@SearchFragment,
            HotTheaterObserver(this@SearchFragment)
        )

    }


    override fun initView() {
        super.initView()

        binding.tagView.setOnTagClickListener(object : TagView.TagClickListener {
            override fun onTagClick(text: String) {

                if (keywordListener != null) {
                    keywordListener!!.onKeywordClick(text)
                }

            }

            override fun onTagClear() {}
            override fun onTagCancel() {}
        })

        // Each grid cell binds a TheaterSearchHotItem. The rank label is one-based, so the item at
        // position 0 shows "1".
        binding.rvHotGrid.grid(3).setup {
            addType<TheaterSearchHotItem> { R.layout.layout_hot_grid_item }

            onBind {
                val itemViewBinding = getBinding<LayoutHotGridItemBinding>()
                val model = getModel<TheaterSearchHotItem>()

                itemViewBinding.ivCover.loadImage(model.cover_url)
                itemViewBinding.tvNum.text = (modelPosition + 1).toString() + ""


                // Only positions 0 to 2 set a rank image. No other branch touches ivNun.
                when (modelPosition) {
                    0 -> {
                        itemViewBinding.ivNun.setImageResource(R.mipmap.icon_hot_grid_first)
                    }

                    1 -> itemViewBinding.ivNun.setImageResource(R.mipmap.icon_hot_grid_second)
                    2 -> itemViewBinding.ivNun.setImageResource(R.mipmap.icon_hot_grid_third)
                }

                itemViewBinding.tvTitle.text = model.title

                // Only an is_over value of 2 counts as finished; every other value shows as
                // still updating.
                itemViewBinding.tvState.text = if (model.is_over == 2) "已完结" else "更新中"

            }

            onClick(R.id.cl_content) {
                val model = getModel<TheaterSearchHotItem>()

                // The click is reported before the player is launched. This grid passes 13 as the
                // second argument, while the linear list passes 14.
                StatPresent.reportClick("page_search_click_item_hot", "page_search") {
                    putString(model.id, "theater_id")

                }
                ShortVideoActivity2.start(
                    model.id,
                    13,
                    model.title
                )

            }
        }



        //设置不可嵌套滚动
        binding.rvHotLinear.setHasFixedSize(true)
        // Nested scrolling is turned off, so this list does not take part in the parent's nested
        // scrolling.
        binding.rvHotLinear.setNestedScrollingEnabled(false)

        binding.rvHotLinear.linear().setup {

            addType<TheaterSearchHotItem> { R.layout.layout_hot_linear_item }

            onBind {

                val itemViewBinding = getBinding<LayoutHotLinearItemBinding>()
                val model = getModel<TheaterSearchHotItem>()

                itemViewBinding.ivCover.loadImage(model.cover_url)


                // The padding follows the width of the label set below. Position 5 shows "9" and
                // gets 7dp, while position 6 shows "10" and gets 4dp.
                if (modelPosition > 5) {
                    itemViewBinding.tvState.setPadding(4f.dp.toInt(), 0, 0, 0)
                } else {
                    itemViewBinding.tvState.setPadding(7f.dp.toInt(), 0, 0, 0)
                }

                // The rank starts at 4, so position 0 shows "4". Here tvState holds the rank,
                // tvLookCount the title, tvTitle the finished or updating status, and tvNum the
                // formatted like count.
                itemViewBinding.tvState.text = (modelPosition + 4).toString() + ""

                itemViewBinding.tvLookCount.text = model.title

                itemViewBinding.tvTitle.text = if (model.is_over == 2) "已完结" else "更新中"

                itemViewBinding.tvNum.text = formatCount(model.like_num) + "人在追"


                // The nested horizontal adapter is set up again on every bind, and its models are
                // replaced with this item's class_two tags.
                val rvTags = itemViewBinding.rvTags
                rvTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<TheaterSearchHotTag> { R.layout.layout_hot_tags_item }

                    onBind {
                        val itemTagViewBinding = getBinding<LayoutHotTagsItemBinding>()
                        val model = getModel<TheaterSearchHotTag>()
                        itemTagViewBinding.tagText.text = model.class_name
                    }
                }.models = model.class_two

            }



            onClick(R.id.cl_content) {
                val model = getModel<TheaterSearchHotItem>()
                StatPresent.reportClick("page_search_click_item", "page_search") {
                    putString(model.id, "theater_id")

                }
                ShortVideoActivity2.start(
                    model.id,
                    14,
                    model.title
                )

            }
        }
    }

    /**
     * Each time the fragment becomes visible, a view event is reported with the previous page
     * source and history is loaded again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            StatPresent.reportShow("page_search_view", "page_search") {
                putString(PageSourceManager.getPreviousPageSource(), "from_page")
            }
            viewModel.loadHistory()
        }


    }

    /**
     * This sends the same view event as onHiddenChanged, so the two paths are reported alike.
     */
    override fun onResume() {
        super.onResume()
        StatPresent.reportShow("page_search_view", "page_search") {
            putString(PageSourceManager.getPreviousPageSource(), "from_page")
        }
    }

    /**
     * Hides the loading container and clears its image.
     */
    override fun dismissCustomLoading(setting: LoadingDialogEntity) {

        binding.loading.let {
            it.visibility = View.GONE
        }
        binding.ivLoadingBone.let {
            it.setImageDrawable(null)
        }
    }

    /**
     * Shows the loading container with the list-loading image.
     */
    override fun showCustomLoading(setting: LoadingDialogEntity) {

        binding.loading.visibility = View.VISIBLE
        binding.ivLoadingBone.let {
            it.setImageResource(R.mipmap.loading_common_list)
        }
    }

}
