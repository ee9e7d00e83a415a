/*
 * Fetches the rank-list tab configuration from TheaterRepository inside rxHttpRequest. It turns
 * each config entry into an AllRankListTabVM and publishes the tabs and the rule subtitle through
 * LiveData for the screen to observe. Separately, the app bar's collapsed state is mirrored into
 * the shared RankListLiveData.
 */
package com.jz.jzdj.theatertab.viewmodel

import androidx.lifecycle.MutableLiveData
import app.theater.tablist.RankListLiveData
import kotlin.properties.Delegates
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.theatertab.model.AllRankListSubTabVM
import com.jz.jzdj.theatertab.model.AllRankListTabVM
import com.jz.jzdj.theatertab.model.AllRankListTabsConfigBean
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class AllRankListViewModel : BaseViewModel() {
    val liveState = RankListLiveData()
    val tabsLiveData = MutableLiveData<List<AllRankListTabVM>>()
    val subtitleLiveData = MutableLiveData<String>()
    var pageIndex = 0
    /**
     * A change is copied into liveState.loading; the app bar reports its offset on every layout, and
     * the tabs that the copy rebuilds lay out again, so an unchanged value is not copied.
     */
    var appBarCollapsed by Delegates.observable(false) { _, old, collapsed ->
        if (old != collapsed) liveState.loading.value = collapsed
    }

    /**
     * Keeps the config order and drops every entry whose kindType matches no RankListType. Null
     * names and image URLs become empty strings, and a null generalClass gives an empty subTabs
     * list.
     */
    private fun buildTabs(config: AllRankListTabsConfigBean): List<AllRankListTabVM> {
        return config.list.mapNotNull { bean ->
            val rankListType = AllRankListActivity.RankListType.values().find { it.type == bean.kindType }
            if (rankListType != null) {
                AllRankListTabVM(
                    id = bean.id,
                    title = bean.name.orEmpty(),
                    isHot = bean.isKindOne,
                    tabType = rankListType,
                    isDefault = bean.isDefaultSelection,
                    topBgImgUrl = bean.topBackgroundImage.orEmpty(),
                    subTabs = bean.generalClass?.map {
                        AllRankListSubTabVM(
                            id = it.secondId,
                            title = it.secondName.orEmpty(),
                            isDefault = it.isDefaultSelection,
                        )
                    }.orEmpty(),
                    ruleDesc = bean.ruleDetailDesc,
                )
            } else null
        }
    }

    fun loadTabs() {
        // Both LiveData values are written only after the await returns, so a failed fetch leaves
        // the previous tabs and subtitle untouched.
        rxHttpRequest {
            onRequest = {
                val resp = TheaterRepository.fetchRankTabs().await()
                subtitleLiveData.value = resp.rankRuleDesc
                tabsLiveData.value = buildTabs(resp)
            }
            loadingType = 2
        }
    }
}
