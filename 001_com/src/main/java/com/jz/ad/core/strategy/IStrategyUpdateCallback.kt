/*
 * Callback contract handing over a possibly null ad config and a first-refresh flag.
 */
package com.jz.ad.core.strategy

import com.jz.ad.core.net.entity.AdConfigBean

interface IStrategyUpdateCallback {
    fun onUpdateStrategy(adConfig: AdConfigBean?, isFirst: Boolean)
}
