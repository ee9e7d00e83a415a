/*
 * Runs the theater tab screen. initData asks the view model for search keywords, banner config and
 * tab config, and initObserver turns each LiveData into UI: a flipping keyword roller in the
 * search bar, a looping banner, and a tab strip tied to a ViewPager2 whose pages are
 * TheaterSubListFragment instances keyed by tab id. Tab selection is kept in step both ways: a
 * page change sets TheaterTabLayout.currentSelectedIndex, and a tab click moves the pager through
 * the layout's viewPager field. Pull-to-refresh reloads banners and tabs but not keywords.
 */
package com.jz.jzdj.ui.fragment

import com.blankj.utilcode.util.SizeUtils
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.vm.TheaterBannerItemVM
import com.jz.jzdj.databinding.FragmentTheaterBinding
import com.jz.jzdj.databinding.ItemSearchKeywordsBinding
import com.jz.jzdj.databinding.ItemTheaterBannerBinding
import com.jz.jzdj.ui.activity.SearchActivity
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.viewmodel.TheaterViewModel
import com.jz.xydj.R
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import ext.singleClick
import loading.LoadingSetting
import stat.currentFromPage
import tab.TheaterTab

class TheaterFragment : BaseFragment<TheaterViewModel, FragmentTheaterBinding>(
    layoutId = R.layout.fragment_theater
), MainAdapter.Refreshable {

    /**
     * Used as the page id in every stat report this fragment sends: search clicks, banner clicks
     * and the resume view event.
     */
    override val pageName: String
        get() = "page_theater"

    /**
     * The cast is unchecked, so it only holds while the layout's banner carries
     * TheaterBannerItemVM data, which matches the adapter installed in initView.
     */
    @Suppress("UNCHECKED_CAST")
    val bannerViewPager: BannerViewPager<TheaterBannerItemVM>
        get() = binding.banner as BannerViewPager<TheaterBannerItemVM>

    companion object {
       const val INITIAL_INDEX = 0
    }

    /**
     * Kept so that each new tab config can unregister the previous callback first; otherwise every
     * emission would add one more callback updating the tab strip.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    /**
     * Triggers the refresh layout's own refresh, which runs the listener set in initView and
     * reloads banners and tabs.
     */
    override fun onRefresh() {
        binding.refreshLayout.autoRefresh()
    }

    override fun dismissCustomLoading(setting: LoadingSetting) {
        binding.loadingView?.visibility = View.GONE
        c5.a_2.Z(binding.refreshLayout)
        binding.ivLoading.setImageDrawable(null)
    }

    /**
     * Hides the refresh layout with INVISIBLE rather than GONE, so it keeps its space while the
     * loading image is shown; dismissCustomLoading clears that image again by setting null.
     */
    override fun showCustomLoading(setting: LoadingSetting) {
        c5.a_2.Z(binding.loadingView)
        binding.refreshLayout?.visibility = View.INVISIBLE
        binding.ivLoading.setImageResource(R.drawable.loading_main_tab_theater)
    }

    override fun initData() {
        viewModel.loadKeywords()
        viewModel.loadTheaterBannerConfig()
        viewModel.loadTheaterTabsConfig()
    }

    override fun initObserver() {
        // The loading LiveData is handed to the base class loading function through a method
        // reference.
        viewModel.loading.observe(this, ::loading)
        viewModel.keywords.observe(this) { keywords ->
            setupKeywordsRoller(keywords)
        }
        viewModel.banner.observe(this) { banners ->
            bannerViewPager.refreshData(banners)
            // Looping runs only while there is at least one banner; an empty list stops it after
            // the data is replaced.
            if (banners.isEmpty()) {
                bannerViewPager.stopLoop()
            } else {
                bannerViewPager.startLoop()
            }
        }
        // Each emission rebuilds the strip and installs a fresh adapter. setTabs resets the
        // strip's selection to index 0, so the later setCurrentItem always returns the pager to
        // the first page.
        viewModel.tabsConfig.observe(this) { tabs ->
            binding.tabLayout.setTabs(tabs.map { TheaterTab(it.name, it.selectedIcon, it.icon) })
            binding.viewPager.adapter = object : FragmentStateAdapter(this@TheaterFragment) {
                override fun createFragment(position: Int): Fragment {
                    // tabs is the list from this emission, and position ranges from 0 to tabs.size
                    // - 1, so the lookup stays in bounds.
                    val id = tabs[position].id
                    val fragment = TheaterSubListFragment()
                    val bundle = Bundle()
                    // The sub-list fragment gets its tab id as a Serializable argument under
                    // "arg_class_id".
                    bundle.putSerializable("arg_class_id", id)
                    fragment.arguments = bundle
                    return fragment
                }

                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                    // 缓存全部页面的视图
                    recyclerView.setItemViewCacheSize(tabs.size)
                    super.onAttachedToRecyclerView(recyclerView)
                }
            }
            pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.tabLayout.currentSelectedIndex = position
                }
            }.also { binding.viewPager.registerOnPageChangeCallback(it) }
            // No animation is used, so the pager jumps straight to the strip's index, which is 0
            // right after setTabs.
            binding.viewPager.setCurrentItem(binding.tabLayout.currentSelectedIndex, false)
            // The strip is linked only after the adapter exists, so tab clicks call setCurrentItem
            // on a pager that has pages.
            binding.tabLayout.viewPager = binding.viewPager
        }
    }

    override fun initView() {
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.ivSearch.setOnClickListener {
            SearchActivity.startSearch(this@TheaterFragment.requireContext(), "")
        }

        // The position is looked up in the current keyword list. A null list, an out-of-range
        // position or an empty keyword does nothing.
        binding.keywordsFlipper.setOnItemClickListener { position ->
            val keyword =
                viewModel.keywords.value?.getOrNull(position)?.takeIf { it.isNotEmpty() }
                    ?: return@setOnItemClickListener

            SearchActivity.startSearch(this@TheaterFragment.requireContext(), keyword)
        }

        binding.searchBar.singleClick {
            // The flipper holds one child per keyword in list order, so the shown child index is
            // also the keyword index. For example, with 3 keywords and child 1 shown, keywords[1]
            // is searched.
            val position = binding.keywordsFlipper.displayedChild
            val keywordList = viewModel.keywords.value
            // The click is reported before any navigation, whichever branch runs next.
            StatPresent.reportClick(
                "page_theater_click_search",
                this@TheaterFragment.pageName,
                null
            )
            // With no list or too few keywords, search opens with no keyword. Unlike the flipper
            // click, an empty keyword string is passed on as it is.
            if (keywordList == null || position >= keywordList.size) {
                SearchActivity.startSearch(this@TheaterFragment.requireContext(), "")
                return@singleClick
            }
            val keyword = keywordList[position]
            SearchActivity.startSearch(this@TheaterFragment.requireContext(),keyword)
        }

        bannerViewPager.apply {
            val revealWidth = SizeUtils.dp2px(16f)
            setRevealWidth(revealWidth)
            setPageMargin(0)
            setIndicatorGravity(0)
            setIndicatorStyle(4)
            setIndicatorSlideMode(4)
            setIndicatorHeight(SizeUtils.dp2px(6f))
            setIndicatorSliderGap(SizeUtils.dp2px(6f))
            setIndicatorSliderWidth(SizeUtils.dp2px(6f), SizeUtils.dp2px(12f))
            setIndicatorMargin(0, 0, SizeUtils.dp2px(28f), SizeUtils.dp2px(12f))
            setAdapter(object : BaseBannerAdapter<TheaterBannerItemVM>() {
                override fun bindData(
                    holder: BaseViewHolder<TheaterBannerItemVM>,
                    data: TheaterBannerItemVM,
                    position: Int,
                    pageSize: Int
                ) {
                    // The banner item is bound to its data binding on every bindData, and the
                    // click listener is replaced each time, so it always uses the data of the
                    // current position. A null binding skips the bind.
                    DataBindingUtil.bind<ItemTheaterBannerBinding>(holder.itemView)?.let { b ->
                        b.vm = data
                        b.ivBanner.setOnClickListener {
                            StatPresent.reportClick(
                                "page_theater_click_banner",
                                this@TheaterFragment.pageName
                            ) {
                                putString(data.id, "banner_id")
                            }
                            data.startRouteImmediate(this@TheaterFragment.requireContext())
                        }
                    }
                }

                override fun getLayoutId(viewType: Int): Int = R.layout.item_theater_banner
            })

            // The banner is tied to the view lifecycle rather than the fragment's, and create()
            // runs after the adapter and all options are set.
            val viewLifecycle = viewLifecycleOwner.lifecycle
            registerLifecycleObserver(viewLifecycle)
            create()
        }
        // Keywords are loaded only once, in initData, so pulling to refresh leaves the roller
        // unchanged.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadTheaterBannerConfig()
            viewModel.loadTheaterTabsConfig()
        }
    }

    /**
     * Rebuilds the flipper from scratch on each emission. An empty list clears it and stops
     * flipping; otherwise the old children are removed first so repeated emissions do not append
     * duplicates.
     */
    private fun setupKeywordsRoller(keywords: ArrayList<String>) {
        if (keywords.isEmpty()) {
            binding.keywordsFlipper.removeAllViews()
            binding.keywordsFlipper.stopFlipping()
            return
        }
        binding.keywordsFlipper.removeAllViews()

        keywords.forEach { keyword ->
            val keywordBinding = ItemSearchKeywordsBinding.inflate(layoutInflater)
            keywordBinding.tvName.text = if (keyword.isNullOrEmpty()) "" else keyword
            binding.keywordsFlipper.addView(keywordBinding.root)
        }

        binding.keywordsFlipper.setInAnimation(binding.keywordsFlipper.context, R.anim.anim_roller_in_bottom)
        binding.keywordsFlipper.setOutAnimation(binding.keywordsFlipper.context, R.anim.anim_roller_out_top)
        binding.keywordsFlipper.startFlipping()
    }

    /**
     * Runs on every resume, so the status bar mode is set again and a view event with the source
     * page is reported on each return to this tab.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(true, true)
        StatPresent.reportShow("page_theater_view", pageName) {
            putString(currentFromPage(), "from_page")
        }
    }
}
