/*
 * Renders the theater search results in two alternative panels and logs how users see and tap
 * them. scrollRoot holds firstRecyclerView, which remindAdapter fills with keyword
 * recommendations. secondRecyclerView uses searchResultAdapter for mixed rows: a full-match row,
 * result rows, recommend rows, a header and a closing tip. Both lists come from the
 * SearchResultViewModel owned by the parent SearchResultFragment and arrive through the LiveData
 * observed in initObserver. Highlighting and event payloads read the keyword from the
 * activity-scoped SearchViewModel at bind or click time. initView must create both adapters before
 * any observed data is delivered, since the adapters are lateinit.
 */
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

    /**
     * Scoped to the host activity, so the keyword read here is the one held at activity level, not
     * a copy owned by this fragment.
     */
    internal val searchViewModel by activityViewModels<SearchViewModel>()

    /**
     * Resolved from the parent fragment's ViewModelStore, so this fragment and
     * SearchResultFragment share one instance and its loaded results. The cast throws
     * ClassCastException if the parent is any other fragment or is null, and lazy defers that
     * lookup to first use.
     */
    private val resultViewModel by lazy {
        ViewModelProvider(parentFragment as SearchResultFragment).get(SearchResultViewModel::class.java)
    }

    /**
     * Assigned in initResultRv; onSearchResultLoaded writes its models, so using it before
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var searchResultAdapter : BindingAdapter

    /**
     * Assigned in initRecommendRv and fed by onRecommendLoaded under the same rule as
     * searchResultAdapter.
     */
    private lateinit var remindAdapter: BindingAdapter

    companion object {
        fun newInstance() = SearchResultTheaterFragment()
    }

    /**
     * Binds the full-match row from the SearchBookRow's model: cover, rating badge, subtitle,
     * score, collect button, highlighted title and description, and up to as many tags as
     * infoLayout has children.
     */
    private fun bindAllMatch(data: SearchBookRow, cover: LayoutSearchResultMatchItemBinding) {
        val model = data.model
        cover.priceText.text = model.title
        cover.coverImage.loadImage(model.cover)
        cover.coverImage.bind(model.rating, 18)

        // The show event sends search_result_type 1, while ResultItem rows in bindUI send 0, so
        // the two kinds of exposure can be told apart under the same event name.
        model.exposeHelper.bindView(cover.root, viewLifecycleOwner) {
            ActionLogger.reportShow("page_search_result_theater_show", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action" , "show")
                putAny("page" , PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_type" , "theater")
                putAny("element_id" , model.theaterId)
                putAny("theater_id" , model.theaterId)
                putAny("position" , model.position)
                putAny("search_result_type" , 1)
                putAny("page_args-word" , searchViewModel.searchKeyword.value ?: "")
                putAny("search_source" , SearchActivity.searchSource ?: "")
            }
        }

        val curInputText = searchViewModel.searchKeyword.value ?: ""
        // Highlight terms are the model's own keywords when it has a non-empty list; otherwise the
        // whole current input is the only term, e.g. null keywords and input "abc" give
        // listOf("abc").
        val keywords = model.keywords?.takeIf { it.isNotEmpty() } ?: listOf(curInputText)
        val color = ColorUtils.getColor(R.color.search_hightlight_keyword)
        cover.countText.visibleOrGone(model.subtitle.isNotEmpty())
        cover.countText.text = model.subtitle
        cover.tagText.text = model.score.ifEmpty {   "暂无评分"}

        // The collect button's label and background follow model.collected at bind time; the click
        // coroutine below re-applies the same mapping after its request.
        if (model.collected) {
            cover.nameText.text = "已收藏"
            cover.nameText.setBackgroundColor(Color.parseColor("#B2F5F5F5"))
        } else {
            cover.nameText.text = "加入收藏"
            cover.nameText.setBackgroundColor(Color.parseColor("#F5F5F5"))
        }
        cover.priceText.text = KeywordHighlighter(model.title).highlight(keywords) {
            ForegroundColorSpan(color)
        }
        cover.matchText.text = KeywordHighlighter(model.description).highlight(keywords) {
            ForegroundColorSpan(color)
        }

        // Tag slots are the fixed children of infoLayout. With 3 children and 2 tags, the first
        // two show tags and the third is GONE; tags beyond the child count are never shown. Every
        // child must be a TextView or the cast throws.
        for (index in 0 until cover.infoLayout.childCount) {
            val textView = cover.infoLayout.getChildAt(index) as TextView
            if (index < model.tags.size) {
                textView.text = model.tags[index]
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }
        cover.nameText.clickWithDebounce {
            // The request asks for the opposite of model.collected; the model flips only when it
            // succeeds. The click event below is sent at once, before this coroutine finishes.
            lifecycleScope.launch {
                // 切换收藏状态并刷新按钮
                val res = resultViewModel.followOrUnfollowTheater(model.theaterId.toInt(), 6, !model.collected, true, false)
                // The label and colour are re-derived from the model afterwards, so on a failed
                // request the button keeps its previous state.
                if (res.isSuccessful) model.isCollected = !model.isCollected
                val collected = model.collected
                cover.nameText.text = if (collected) "已收藏" else "加入收藏"
                cover.nameText.setBackgroundColor(Color.parseColor(if (collected) "#B2F5F5F5" else "#F5F5F5"))
            }
            //剧场点击点击收藏/取消收藏
            ActionLogger.reportClick("page_search_result_collect_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action" , "click")
                putAny("page" , PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_type" , "theater")
                putAny("element_id" , model.theaterId)
                putAny("theater_id" , model.theaterId)
                putAny("position" , model.position)
                putAny("page_args-word" , searchViewModel.searchKeyword.value ?: "")
                putAny("search_source" , SearchActivity.searchSource ?: "")
            }
        }

        // A tap on the row opens the drama's play page, the play button too (each after its click
        // event).
        cover.containerLayout.clickWithDebounce(action = MatchItemClickListener(model, this))

        cover.timeText.clickWithDebounce(action = MatchPlayClickListener(model, this))
    }

    /**
     * Both adapters are created here, so initView has to run before initObserver can deliver data.
     */
    override fun initView() {
        initResultRv()
        initRecommendRv()
    }

    private fun initRecommendRv() {
        // The recommend list registers only SearchTheaterItem rows, all bound with the plain,
        // unhighlighted text.
        remindAdapter = binding.firstRecyclerView.linear().setup {
            addType<SearchTheaterItem>(R.layout.layout_search_result_item)
            // The row's tap opens the drama (RecommendTheaterClickListener), set once per holder.
            onCreate(RecommendHolderCreate(this@SearchResultTheaterFragment))
            onBind {
                val model = getModel<SearchTheaterItem>()
                val item = getBinding<LayoutSearchResultItemBinding>()
                item.coverImage.loadImage(model.cover)
                item.tvTitle.text = model.title
                item.tvIntro.text = model.description
            }
            // This handler only reports the click; position is the adapter's modelPosition, not
            // the model.position sent with show events.
            onClick(R.id.cl_content) {
                val model = getModel<SearchTheaterItem>()
                ActionLogger.reportClick("page_search_result_theater_reco_click", PageSourceManager.getPageSourceOrDefault("")) {
                    putAny("element_type" , "theater")
                    putAny("action" , "click")
                    putAny("page_args-word" , searchViewModel.searchKeyword.value ?: "")
                    putAny("element_id" , model.theaterId)
                    putAny("theater_id" , model.theaterId)
                    putAny("position" , modelPosition)
                    putAny("page" , PageSourceManager.getPageSourceOrDefault(""))
                    putAny("search_source" , SearchActivity.searchSource ?: "")
                }
            }
        }
    }

    private fun initResultRv() {
        // bindUI is local to the setup block, so onBind below can reach it and it captures the
        // fragment's searchViewModel and viewLifecycleOwner.
        searchResultAdapter = binding.secondRecyclerView.linear().setup {
            // highLight 为 true 时高亮标题与简介中的搜索关键词
            fun bindUI(binding: LayoutSearchResultItemBinding, item: SearchItem, highLight: Boolean) {
                val showData: SearchTheaterItem
                // Each branch attaches its own exposure event and sets showData. Any other
                // SearchItem type returns before anything is bound.
                when (item) {
                    is ResultItem -> {
                        showData = item.theater
                        showData.exposeHelper.bindView(binding.root, viewLifecycleOwner) {
                            ActionLogger.reportShow("page_search_result_theater_show", PageSourceManager.getPageSourceOrDefault("")) {
                                putAny("action" , "show")
                                putAny("page" , PageSourceManager.getPageSourceOrDefault(""))
                                putAny("element_type" , "theater")
                                putAny("element_id" , showData.theaterId)
                                putAny("theater_id" , showData.theaterId)
                                putAny("position" , showData.position)
                                putAny("search_result_type" , 0)
                                putAny("page_args-word" , searchViewModel.searchKeyword.value ?: "")
                                putAny("search_source" , SearchActivity.searchSource ?: "")
                            }
                        }

                    }
                    is RecommendItem -> {
                        showData = item.theater
                        showData.exposeHelper.bindView(binding.root, viewLifecycleOwner) {
                            // The recommend show event carries no search_result_type field, unlike
                            // the result row's event.
                            ActionLogger.reportShow( "page_search_result_theater_recommend_show", PageSourceManager.getPageSourceOrDefault("")) {
                                putAny("action" , "show")
                                putAny("page" , PageSourceManager.getPageSourceOrDefault(""))
                                putAny("element_type" , "theater")
                                putAny("element_id" , showData.theaterId)
                                putAny("theater_id" , showData.theaterId)
                                putAny("position" , showData.position)
                                putAny("page_args-word" , searchViewModel.searchKeyword.value ?: "")
                                putAny("search_source" , SearchActivity.searchSource ?: "")
                            }
                        }
                    }
                    else -> return
                }

                binding.coverImage.loadImage(showData.cover)
                binding.coverImage.bind(showData.rating, 18)

                binding.tvPlayNum.visibleOrGone(showData.subtitle.isNotEmpty())
                binding.tvPlayNum.text = showData.subtitle
                binding.tvScoreNum.text =showData.score.ifEmpty {   "暂无评分"}
                // onBind passes true only for ResultItem rows, so recommend rows in this list
                // always show plain title and intro text.
                if (highLight) {
                    val curInputText = searchViewModel.searchKeyword.value ?: ""
                    // Same keyword fallback as in bindAllMatch: the model's non-empty keywords,
                    // else the current input alone.
                    val keywords = showData.keywords?.takeIf { it.isNotEmpty() } ?: listOf(curInputText)
                    val color = ColorUtils.getColor(R.color.search_hightlight_keyword)
                    binding.tvTitle.text = KeywordHighlighter(showData.title).highlight(keywords) {
                        ForegroundColorSpan(color)
                    }
                    binding.tvIntro.text = KeywordHighlighter(showData.description).highlight(keywords) {
                        ForegroundColorSpan(color)
                    }

                } else {
                    binding.tvTitle.text = showData.title
                    binding.tvIntro.text = showData.description
                }

                // Same tag-slot rule as in bindAllMatch, applied to the children of llTagList.
                for (i in 0 until binding.llTagList.childCount) {
                    val tagView = binding.llTagList.getChildAt(i) as TextView
                    if (i < showData.tags.size) {
                        tagView.text = showData.tags[i]
                        tagView.visibility = View.VISIBLE
                    } else {
                        tagView.visibility = View.GONE
                    }
                }
            }


            // ResultItem and RecommendItem share one layout, which is why bindUI can take a single
            // LayoutSearchResultItemBinding for both.
            addType<NoMoreTipItem>(R.layout.layout_search_no_more_tip_item)
            addType<SearchRecommendHeader>(R.layout.layout_search_similar_tip_item)
            addType<ResultItem>(R.layout.layout_search_result_item)
            addType<RecommendItem>(R.layout.layout_search_result_item)
            addType<SearchBookRow>(R.layout.layout_search_result_match_item)
            // A result or recommend row's tap opens the drama (ResultRvItemClickLambda), set once per
            // holder.
            onCreate(ResultRvCreateLambda(this@SearchResultTheaterFragment))

            // NoMoreTipItem and SearchRecommendHeader have no branch here, so their layouts show
            // only their static content.
            onBind {
                when (val model = getModel<SearchItem>()) {
                    is SearchBookRow -> bindAllMatch(model, getBinding())
                    is ResultItem -> bindUI(getBinding(), model, true)
                    is RecommendItem -> bindUI(getBinding(), model, false)
                }
            }

            // Taps on cl_content or tv_tip: a RecommendItem only logs here, and the no-more tip
            // closes the whole activity. ResultItem and SearchBookRow rows do nothing in this
            // handler.
            onClick(R.id.cl_content, R.id.tv_tip) {
                when (val refTheater = getModel<SearchItem>()) {
                    is RecommendItem -> {
                        ActionLogger.reportClick( "page_search_result_theater_reco_click", PageSourceManager.getPageSourceOrDefault(""))
                        {
                            putAny("element_type" , "theater")
                            putAny("action" , "click")
                            putAny("page_args-word" , searchViewModel.searchKeyword.value ?: "")
                            putAny("element_id" , refTheater.theater.theaterId)
                            putAny("theater_id" , refTheater.theater.theaterId)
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


    /**
     * Bound to the view lifecycle, so updates stop when the view is destroyed, and a recreated
     * view receives the latest value again.
     */
    override fun initObserver() {
        resultViewModel.theaterResults.observe(viewLifecycleOwner, this::onSearchResultLoaded)
        resultViewModel.keywordResults.observe(viewLifecycleOwner, this::onRecommendLoaded)
    }

    /**
     * A failed resource is ignored, so whatever panel and list were showing stay unchanged.
     */
    private fun onRecommendLoaded(resource: Resource<ArrayList<SearchTheaterItem>>) {
        if (resource.isSuccessful) {
            // This hides binding.secondRecyclerView and shows binding.scrollRoot. onSearchResultLoaded does the reverse, so
            // whichever result arrives last decides which one is visible.
            binding.secondRecyclerView.visibility = View.GONE
            binding.scrollRoot.visibility = View.VISIBLE
            // Null or empty data hides the title and list as INVISIBLE, not GONE, so they keep
            // their space inside scrollRoot. Even so, the adapter's models are still set to that
            // null or empty data.
            if (resource.data?.isNotEmpty() == true) {
                binding.titleText.visibility = View.VISIBLE
                binding.firstRecyclerView.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.INVISIBLE
                binding.firstRecyclerView.visibility = View.INVISIBLE
            }
            remindAdapter.models = resource.data
        }
    }

    /**
     * A failed resource changes nothing, leaving the previous list and panel in place.
     */
    private fun onSearchResultLoaded(resource: Resource<ArrayList<SearchItem>>) {
        if (resource.isSuccessful) {
            // binding.secondRecyclerView holds searchResultAdapter's list, so it is shown only once its models are
            // set.
            searchResultAdapter.models = resource.data
            binding.secondRecyclerView.visibility = View.VISIBLE
            binding.scrollRoot.visibility = View.GONE
        }
    }
}
