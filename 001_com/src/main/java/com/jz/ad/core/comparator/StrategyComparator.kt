/*
 * Comparing o2's bidEcpm to o1's reverses the natural order, so sorted strategies start at the
 * highest bid.
 */
package com.jz.ad.core.comparator

import com.jz.ad.core.net.entity.AdConfigBean

/**
 * 瀑布流策略按校准后的价格从大到小排序
 */
class StrategyComparator : Comparator<AdConfigBean.AdStrategy> {
    override fun compare(o1: AdConfigBean.AdStrategy, o2: AdConfigBean.AdStrategy): Int =
        o2.bidEcpm.compareTo(o1.bidEcpm)
}
