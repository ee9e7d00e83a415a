/*
 * Renders the theater search results that the parent SimpleSearchResultFragment's
 * SearchResultViewModel publishes, as a vertical BRV list with five model types drawn from four
 * layouts. Search rows and matched rows highlight the keywords each item carries, or, when an item
 * has none, the current search keyword from the activity-scoped SearchViewModel. Recommendation
 * rows use the same layout as search rows but show plain text. Tapping a search row or a matched
 * row opens SimplePlayerActivity with the item id, and the collect button on a matched row opens
 * the FullModeDialog. showSearchResults depends on initResultRv having run first, because the
 * adapter is a lateinit property.
 */
package com.jz.jzdj.search.view

import com.blankj.utilcode.util.AppUtils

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
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.widgetprovider.FullModeDialog
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.databinding.FragmentSimpleSearchResultTheaterBinding
import com.jz.jzdj.databinding.LayoutSearchNoMoreTipItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBinding
import com.jz.jzdj.databinding.LayoutSearchSimilarTipItemBinding
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.search.vm.MatchModel
import com.jz.jzdj.search.vm.NoMoreTipItem
import com.jz.jzdj.search.vm.RecommendItem
import com.jz.jzdj.search.vm.ResultItem
import com.jz.jzdj.search.vm.SearchBookRow
import com.jz.jzdj.search.vm.SearchItem
import com.jz.jzdj.search.vm.SearchRecommendHeader
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity
import com.jz.jzdj.ui.dialog.PrivacyDialog
import com.jz.jzdj.ui.fragment.BaseBasicFragment
import com.jz.xydj.R
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.ext.appContext
import com.lib.common.ext.loadImage
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.throttleClick
import com.lib.common.util.KeywordHighlighter
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.launch

/**
 * Hosted as a child fragment: resultViewModel casts parentFragment to SimpleSearchResultFragment,
 * so any other parent fails with a ClassCastException on first use.
 */
class SimpleSearchResultTheaterFragment : BaseBasicFragment<BaseViewModel, FragmentSimpleSearchResultTheaterBinding>(R.layout.fragment_simple_search_result_theater) {
    /**
     * Shared with the host activity and its other fragments, and read here only for the current
     * search keyword used as a highlight fallback.
     */
    private val parentViewModel by activityViewModels<SearchViewModel>()
    /**
     * Assigned in initResultRv; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var searchResultAdapter: BindingAdapter

    companion object {
        fun newInstance() = SimpleSearchResultTheaterFragment()
    }

    /**
     * The tag lookup keeps repeated taps on the collect button from stacking several copies of the
     * dialog, because the same tag is used when showing it.
     */
    private fun showPrivacyDialog() {
        if (childFragmentManager.findFragmentByTag("FullModeDialog") != null) {
            return
        }
        lifecycleScope.launch {
            val dialog = FullModeDialog()
            // Confirming opens the in-app web page at the privacy-policy URL constant, titled with
            // the fixed string.
            dialog.confirmCallback = {
                // 打开隐私协议
                BaseWebActivity.start(
                    "隐私政策",
                    ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH
                )
            }
            dialog.dismissCallback = {
            }
            dialog.show(childFragmentManager, "FullModeDialog")
        }
    }

    private fun showSecondCheck() {
        lifecycleScope.launch {
            val activity = requireActivity()
            val secondDialog = PrivacyDialog(activity)
            secondDialog.setOnPrivacyChoiceListener(object : PrivacyDialog.OnPrivacyChoiceListener {
                override fun onResult(agreed: Boolean) {
                    secondDialog.dismiss()
                    if (agreed) {
                        ConfigPresenter.updateUmInitializedStatus(true)
                        UMConfigure.submitPolicyGrantResult(appContext(), true)
                        AppInitHelper.initSdks()
                        AppUtils.relaunchApp()
                    }
                }
            })
            secondDialog.show()
        }
    }

    /**
     * Only successful results replace the list; any other result leaves the previous models and
     * visibility unchanged.
     */
    private fun showSearchResults(result: Resource<ArrayList<SearchItem>>) {
        if (result.isSuccessful) {
            searchResultAdapter.models = result.data
            binding.resultRecyclerView.visibility = View.VISIBLE
            // containerLayout stays visible while the list holds zero or one model, with null data
            // counted as zero. For example, one item shows it and three items hide it.
            binding.containerLayout.setVisibleOrGone((result.data?.size?:0) <= 1)
        }
    }

    /**
     * Lazy because parentFragment is only set once the fragment is attached. Scoping the ViewModel
     * to the parent lets sibling fragments under the same parent share one searchResult.
     */
    private val resultViewModel by lazy {
        ViewModelProvider(parentFragment as SimpleSearchResultFragment).get(SearchResultViewModel::class.java)
    }
    override fun initObserver() {
        // viewLifecycleOwner removes the observer when the view is destroyed, so results never
        // reach a binding that no longer exists.
        resultViewModel.searchResult.observe(this.viewLifecycleOwner) { result -> showSearchResults(result) }
    }

    override fun initView() {
        initResultRv()
    }

    private fun initResultRv() {
        // Both ResultItem and RecommendItem map to layout_search_result_item, so onCreate and
        // onBind must tell them apart by model type, not by layout.
        searchResultAdapter = binding.resultRecyclerView.linear().setup {
            addType<NoMoreTipItem>(R.layout.layout_search_no_more_tip_item)
            addType<SearchRecommendHeader>(R.layout.layout_search_similar_tip_item)
            addType<ResultItem>(R.layout.layout_search_result_item)
            addType<RecommendItem>(R.layout.layout_search_result_item)
            addType<SearchBookRow>(R.layout.layout_search_result_match_item)

            // Runs once for each new view holder. The click listener reads the model at click
            // time, so a recycled holder opens whichever item it currently shows.
            onCreate { viewType ->
                when (viewType) {
                    R.layout.layout_search_result_item -> {
                        val binding = getBinding<LayoutSearchResultItemBinding>()

                        binding.root.throttleClick {
                            val searchItem = getModel<SearchItem>()
                            // Only ResultItem opens the player; RecommendItem rows share the
                            // layout but their taps do nothing.
                            if (searchItem is ResultItem) {
                                SimplePlayerActivity.open(searchItem.theater.id.toInt())
                            }
                        }
                    }
                }
            }

            // 绑定逻辑
            onBind {
                val searchItem = getModel<SearchItem>()
                when (searchItem) {
                    is NoMoreTipItem -> {
                        val binding = getBinding<LayoutSearchNoMoreTipItemBinding>()
                        binding.tipView.text = searchItem.tip
                    }
                    is SearchRecommendHeader -> {
                        val binding = getBinding<LayoutSearchSimilarTipItemBinding>()
                        binding.tvTip.text = searchItem.tip
                    }
                    is ResultItem -> {
                        val binding = getBinding<LayoutSearchResultItemBinding>()
                        bindSearchItem(binding, searchItem, true)
                    }
                    is SearchBookRow -> {
                        val binding = getBinding<LayoutSearchResultMatchItemBinding>()
                        bindAllMatch(searchItem, binding)
                    }
                    is RecommendItem -> {
                        val binding = getBinding<LayoutSearchResultItemBinding>()
                        bindSearchItem(binding, searchItem, false)
                    }
                }
            }
        }

    }

    /**
     * The highlightKeyword flag separates the two callers: true for ResultItem rows and false for
     * RecommendItem rows, which show the title and description unstyled.
     */
    private fun bindSearchItem(
        viewBinding: LayoutSearchResultItemBinding,
        item: SearchItem,
        highlightKeyword: Boolean
    ) {
        when (item) {
            is ResultItem, is RecommendItem -> {
                // Both branches read the same theater field, so the rest of the binding is common
                // to both types.
                val theaterItem = if (item is ResultItem) item.theater else (item as RecommendItem).theater
                with(viewBinding) {
                    coverImage.loadImage(theaterItem.cover)
                    coverImage.bind(theaterItem.rating, 18)
                    val labelLen = theaterItem.subtitle.length
                    // An empty subtitle hides the play-count view entirely instead of leaving a
                    // blank label.
                    tvPlayNum.setVisibleOrGone(labelLen > 0)
                    tvPlayNum.text = theaterItem.subtitle

                    val score = theaterItem.score
                    score.let {
                        // An empty score string is replaced with a fixed placeholder text.
                        tvScoreNum.text = it.ifEmpty { "暂无评分" }
                    }

                    if (highlightKeyword) {
                        val keyWord : String = parentViewModel.searchKeyword.value ?: ""
                        // The item's own keyword list wins whenever it is non-null and non-empty;
                        // otherwise the single current search keyword is used.
                        val keywords = theaterItem.keywords.takeUnless { it.isNullOrEmpty() } ?: listOf(keyWord)
                        val highlightColor = ColorUtils.getColor(R.color.search_hightlight_keyword)
                        tvTitle.text = KeywordHighlighter(theaterItem.title).highlight(keywords) {
                            ForegroundColorSpan(highlightColor)
                        }

                        tvIntro.text = KeywordHighlighter(theaterItem.description).highlight(keywords) {
                            ForegroundColorSpan(highlightColor)
                        }
                    } else {
                        tvTitle.text = theaterItem.title
                        tvIntro.text = theaterItem.description
                    }

                    val tagList = theaterItem.tags
                    // The layout holds a fixed set of tag TextViews, and the loop fills them in
                    // order. With three children and two tags, the first two show and the third is
                    // hidden. With five tags, only the first three appear. Every child must be a
                    // TextView or the cast throws.
                    for (i in 0 until llTagList.childCount) {
                        val child = llTagList.getChildAt(i) as TextView
                        if (i < tagList.size) {
                            child.text = tagList[i]
                            child.visibility = View.VISIBLE
                        } else {
                            child.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a SearchBookRow's MatchModel into the match layout, using the same keyword fallback,
     * subtitle, score and tag rules as bindSearchItem plus a collected-state label.
     */
    private fun bindAllMatch( model : SearchBookRow, item: LayoutSearchResultMatchItemBinding) {
        var matchModel : MatchModel
        matchModel = model.model
        with(item) {
            priceText.text = matchModel.title
            coverImage.loadImage(matchModel.cover)
            coverImage.bind(matchModel.rating, 18)
            val keyWord : String = parentViewModel.searchKeyword.value ?: ""
            val keywords = matchModel.keywords.takeUnless { it.isNullOrEmpty() } ?: listOf(keyWord)
            val highlightColor = ColorUtils.getColor(R.color.search_hightlight_keyword)

            val labelLen = matchModel.subtitle.length
            countText.setVisibleOrGone(labelLen > 0)
            countText.text = matchModel.subtitle

            val score = matchModel.score
            score.let {
                tagText.text = it.ifEmpty { "暂无评分" }
            }
            // The collected flag picks both the label text and its background colour, so both are
            // set in each branch to clear any state left by a recycled row.
            if (matchModel.collected) {
                nameText.text = "已收藏"
                nameText.setBackgroundColor(Color.parseColor("#B2F5F5F5"))
            } else {
                nameText.text = "加入收藏"
                nameText.setBackgroundColor(Color.parseColor("#F5F5F5"))
            }
            // Title and description are both highlighted with the same keyword list and colour.
            priceText.text = KeywordHighlighter(matchModel.title).highlight(keywords) {
                ForegroundColorSpan(highlightColor)
            }

            matchText.text = KeywordHighlighter(matchModel.description).highlight(keywords) {
                ForegroundColorSpan(highlightColor)
            }

            val tagList = matchModel.tags
            // Same fill-and-hide rule as the search row's tag list, applied to infoLayout's
            // children.
            for (i in 0 until infoLayout.childCount) {
                val child = infoLayout.getChildAt(i) as TextView
                if (i < tagList.size) {
                    child.text = tagList[i]
                    child.visibility = View.VISIBLE
                } else {
                    child.visibility = View.GONE
                }
            }
            // Listeners are set again on every bind and capture this bind's matchModel, so a
            // recycled row acts on the item it now shows.
            nameText.throttleClick {
                showPrivacyDialog()
            }

            // The container and the time label both open the player. The id is converted with
            // toInt, so the id value must fit in an Int.
            containerLayout.throttleClick { SimplePlayerActivity.open(matchModel.id.toInt()) }
            timeText.throttleClick { SimplePlayerActivity.open(matchModel.id.toInt()) }
        }
    }

}
