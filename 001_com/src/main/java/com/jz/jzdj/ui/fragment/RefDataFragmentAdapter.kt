/*
 * Supplies the tab pager. The page count is the size of homeTabBig.list, or zero before it loads,
 * and each page is homeTabFragments at the same index.
 */
package com.jz.jzdj.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class RefDataFragmentAdapter(
    private val fragment: AllFragment,
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return fragment.homeTabFragments!![position]
    }

    override fun getItemCount(): Int {
        return fragment.homeTabBig?.list?.size ?: 0
    }
}
