/*
 * Shows a three-tab screen: following, liked and recently watched. A TabLayout is bound to a
 * ViewPager2 whose pages are built per position, and the screen opens on the tab given by an int
 * extra. tabTitles sets both the page count and the tab labels, so it is filled before the adapter
 * and the mediator use it. Page changes are reported through ListsPageChangeCallback, and a show
 * event is reported on each resume.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import callback.TabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.ActivityListAllBinding
import com.jz.jzdj.ui.fragment.HistoryFragment
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import com.jz.jzdj.ui.viewmodel.ListsViewModel
import com.jz.xydj.R
import app.log.PageSourceManager

class ListsActivity :
    BaseActivity<ListsViewModel, ActivityListAllBinding>(R.layout.activity_list_all) {

    /**
     * Index of the tab to open first.
     */
    var intentType = DEFAULT_TYPE
    private var tabTitles: ArrayList<String>? = null

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun describe(): String {
        return "page_drama_classification"
    }

    override fun initView() {
        mToolbar.visibility = View.GONE

        tabTitles = ArrayList<String>()
            .apply {
                add("在追剧")
                add("点赞")
                add("最近在看")
            }

        // A missing key yields 0 and missing extras yield DEFAULT_TYPE, so both cases open the
        // first tab; a value of 2 opens the recently watched tab.
        intentType = intent?.extras?.getInt("extras_intent_type", 0) ?: DEFAULT_TYPE

        binding.pager.run {
            offscreenPageLimit = -1
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                // The page count follows tabTitles, so there are three pages; adding a title needs
                // a matching branch in createFragment.
                override fun getItemCount() = tabTitles?.size ?: 0

                override fun createFragment(position: Int): Fragment {
                    // Position 1, and any position other than 0 and 2, gets MineLikeItFragment.
                    return when (position) {
                        0 -> MineCollectTheaterFragment()
                        2 -> HistoryFragment()
                        else -> MineLikeItFragment.newInstance()
                    }
                }
            }

            // Registration is posted, so it runs after the setCurrentItem below; the opening
            // selection is therefore not reported as a click.
            post {
                registerOnPageChangeCallback(ListsPageChangeCallback(this@ListsActivity))
            }

            // Each tab's label comes from tabTitles at the same position, so the tab order matches
            // the fragment order in createFragment.
            TabLayoutMediator(binding.tabLayout, this, TabLayoutMediator.TabConfigurationStrategy {
                /**
                 * @param tab 给我们返回一个现成的Tab,我们再给它设置文字
                 * @param position 通过位置设置不同的文字
                 */
                    tab, position -> tab.text = tabTitles?.get(position)
            }).attach()

            binding.tabLayout.addOnTabSelectedListener(TabSelectedListener())

            // Jumps without animation straight to the requested tab.
            setCurrentItem(intentType, false)
        }

        binding.toolbarBack.setOnClickListener {
            this.finish()
        }
    }

    override fun initData() {
    }

    override fun statusToNavLightMode() = Pair(false, true)

    override fun onResume() {
        super.onResume()
        StatPresent.reportShow("page_drama_classification_view", "page_drama_classification") {
            putString(PageSourceManager.getPreviousPageSource(), "from_page")
        }

        immersionBar.statusBarView(binding.llTab).init()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
