/*
 * Shows search results for a keyword above a three-column grid of recommended items, each list fed
 * by its own view model LiveData. initData reads the keyword from the arguments and asks the view
 * model to load. initView builds both adapters and observers that swap in each new list. Result
 * rows read the shared keywords field at bind time to paint matches red. Item taps report a stat
 * and then open the short video screen.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.jz.jzdj.app.presenter.ConfigPresenter
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.FragmentSearchResultBinding
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultLikeItemBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.viewmodel.SearchResultVM
import com.jz.xydj.R
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import dimens.dpToPx
import dimens.dpToPxInt
import entity.RecommendEntry
import entity.SearchResultEntry
import ext.appContext
import ext.grid
import ext.linear
import ext.loadImage
import ext.setup
import loading.LoadingSetting
import page.PageRecorder
import span.SpanText
import views.visible

class SearchResultFragment : BaseFragment<SearchResultVM, FragmentSearchResultBinding>(R.layout.fragment_search_result) {
    /**
     * Set in initData and read by every result bind; while empty, no highlighting happens.
     */
    var keywords: String = ""
    /**
     * Both adapters are assigned in initView, and the LiveData observers there assign their
     * models, so neither is touched before setup.
     */
    lateinit var searchResultAdapter: BindingAdapter
    lateinit var recommendAdapter: BindingAdapter

    override fun initView() {
        super.initView()
        val recommendRv = binding.mRecommendRV
        recommendRv.addItemDecoration(GridSpacingItemDecoration(25f.dpToPx().toInt()))
        recommendRv.grid(3)
        recommendAdapter = recommendRv.setup {
            addType<RecommendEntry>(R.layout.layout_search_result_like_item)
            onBind {
                val itemBinding = getBinding<LayoutSearchResultLikeItemBinding>()
                val itemData = getModel<RecommendEntry>()
                // An empty id hides the mark with INVISIBLE rather than GONE, so the item keeps
                // its layout space.
                if(itemData.id.isEmpty()) {
                    itemBinding.markView.visibility = View.INVISIBLE
                } else {
                    itemBinding.markView.visibility = View.VISIBLE
                }
                itemBinding.ivCover.loadImage(itemData.coverUrl)
                itemBinding.tvTitle.text = itemData.title
                itemBinding.tvDesc.text = itemData.desc
            }

            onClick(R.id.cl_content) {
                val itemData = getModel<RecommendEntry>()
                // The click event carries the item id under the key theater_id and the page name
                // from pageName().
                StatPresent.reportClick("page_search_result_click_item", pageName()) {
                    put(itemData.id, "theater_id")
                }
                // A non-numeric id opens nothing here. The second argument differs from the one used for
                // search-result taps.
                itemData.id.toIntOrNull()?.let { ShortVideoActivity2.ShortVideoLauncher.start(it, 16, itemData.title) }
            }
        }
        val searchRv = binding.mSearchResultRV
        searchRv.linear(0, 15)
        searchResultAdapter = searchRv.setup {
            addType<SearchResultEntry>(R.layout.layout_search_result_item)
            onBind {
                val itemBinding = getBinding<LayoutSearchResultItemBinding>()
                val itemData = getModel<SearchResultEntry>()
                itemBinding.ivCover.loadImage(itemData.coverUrl)
                // Each tag past the first adds 6dp; for example, 3 tags give (3 - 1) * 6 = 12dp,
                // while 0 or 1 tag gives 0.
                val likeWidth = if(itemData.tags.size > 1) ((itemData.tags.size - 1) * 6).dpToPxInt() else 0
                // limit the title width to the screen width minus the cover and tag areas
                val metrics = DisplayMetrics()
                val windowManager = appContext().getSystemService("window") as WindowManager
                windowManager.defaultDisplay.getMetrics(metrics)
                // With 3 tags, 146dp + 3 * 32dp + 12dp = 254dp is taken from the screen width; the
                // sum is in pixels before toInt truncates it.
                itemBinding.tvTitle.maxWidth = (metrics.widthPixels - 146f.dpToPx() - (itemData.tags.size * 32).dpToPxInt() - likeWidth).toInt()
                // highlight every occurrence of the keyword
                val introText = SpanText(itemData.intro)
                val introKeyword = keywords
                var introIndex = 0
                // The isNotEmpty check keeps an empty keyword from matching at index 0 forever.
                // Jumping past each match gives non-overlapping, case-sensitive matches: "aa" in
                // "aaa" colours only 0 to 2.
                while (introIndex != -1 && introKeyword.isNotEmpty()) {
                    introIndex = introText.toString().indexOf(introKeyword, introIndex)
                    if (introIndex != -1) {
                        // The span end is exclusive, so exactly the keyword's characters turn red.
                        introText.setSpan(ForegroundColorSpan(Color.RED), introIndex, introKeyword.length + introIndex, introText.flags)
                        introIndex += introKeyword.length
                    }
                }
                itemBinding.tvIntro.text = introText
                val titleText = SpanText(itemData.title)
                val titleKeyword = keywords
                var titleIndex = 0
                // Same scan as for the intro, run over the title with its own index.
                while (titleIndex != -1 && titleKeyword.isNotEmpty()) {
                    titleIndex = titleText.toString().indexOf(titleKeyword, titleIndex)
                    if (titleIndex != -1) {
                        titleText.setSpan(ForegroundColorSpan(Color.RED), titleIndex, titleKeyword.length + titleIndex, titleText.flags)
                        titleIndex += titleKeyword.length
                    }
                }
                itemBinding.tvTitle.text = titleText
                val childCount = itemBinding.llTags.childCount;
                // The tag TextViews come fixed in the layout; tags beyond childCount are not
                // shown, and children beyond the tag count are set GONE so recycled rows drop old
                // tags.
                for (i in 0 until childCount) {
                    // Every child of llTags must be a TextView or this cast throws.
                    val view = itemBinding.llTags.getChildAt(i) as TextView
                    if(i < itemData.tags.size) {
                        view.text = itemData.tags[i]
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                }
            }

            onClick(R.id.cl_content) {
                val itemData = getModel<SearchResultEntry>()
                StatPresent.reportClick("page_search_result_click_item", pageName()) {
                    put(itemData.id, "theater_id")
                }
                // Here the id must parse as an Int, since toInt throws otherwise.
                ShortVideoActivity2.ShortVideoLauncher.start(itemData.id.toInt(), 15, itemData.title)
            }
        }
        viewModel.searchResults.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list rather than appending to it.
            searchResultAdapter.models = it
        }
        viewModel.recommendResults.observe(viewLifecycleOwner) {
            recommendAdapter.models = it
        }
    }

    override fun showCustomLoading(setting: LoadingSetting) {
        binding.loadingLayout.visible()
        // The loading image is set only while the overlay is shown.
        binding.ivLoading.setImageResource(R.mipmap.loading_common_list)
    }

    override fun dismissCustomLoading(setting: LoadingSetting) {
        binding.loadingLayout.visibility = View.GONE
        // Clearing the drawable drops the image reference while the overlay is hidden.
        binding.ivLoading.setImageDrawable(null)
    }

    override fun initData() {
        // Without arguments nothing is loaded and keywords stays empty.
        arguments?.let {
            keywords = it.getString(
                "key_keywords") ?: ""
            viewModel.loadByKeywords(keywords)
        }
    }

    override fun onResume() {
        super.onResume()
        // The heading is chosen again on every resume, so a change to the personalization setting
        // shows on return.
        if(ConfigPresenter.isPersonalizeContentOn()) {
            binding.tvRecommendTitle.text = "猜你喜欢"
        } else {
            binding.tvRecommendTitle.text = "热播剧"
        }
        // A show event is reported on every resume, tagged with the page PageRecorder gives as the
        // source.
        StatPresent.reportShow("page_search_result_view", pageName()) {
            put(PageRecorder.fromPage(), "from_page")
        }
    }

    /**
     * This name is passed to both the click and the show reports.
     */
    override fun pageName(): String = "page_seearch_result"

    companion object {
        const val INITIAL_INDEX = 0
    }
}
