/*
 * Supplies one fragment per MainActivity.MainTab to a ViewPager2 and relays show and hide calls to
 * fragments that implement TabVisibility. Fragments are looked up by the tag "f<position>" that
 * FragmentStateAdapter gives them. When showFragment asks for a tab whose fragment does not exist
 * yet, the position is kept in pendingPosition, and createFragment calls show() once it builds
 * that fragment.
 */
package com.jz.jzdj.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.WelfareWebFragment

class MainAdapter(fa: FragmentActivity, private val tabs: List<MainActivity.MainTab>) :
    FragmentStateAdapter(fa) {

    /**
     * Position still waiting for show(), where -1 means none. Only one position can wait at a
     * time, so a later showFragment replaces an earlier one.
     */
    private var pendingPosition = -1

    fun hideFragment(fa: FragmentActivity, index: Int) {
        val fragment = fa.supportFragmentManager.findFragmentByTag("f$index")
        (fragment as? TabVisibility)?.hide()
    }

    fun showFragment(fa: FragmentActivity, index: Int) {
        val fragment = fa.supportFragmentManager.findFragmentByTag("f$index")
        val tabVisibility = fragment as? TabVisibility
        if (tabVisibility == null) {
            pendingPosition = index
        } else {
            tabVisibility.show()
        }
    }

    override fun createFragment(position: Int): Fragment {

        val fragment: BaseFragment<*, *> = when (tabs[position]) {
            MainActivity.MainTab.PAGE_THEATER -> TheaterFragment()
            MainActivity.MainTab.PAGE_FIND -> FindFragment()
            MainActivity.MainTab.PAGE_WELFARE ->
                WelfareWebFragment.newInstance(true)
            MainActivity.MainTab.PAGE_COLLECT -> CollectTabFragment()
            MainActivity.MainTab.PAGE_MINE -> MeFragment()
        }
        if (pendingPosition == position) {
            pendingPosition = -1
            (fragment as? TabVisibility)?.show()
        }
        return fragment

    }

    override fun getItemCount(): Int = tabs.size

    interface TabVisibility {
        fun show() {}
        fun hide() {}
    }

    /**
     * Caches as many item views as there are tabs, so no tab's page is recycled when it scrolls
     * off screen.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setItemViewCacheSize(tabs.size)
        super.onAttachedToRecyclerView(recyclerView)
    }
}
