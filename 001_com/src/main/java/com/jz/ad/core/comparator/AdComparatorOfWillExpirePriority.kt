/*
 * Ads with remainExpiredTime at or below limitTime sort ahead of the rest. For example, with a
 * limit of 5000, an ad at 3000 comes before one at 9000; otherwise ads sort by bidEcpm, highest
 * first.
 */
package com.jz.ad.core.comparator

import com.jz.ad.core.model.AbstractAd

/**
 * 剩余有效时长不超过limitTime(毫秒)的广告排在前面，同组内按价格从大到小
 */
class AdComparatorOfWillExpirePriority(private val limitTime: Long) : AdComparator() {
    override fun compare(o1: AbstractAd<*>, o2: AbstractAd<*>): Int {
        val e1 = o1.remainExpiredTime <= limitTime
        val e2 = o2.remainExpiredTime <= limitTime
        if (e1 != e2) return if (e1) -1 else 1
        return super.compare(o1, o2)
    }
}
