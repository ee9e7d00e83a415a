/*
 * Fetches the find-tab configuration, publishes it on findTabsLive, then saves it under the user
 * key find_tabs_config.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.common.util.SPUtils

internal suspend fun MainViewModel.loadFindTopTabsConfig() {
    val find_tabs_config = TheaterRepository.fetchFindTabsConfig().await()
    findTabsLive.value = find_tabs_config
    SPUtils.putUserValue("find_tabs_config", find_tabs_config)
}
