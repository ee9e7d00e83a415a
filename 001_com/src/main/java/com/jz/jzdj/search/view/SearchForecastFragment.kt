/*
 * Shows suggestion words for the keyword typed on the search screen and turns a tapped suggestion
 * into a search. Keyword changes from the activity-scoped SearchViewModel make this fragment's own
 * view model fetch suggestions, and each resulting list is pushed into the RecyclerView adapter
 * built in initView. A tap logs a click, records the search source, writes the word into the
 * shared keyword and input values, and switches the page to the result state.
 */
package com.jz.jzdj.search.view

import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.databinding.FragmentSearchForecastBinding
import com.jz.jzdj.databinding.ItemSearchForecastWordBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.ForecastWord
import com.jz.jzdj.search.viewmodel.SearchForecastViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.xydj.R

/**
 * 搜索联想词页面
 */
class SearchForecastFragment : BaseFragment<SearchForecastViewModel, FragmentSearchForecastBinding>(R.layout.fragment_search_forecast) {
    companion object {
        fun newInstance() = SearchForecastFragment()
    }

    /**
     * Scoped to the activity, so its keyword, input text and page state are the same instance the
     * hosting activity and other fragments use.
     */
    private val searchViewModel by activityViewModels<SearchViewModel>()

    override fun initObserver() {
        // Each new forecastKeyword value starts a forecast request; observing through
        // viewLifecycleOwner stops updates once this fragment's view is destroyed.
        searchViewModel.forecastKeyword.observe(viewLifecycleOwner) {
            viewModel.forecastByWord(it)
        }

        viewModel.forecasts.observe(viewLifecycleOwner) {
            // Replaces the whole list on each emission, using the adapter that initView sets up.
            binding.recyclerView.bindingAdapter.models = it
        }
    }

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<ForecastWord>(R.layout.item_search_forecast_word)
            onBind {
                val itemBinding = getBinding<ItemSearchForecastWordBinding>()
                val forecastWord = getModel<ForecastWord>()
                itemBinding.data = forecastWord
                itemBinding.root.setOnClickListener {
                    // The plain string from toString is used both in the click log and as the
                    // search keyword.
                    val word = forecastWord.content.toString()
                    ActionLogger.reportClick("pub_search_key_click", PageSourceManager.getPageSourceOrDefault("")) {
                        putAny("action", "click")
                        putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                        putAny("page_args_word", word)
                        putAny("search_source", "forecast_search")
                    }
                    // Set before the keyword is published, so whatever reacts to searchKeyword
                    // sees forecast_search as the source.
                    SearchActivity.searchSource = "forecast_search"
                    searchViewModel.searchKeyword.value = word
                    searchViewModel.inputText.value = word
                    // Switched last, after the keyword and input text already hold the tapped
                    // word.
                    searchViewModel.changePageState(PageState.PageStateResult)
                }
            }
        }
    }
}
