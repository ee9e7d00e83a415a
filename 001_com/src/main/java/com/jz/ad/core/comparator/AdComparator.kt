/*
 * Orders ads by bidEcpm from highest to lowest, because o2 is compared to o1.
 */
package com.jz.ad.core.comparator

import com.jz.ad.core.model.AbstractAd

/**
 * 按校准后的价格从大到小排序
 */
open class AdComparator : Comparator<AbstractAd<*>> {
    override fun compare(o1: AbstractAd<*>, o2: AbstractAd<*>): Int = o2.bidEcpm.compareTo(o1.bidEcpm)
}
