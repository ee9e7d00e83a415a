/*
 * Supplies the ViewPager2 pages of the theater tab, one fragment for each entry in tabs.
 * createFragment picks the fragment class from the tab type. The two-column staggered type and
 * both three-column types receive the class id, name, singleType, secondary categories and channel
 * categories in a Bundle. The book type gets a TheaterBookFragment with no arguments, and any
 * other type throws.
 */
package com.jz.jzdj.theatertab.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jz.jzdj.theatertab.model.TheaterTabBean

// 影视tab横滑分页适配器
class TheaterTabPagerAdapter(
    fragment: TheaterFragment,
    private val tabs: java.util.ArrayList<TheaterTabBean>,
    private val singleType: Int
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        val type = tab.type
        return if (type == TheaterFragment.TheaterTab.StaggeredFeeds2Col.type) {
            TheaterSubListStaggered2cFragment().apply {
                val bundle = Bundle()
                bundle.putInt("arg_class_id", tab.id)
                bundle.putString("arg_class_name", tab.name)
                bundle.putInt("arg_single_type", singleType)
                bundle.putParcelableArrayList("arg_top_hor_scroll_cates", tab.secondaryCates)
                bundle.putParcelableArrayList("arg_all_channel_cates", tab.channelCates)
                arguments = bundle
            }
        } else if (type == TheaterFragment.TheaterTab.NormalFeeds3ColNoDes.type || type == TheaterFragment.TheaterTab.NormalFeeds3ColWithDes.type) {
            TheaterSubListNormal3cFragment().apply {
                val bundle = Bundle()
                bundle.putInt("arg_class_id", tab.id)
                bundle.putString("arg_class_name", tab.name)
                bundle.putInt("arg_single_type", singleType)
                bundle.putParcelableArrayList("arg_top_hor_scroll_cates", tab.secondaryCates)
                bundle.putParcelableArrayList("arg_all_channel_cates", tab.channelCates)
                arguments = bundle
            }
        } else if (type == TheaterFragment.TheaterTab.Book.type) {
            TheaterBookFragment()
        } else {
            // The message says that incompatible types are removed in tabsConfigBean.list.filter
            // before they reach this adapter.
            throw IllegalStateException("不兼容的type会在tabsConfigBean.list.filter中过滤掉")
        }
    }

    override fun getItemCount(): Int = tabs.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Sets the cache to one view per tab, so 5 tabs give a cache of 5 and RecyclerView keeps
        // every page's view offscreen instead of recycling it.
        recyclerView.setItemViewCacheSize(tabs.size)
        super.onAttachedToRecyclerView(recyclerView)
    }
}
