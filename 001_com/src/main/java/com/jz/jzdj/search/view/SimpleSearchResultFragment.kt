/*
 * Shows search results for the keyword held by the activity-wide SearchViewModel, forwarding each
 * keyword to this fragment's own SearchResultViewModel for loading. Results sit in a ViewPager2
 * whose pages come from the tabs list, with a TabLayoutMediator giving each tab a custom
 * title-and-indicator view that the selection listener recolors. The selected tab index is written
 * back to the shared view model and restored when the view is rebuilt. The status view and root
 * layout swap visibility as the load moves between loading, error and success.
 */
package com.jz.jzdj.search.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.databinding.FragmentSimpleSearchResultBinding
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.ui.fragment.BaseBasicFragment
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.xydj.R
import app.common.makeInvisible
import app.common.show
import app.statusview.resetTintColor
import app.statusview.setExtraIcon
import app.statusview.setRetryListener

class SimpleSearchResultFragment : BaseBasicFragment<SearchResultViewModel, FragmentSimpleSearchResultBinding>(
    R.layout.fragment_simple_search_result,
) {
    enum class ResultTab(val title: String) {
        THEATER("短剧")
    }

    companion object {
        fun create() = SimpleSearchResultFragment()
    }

    /**
     * activityViewModels scopes the SearchViewModel to the host activity, so the keyword and
     * selected tab are shared with it and outlive this fragment's view.
     */
    private val viewModelLazy = activityViewModels<SearchViewModel>()
    private val searchViewModel get() = viewModelLazy.value
    private val tabs = listOf(ResultTab.THEATER)


    private fun setupStatusView(statusView: StatusView) {
        statusView.resetTintColor()
        statusView.setExtraIcon(R.mipmap.ic_search_result_frame)
        // Retry goes to this fragment's own view model, not the shared SearchViewModel.
        statusView.setRetryListener {
            viewModel.retrySearch()
        }
    }

    override fun initObserver() {
        // Each keyword emission starts a new load; LiveData also delivers an already-set value on
        // observe, so a keyword entered earlier loads at once.
        viewModelLazy.value.searchKeyword.observe(viewLifecycleOwner) { keyword ->
            viewModel.loadByKeywords(keyword)
        }
    }

    override fun initView() {
        setupStatusView(binding.statusView)

        // Read before attach(): attaching adds the first tab, which selects it and fires the
        // listener below, overwriting selectedTabIndex with 0.
        val initialTabIndex = searchViewModel.selectedTabIndex

        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // The exhaustive when means a new ResultTab entry needs both a branch here and a
                // place in tabs.
                return when (tabs[position]) {
                    ResultTab.THEATER -> SimpleSearchResultTheaterFragment.newInstance()
                }
            }

            override fun getItemCount(): Int {
                return tabs.size
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                searchViewModel.selectedTabIndex = tab.position
                // Relies on the custom view set by the mediator; if it or the title view is
                // absent, the null is cast to TextView and throws.
                val tabTitle = tab.customView?.findViewById<TextView>(R.id.tab_title) as TextView
                val indicatorView = tab.customView?.findViewById<View?>(R.id.tab_indicator)
                indicatorView?.visibility = View.VISIBLE
                tabTitle.setTextColor(Color.parseColor("#131216"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTitle = tab?.customView?.findViewById<TextView>(R.id.tab_title) as TextView
                val indicatorView = tab?.customView?.findViewById<View?>(R.id.tab_indicator)
                indicatorView?.visibility = View.INVISIBLE
                tabTitle.setTextColor(Color.parseColor("#999999"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Runs once per page, inflating the tab layout without attaching it and labelling it from
        // tabs at the same position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val customView = layoutInflater.inflate(R.layout.custom_tab_indicator_search_result, binding.tabLayout, false)
            val tabTitle = customView.findViewById<TextView>(R.id.tab_title)
            customView.tag = "tabLayout"
            tabTitle.text = tabs[position].title
            tabTitle.maxLines = 1
            tab.customView = customView
        }.attach()
        // Jumps without animation to the saved tab.
        binding.viewPager.setCurrentItem(initialTabIndex, false)
    }

    override fun showSuccessUi() {
        binding.rootLayout.show()
        binding.statusView.showSuccess()
    }

    override fun showLoadingUi() {
        // makeInvisible rather than removing the view keeps the layout's space while the status
        // view covers it.
        binding.rootLayout.makeInvisible()
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.rootLayout.makeInvisible()
        binding.statusView.showError(errMessage)
    }
}
