package com.jz.jzdj.search.view

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.databinding.FragmentSearchResultTheaterBinding
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.search.vm.NoMoreTipItem
import com.jz.jzdj.search.vm.RecommendItem
import com.jz.jzdj.search.vm.ResultItem
import com.jz.jzdj.search.vm.SearchBookRow
import com.jz.jzdj.search.vm.SearchItem
import com.jz.jzdj.search.vm.SearchRecommendHeader
import com.jz.jzdj.search.vm.SearchTheaterItem
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.ext.clickWithDebounce
import com.lib.common.ext.loadImage
import com.lib.common.ext.visibleOrGone
import com.lib.common.util.KeywordHighlighter
import kotlinx.coroutines.launch

class SearchResultTheaterFragment :
    BaseFragment<BaseViewModel, FragmentSearchResultTheaterBinding>(R.layout.fragment_search_result_theater) {

    private val searchViewModel by activityViewModels<SearchViewModel>()

    private val resultViewModel by lazy {
        // Scoped to the parent SearchResultFragment, so this fragment reads the same
        // SearchResultViewModel instance as the parent does. Lazy, so parentFragment is read only
        // on first use. The cast throws if this fragment is hosted anywhere else.
        ViewModelProvider(parentFragment as SearchResultFragment).get(SearchResultViewModel::class.java)
    }

    private lateinit var searchResultAdapter : BindingAdapter

    private lateinit var remindAdapter: BindingAdapter

    companion object {
        fun newInstance() = SearchResultTheaterFragment()
    }

    private fun bindAllMatch(data: SearchBookRow, cover: LayoutSearchResultMatchItemBinding) {
        val model = data.model
        cover.f.text = model.title
        cover.c.loadImage(model.cover)
        cover.c.showRating(model.rating, 18)

        model.exposeHelper.bindWithLifecycle(cover.root, viewLifecycleOwner) {
            ActionLogger.reportShow("page_search_result_theater_show", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action" , "show")
                putAny("page" , PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_type" , "theater")
                putAny("element_id" , model.theaterId)
                putAny("theater_id" , model.theaterId)
                putAny("position" , model.position)
                // search_result_type is 1 for this row and 0 for ResultItem rows. Recommend rows
                // send no such field.
                putAny("search_result_type" , 1)
                putAny("page_args-word" , searchViewModel.searchKeyWord.value ?: "")
                putAny("search_source" , SearchActivity.searchSource ?: "")
            }
        }

        val curInputText = searchViewModel.searchKeyWord.value ?: ""
        // Uses the model's own keywords when present and non-empty. Otherwise it falls back to the
        // current input as a single keyword. For example, keywords null with input "abc" gives
        // ["abc"]. A null input gives [""].
        val keywords = model.keywords?.takeIf { it.isNotEmpty() } ?: listOf(curInputText)
        val color = ColorUtils.getColor(R.color.search_hightlight_keyword)
        cover.j.visibleOrGone(model.subtitle.isNotEmpty())
        cover.j.text = model.subtitle
        cover.k.text = model.score.ifEmpty {   "暂无评分"}

        if (model.collected) {
            cover.e.text = "已收藏"
            cover.e.setBackgroundColor(Color.parseColor("#B2F5F5F5"))
        } else {
            cover.e.text = "加入收藏"
            cover.e.setBackgroundColor(Color.parseColor("#F5F5F5"))
        }
        // Replaces the plain title set at the top of this method with the highlighted version.
        cover.f.text = KeywordHighlighter(model.title).highlight(keywords) {
            ForegroundColorSpan(color)
        }
        cover.l.text = KeywordHighlighter(model.description).highlight(keywords) {
            ForegroundColorSpan(color)
        }

        // Shows one child per tag, in order, and hides the rest. With 3 children and 1 tag, 1 is
        // shown and 2 are gone. With 5 tags, only the first 3 appear. Every child must be a
        // TextView or the cast throws.
        for (index in 0 until cover.d.childCount) {
            val textView = cover.d.getChildAt(index) as TextView
            if (index < model.tags.size) {
                textView.text = model.tags[index]
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }
        cover.e.clickWithDebounce {
            // The button is redrawn from the value switchCollect returns, not from
            // model.collected. The request always asks for the opposite of model.collected. The
            // click event below is sent at once, before this coroutine finishes.
            lifecycleScope.launch {
                // 切换收藏状态并刷新按钮
                val collected = resultViewModel.switchCollect(model.theaterId, !model.collected)
                cover.e.text = if (collected) "已收藏" else "加入收藏"
                cover.e.setBackgroundColor(Color.parseColor(if (collected) "#B2F5F5F5" else "#F5F5F5"))
            }
            //剧场点击点击收藏/取消收藏
            ActionLogger.reportClick("page_search_result_collect_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action" , "click")
                putAny("page" , PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_type" , "theater")
                putAny("element_id" , model.theaterId)
                putAny("theater_id" , model.theaterId)
                putAny("position" , model.position)
                putAny("page_args-word" , searchViewModel.searchKeyWord.value ?: "")
                putAny("search_source" , SearchActivity.searchSource ?: "")
            }
        }

        cover.b.clickWithDebounce {
            ActionLogger.reportClick("page_search_result_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action" , "click")
                putAny("page" , PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_type" , "theater")
                putAny("element_id" , model.theaterId)
                putAny("theater_id" , model.theaterId)
                putAny("position" , model.position)
                putAny("page_args-word" , searchViewModel.searchKeyWord.value ?: "")
                putAny("search_source" , SearchActivity.searchSource ?: "")
            }
        }

        cover.g.clickWithDebounce {
            ActionLogger.reportClick("page_search_result_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action" , "play")
                putAny("page" , PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_type" , "theater")
                putAny("element_id" , model.theaterId)
                putAny("theater_id" , model.theaterId)
                putAny("position" , model.position)
                putAny("page_args-word" , searchViewModel.searchKeyWord.value ?: "")
                putAny("search_source" , SearchActivity.searchSource ?: "")
            }
        }
    }

    override fun initView() {
        initResultRv()
        initRecommendRv()
    }

    private fun initRecommendRv() {
        remindAdapter = binding.a.linear().setup {
            addType<SearchTheaterItem>(R.layout.layout_search_result_item)
            S {
                val model = getModel<SearchTheaterItem>()
                val item = getBinding<LayoutSearchResultItemBinding>()
                item.c.loadImage(model.cover)
                item.e.text = model.title
                item.j.text = model.description
            }
            M {
                val model = getModel<SearchTheaterItem>()
                ActionLogger.reportClick("page_search_result_theater_reco_click", PageSourceManager.getPageSourceOrDefault("")) {
                    putAny("element_type" , "theater")
                    putAny("action" , "click")
                    putAny("page_args-word" , searchViewModel.searchKeyWord.value ?: "")
                    putAny("element_id" , model.theaterId)
                    putAny("theater_id" , model.theaterId)
                    // Adapter position in the recommend list, not model.position.
                    putAny("position" , modelPosition)
                    putAny("page" , PageSourceManager.getPageSourceOrDefault(""))
                    putAny("search_source" , SearchActivity.searchSource ?: "")
                }
            }
        }
    }

    private fun initResultRv() {
        searchResultAdapter = binding.b.linear().setup {
            // highLight 为 true 时高亮标题与简介中的搜索关键词
            fun bindUI(binding: LayoutSearchResultItemBinding, item: SearchItem, highLight: Boolean) {
                val showData: SearchTheaterItem
                when (item) {
                    is ResultItem -> {
                        showData = item.theater
                        showData.exposeHelper.bindWithLifecycle(binding.root, viewLifecycleOwner) {
                            ActionLogger.reportShow("page_search_result_theater_show", PageSourceManager.getPageSourceOrDefault("")) {
                                putAny("action" , "show")
                                putAny("page" , PageSourceManager.getPageSourceOrDefault(""))
                                putAny("element_type" , "theater")
                                putAny("element_id" , showData.theaterId)
                                putAny("theater_id" , showData.theaterId)
                                putAny("position" , showData.position)
                                putAny("search_result_type" , 0)
                                putAny("page_args-word" , searchViewModel.searchKeyWord.value ?: "")
                                putAny("search_source" , SearchActivity.searchSource ?: "")
                            }
                        }

                    }
                    is RecommendItem -> {
                        showData = item.theater
                        showData.exposeHelper.bindWithLifecycle(binding.root, viewLifecycleOwner) {
                            ActionLogger.reportShow( "page_search_result_theater_recommend_show", PageSourceManager.getPageSourceOrDefault("")) {
                                putAny("action" , "show")
                                putAny("page" , PageSourceManager.getPageSourceOrDefault(""))
                                putAny("element_type" , "theater")
                                putAny("element_id" , showData.theaterId)
                                putAny("theater_id" , showData.theaterId)
                                putAny("position" , showData.position)
                                putAny("page_args-word" , searchViewModel.searchKeyWord.value ?: "")
                                putAny("search_source" , SearchActivity.searchSource ?: "")
                            }
                        }
                    }
                    else -> return
                }

                binding.c.loadImage(showData.cover)
                binding.c.showRating(showData.rating, 18)

                binding.f.visibleOrGone(showData.subtitle.isNotEmpty())
                binding.f.text = showData.subtitle
                binding.g.text =showData.score.ifEmpty {   "暂无评分"}
                if (highLight) {
                    val curInputText = searchViewModel.searchKeyWord.value ?: ""
                    // Same keyword fallback as in bindAllMatch: the model's keywords, or else the
                    // current input alone.
                    val keywords = showData.keywords?.takeIf { it.isNotEmpty() } ?: listOf(curInputText)
                    val color = ColorUtils.getColor(R.color.search_hightlight_keyword)
                    binding.e.text = KeywordHighlighter(showData.title).highlight(keywords) {
                        ForegroundColorSpan(color)
                    }
                    binding.j.text = KeywordHighlighter(showData.description).highlight(keywords) {
                        ForegroundColorSpan(color)
                    }

                } else {
                    binding.e.text = showData.title
                    binding.j.text = showData.description
                }

                // Same tag rule as in bindAllMatch: each child shows the tag at its index, or is
                // hidden when there is none.
                for (i in 0 until binding.d.childCount) {
                    val tagView = binding.d.getChildAt(i) as TextView
                    if (i < showData.tags.size) {
                        tagView.text = showData.tags[i]
                        tagView.visibility = View.VISIBLE
                    } else {
                        tagView.visibility = View.GONE
                    }
                }
            }


            addType<NoMoreTipItem>(R.layout.layout_search_no_more_tip_item)
            addType<SearchRecommendHeader>(R.layout.layout_search_similar_tip_item)
            // ResultItem and RecommendItem share one layout. They differ only in highlighting and
            // in the show event name.
            addType<ResultItem>(R.layout.layout_search_result_item)
            addType<RecommendItem>(R.layout.layout_search_result_item)
            addType<SearchBookRow>(R.layout.layout_search_result_match_item)

            S {
                // SearchRecommendHeader and NoMoreTipItem get no binding here beyond their layout.
                when (val model = getModel<SearchItem>()) {
                    is SearchBookRow -> bindAllMatch(model, getBinding())
                    is ResultItem -> bindUI(getBinding(), model, true)
                    is RecommendItem -> bindUI(getBinding(), model, false)
                }
            }

            M {
                // Only recommend rows send a click event here. Clicks on SearchBookRow are tracked
                // in bindAllMatch instead. Tapping the no-more tip closes the whole host activity.
                when (val refTheater = getModel<SearchItem>()) {
                    is RecommendItem -> {
                        ActionLogger.reportClick( "page_search_result_theater_reco_click", PageSourceManager.getPageSourceOrDefault(""))
                        {
                            putAny("element_type" , "theater")
                            putAny("action" , "click")
                            putAny("page_args-word" , searchViewModel.searchKeyWord.value ?: "")
                            putAny("element_id" , refTheater.theater.theaterId)
                            putAny("theater_id" , refTheater.theater.theaterId)
                            // This is the adapter position, which counts tip and header rows too.
                            // The show events instead send showData.position.
                            putAny("position" , modelPosition)
                            putAny("page" , PageSourceManager.getPageSourceOrDefault(""))
                            putAny("search_source" , SearchActivity.searchSource ?: "")

                        }
                    }

                    is NoMoreTipItem -> {
                        requireActivity().finish()
                    }
                }
            }
        }
    }


    override fun initObserver() {
        // Bound to the view lifecycle, so no callback touches binding after the view is destroyed.
        resultViewModel.theaterResults.observe(viewLifecycleOwner, this::onSearchResultLoaded)
        resultViewModel.keywordResults.observe(viewLifecycleOwner, this::onRecommendLoaded)
    }

    private fun onRecommendLoaded(resource: Resource<ArrayList<SearchTheaterItem>>) {
        // A failed result leaves the current views and list as they are.
        if (resource.isSuccessful) {
            // This hides binding.b and shows binding.c. onSearchResultLoaded does the reverse, so
            // whichever result arrives last decides which one is visible.
            binding.b.visibility = View.GONE
            binding.c.visibility = View.VISIBLE
            if (resource.data?.isNotEmpty() == true) {
                binding.d.visibility = View.VISIBLE
                binding.a.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the space reserved when data is null or empty.
                binding.d.visibility = View.INVISIBLE
                binding.a.visibility = View.INVISIBLE
            }
            remindAdapter.models = resource.data
        }
    }

    private fun onSearchResultLoaded(resource: Resource<ArrayList<SearchItem>>) {
        if (resource.isSuccessful) {
            // binding.b holds searchResultAdapter's list, so it is shown only once its models are
            // set.
            searchResultAdapter.models = resource.data
            binding.b.visibility = View.VISIBLE
            binding.c.visibility = View.GONE
        }
    }
}
