/*
 * Shows suggested words for what the user is typing and turns a tapped suggestion into a search.
 * Each new forecastKeyword from the activity-wide SearchViewModel is passed to this fragment's own
 * forecastByWord. The resulting forecasts list then replaces the rows of the adapter that initView
 * sets up. A tap writes the word back into the shared search state and switches the page to
 * results.
 */
package com.jz.jzdj.search.view

import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.databinding.FragmentSimpleSearchForecastBinding
import com.jz.jzdj.databinding.ItemSearchForecastWordBinding
import com.jz.jzdj.search.vm.ForecastWord
import com.jz.jzdj.search.viewmodel.SearchForecastViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.ui.fragment.BaseBasicFragment
import com.jz.xydj.R

/**
 * @説明 提示词
 * */
class SimpleSearchForecastFragment : BaseBasicFragment<SearchForecastViewModel, FragmentSimpleSearchForecastBinding>(R.layout.fragment_simple_search_forecast) {


    /**
     * Scoped to the host activity, so this fragment reads and writes the same search state as the
     * activity's other screens.
     */
    private val searchViewModel by activityViewModels<SearchViewModel>()

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<ForecastWord>(R.layout.item_search_forecast_word)
            onBind {
                val itemBinding = getBinding<ItemSearchForecastWordBinding>()
                val model = getModel<ForecastWord>()
                itemBinding.data = model
                itemBinding.root.setOnClickListener {
                    // The word becomes plain text and is used as both the visible input and the
                    // keyword searched.
                    val forecastWord = model.content.toString()
                    // A static field on the activity, so it stays set until other code overwrites
                    // it.
                    SimpleSearchActivity.searchSource = "forecast_search"
                    searchViewModel.inputText.value = forecastWord
                    searchViewModel.searchKeyword.value = forecastWord
                    // Called after both values are set, so the result page opens with this word
                    // already in place.
                    searchViewModel.changePageState(PageState.PageStateResult)
                }
            }
        }
    }


    override fun initObserver() {
        // Every new keyword starts a fresh forecast request.
        searchViewModel.forecastKeyword.observe(viewLifecycleOwner) {
            viewModel.forecastByWord(it)
        }
        viewModel.forecasts.observe(viewLifecycleOwner) {
            // Replaces the whole list rather than adding to it.
            binding.recyclerView.bindingAdapter.models = it
        }
    }

    companion object SearchForecastCompanion {

        fun newInstance(): SimpleSearchForecastFragment {
            return SimpleSearchForecastFragment()
        }


    }


}
