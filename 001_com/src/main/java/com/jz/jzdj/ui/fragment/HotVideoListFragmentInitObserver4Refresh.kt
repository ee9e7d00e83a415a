/*
 * Turns a refreshed hot-video payload into the fragment's play list from its feed list, then turns
 * load-more back on with a preload index of 5.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBigBean

class HotVideoListFragmentInitObserver4Refresh(
    private val fragment: HotVideoListFragment,
    private val hot: RecommendVideoBigBean
) {
    fun invoke() {
        HotVideoListFragment.setPlayListStatic(fragment, HotVideoListFragment.convertList(fragment, hot.feed_list))
        fragment.binding.refreshLayout.setEnableLoadMore(true)
        fragment.binding.refreshLayout.setPreloadIndex(5)
    }
}
