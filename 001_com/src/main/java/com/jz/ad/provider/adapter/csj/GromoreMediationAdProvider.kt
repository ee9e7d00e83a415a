package com.jz.ad.provider.adapter.csj

import com.google.auto.service.AutoService
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider

/**
 * The "gromore" adn (server adn 11): the strategies of the scenes that use GroMore
 * (IInterceptor.isSceneUseGromore, SingleGatherStrategyLoader) load through the same CSJ
 * mediation loaders as the "csj" provider.
 */
@AutoService(value = [(IAdProvider::class)])
class GromoreMediationAdProvider : GromoreAdProvider() {
    override fun getName(): String {
        return C.AD_PROVIDER_GROMORE
    }
}
