/*
 * Replaces the fragment's items with play items built from the feed list, then sets hasMore true
 * and preload index 5 on dp.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBigBean

internal fun applyFeedToFragment(
    fragment: HotVideoListFragment,
    bean: RecommendVideoBigBean
) {
    val items = fragment.toPlayItems(bean.feed_list)
    fragment.setItems(items)
    fragment.binding.dp.setHasMore(true)
    fragment.binding.dp.setPreloadIndex(5)
}
