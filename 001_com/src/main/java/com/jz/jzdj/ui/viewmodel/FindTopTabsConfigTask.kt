/*
 * Awaits the find-tab configuration, publishes it to the view model and caches it in preferences
 * under find_tabs_config.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.common.util.SPUtils

internal class FindTopTabsConfigTask(private val model: MainViewModel) {

    suspend fun run() {
        val config = TheaterRepository.fetchFindTabsConfig().await()
        model.findTabsLive.value = config
        // If the await throws, neither publishing nor caching happens.
        SPUtils.putObject("find_tabs_config", config)
    }
}
