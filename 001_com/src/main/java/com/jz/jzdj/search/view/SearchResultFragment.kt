/*
 * Shows search results as a pager of result tabs, with a status view that covers the content while
 * results load or after an error. The activity-scoped SearchViewModel holds the keyword and the
 * last selected tab index, so that state is shared across the activity. This fragment's own view
 * model runs the search and the retry. initView builds the adapter, adds the selection listener,
 * attaches the mediator and then restores the saved page, in that order. Each resume logs a page
 * view.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceManager
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.common.makeInvisible
import app.common.show
import app.statusview.resetTintColor
import app.statusview.setExtraIcon
import app.statusview.setRetryListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.databinding.FragmentSearchResultBinding
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.log.ActionLogger
import com.jz.xydj.R

class SearchResultFragment :
    BaseFragment<SearchResultViewModel, FragmentSearchResultBinding>(R.layout.fragment_search_result) {

    companion object {
        fun newInstance(): SearchResultFragment = SearchResultFragment()
    }

    private val searchViewModel by activityViewModels<SearchViewModel>()

    /**
     * This list sets the adapter's page count, page order and tab titles, and the tab strip is
     * only shown when it has more than one entry.
     */
    private val tabs = listOf(ResultTab.THEATER)//如果看书，就加上 ResultTab.BOOK

    /**
     * The status view's retry button reruns the search on this fragment's own view model, not on
     * the shared SearchViewModel.
     */
    fun StatusView.initial() {
        resetTintColor()
        setExtraIcon(R.mipmap.ic_search_result_frame)
        setRetryListener {
            viewModel.retrySearch()
        }
    }

    override fun initView() {
        binding.statusView.initial()
        // Read the stored tab index before the adapter and mediator are attached. Attaching
        // selects a tab, and onTabSelected then writes that position back to selectedTabIndex.
        // ViewPager2 clamps the later setCurrentItem to the tab range, so with one tab this always
        // lands on 0.
        val selectedTabPos = searchViewModel.selectedTabIndex
        // createFragment maps each position through tabs, so pages follow the list order, for
        // example position 0 gives the THEATER fragment.
        val pagerAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment =
                when (tabs[position]) {
                    ResultTab.THEATER -> SearchResultTheaterFragment.newInstance()
                    ResultTab.BOOK -> SearchResultBookFragment.create()
                }
        }
        binding.viewPager.apply {
            adapter = pagerAdapter
        }
        binding.tabLayout.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Writing the position to the shared view model lets the choice outlast this
                // fragment's views; the selected tab's indicator is shown and its title darkened.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    searchViewModel.selectedTabIndex = tab.position
                    // The cast needs the custom view set in the mediator block below; a tab
                    // without a tab_title view throws here.
                    val tabTitle = tab.customView?.findViewById<View>(R.id.tab_title) as TextView
                    tab.customView?.findViewById<View>(R.id.tab_indicator)?.visibility =
                        View.VISIBLE
                    tabTitle.setTextColor(Color.parseColor("#131216"))
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tabTitle = tab?.customView?.findViewById<View>(R.id.tab_title) as TextView
                    tab?.customView?.findViewById<View>(R.id.tab_indicator)?.visibility =
                        View.INVISIBLE
                    tabTitle.setTextColor(Color.parseColor("#999999"))
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Not implemented.
                }
            })
        }

        // Each tab gets an inflated custom layout whose title comes from tabs[position], and the
        // inflated view is not attached to the TabLayout directly.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val view = layoutInflater.inflate(
                R.layout.custom_tab_indicator_search_result, binding.tabLayout, false
            )
            view.findViewById<TextView>(R.id.tab_title).apply {
                view.tag = "tabLayout"
                text = tabs[position].typeTitle
                maxLines = 1
            }
            tab.customView = view
        }.attach()
        //恢复之前被选择的Tab
        binding.viewPager.setCurrentItem(selectedTabPos, false)
        if (tabs.size > 1)
            binding.tabLayout.show()
    }


    override fun initObserver() {
        // Each keyword value starts a new load. With viewLifecycleOwner, a recreated view gets the
        // current keyword again, so the load runs once more.
        searchViewModel.searchKeyword.observe(viewLifecycleOwner) { word ->
            viewModel.loadByKeywords(word)
        }
    }

    /**
     * Loading and error hide the results content behind the status view, and success shows it
     * again.
     */
    override fun showLoadingUi() {
        binding.rootLayout.makeInvisible()
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.rootLayout.show()
        binding.statusView.showSuccess()
    }

    override fun showErrorUi(errMessage: String) {
        binding.rootLayout.makeInvisible()
        binding.statusView.showError(errMessage)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume. A missing keyword is logged as an empty string, and the previous
        // page source goes under two keys.
        ActionLogger.reportShow("page_search_result_view", pageTag) {
            putAny("from_page", PageSourceManager.getPreviousPageSource())
            putAny("action", "page_view")
            putAny("page", pageTag)
            putAny("page_args-word", searchViewModel.searchKeyword.value ?: "")
            putAny("page_args-from_page", PageSourceManager.getPreviousPageSource())
        }
    }

    override val pageTag: String
        get() = "page_search_result"

    /**
     * typeTitle is the text shown on the tab for that result type.
     */
    enum class ResultTab(val typeTitle: String) {
        THEATER("短剧"), BOOK("小说");
    }
}
