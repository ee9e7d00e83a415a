package com.jz.jzdj.search.view

import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.databinding.FragmentSimpleSearchForecastBinding
import com.jz.jzdj.databinding.ItemSearchForecastWordBinding
import com.jz.jzdj.search.vm.ForecastWord
import com.jz.jzdj.search.viewmodel.SimpleSearchForecastViewModel
import com.jz.jzdj.search.viewmodel.SimpleSearchViewModel
import com.jz.jzdj.ui.fragment.BaseBasicFragment
import com.jz.xydj.R

/**
 * @説明 提示词
 * */
class SimpleSearchForecastFragment : BaseBasicFragment<SimpleSearchForecastViewModel, FragmentSimpleSearchForecastBinding>(R.layout.fragment_simple_search_forecast) {


    /**
     * Activity-scoped, so this fragment shares search state with other fragments of the same
     * activity.
     */
    private val searchViewModel by activityViewModels<SimpleSearchViewModel>()

    override fun initView() {
        binding.rvForecastWords.linear().setup {
            addType<ForecastWord>(R.layout.item_search_forecast_word)
            onBind {
                val itemBinding = getBinding<ItemSearchForecastWordBinding>()
                val model = getModel<ForecastWord>()
                itemBinding.forecastWord = model
                itemBinding.root.setOnClickListener {
                    val forecastWord = model.word.toString()
                    // Recorded before the word values change, so anything reacting to them sees
                    // the forecast source.
                    SimpleSearchActivity.SimpleSearchCompanion.setKeyWordSource("forecast_search")
                    searchViewModel.editWord().value = forecastWord
                    // Both the edit box text and the searched word take the tapped word.
                    searchViewModel.searchWord().value = forecastWord
                    searchViewModel.switchPageState(SimplePageState.PageStateResult)
                }
            }
        }
    }


    override fun initObserver() {
        // Each input change triggers a new forecast request; bound to the view lifecycle so
        // nothing updates after the view is gone.
        searchViewModel.inputText().observe(viewLifecycleOwner) {
            viewModel.requestForecastWords(it)
        }
        viewModel.forecastWords().observe(viewLifecycleOwner) {
            binding.rvForecastWords.bindingAdapter.models = it
        }
    }

    companion object SearchForecastCompanion {

        fun newInstance(): SimpleSearchForecastFragment {
            val fragment = SimpleSearchForecastFragment()
            return fragment
        }


    }


}
