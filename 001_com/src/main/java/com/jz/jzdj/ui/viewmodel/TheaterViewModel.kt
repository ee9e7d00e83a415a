/*
 * Loads three sets of theater-screen data over HTTP and publishes each into its own LiveData:
 * today's search keywords, the banner for position 1, and the tab configuration. Each loader
 * passes a request block and an error block to rxHttpRequest. The tab loader also clears the
 * loading flag and, on failure, schedules a retry that refetches the banner as well if it has no
 * entries.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.data.response.KeywordsListBean
import com.jz.jzdj.data.response.TheaterBannerBean
import com.jz.jzdj.data.response.TheaterTabsConfigBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toResponse

class TheaterViewModel : BaseViewModel() {
    /**
     * On failure the keywords are set to an empty list rather than left unset, and a null list in
     * the response also becomes empty, so observers get a list either way.
     */
    val keywords = MutableLiveData<ArrayList<String>>()
    fun loadKeywords() {
        rxHttpRequest {
            onRequest = {
                val data = RxHttp.get("search/today_new").toResponse<KeywordsListBean>().await()
                keywords.value = data.list ?: arrayListOf()
            }
            onError = {
                keywords.value = arrayListOf()
            }
        }
    }

    val banner = MutableLiveData<TheaterBannerBean?>()
    fun loadTheaterBannerConfig() {
        rxHttpRequest {
            onRequest = {
                val data = RxHttp.get("theater/banner")
                    .add("position", 1)
                    .toResponse<TheaterBannerBean>()
                    .await()
                banner.value = data
            }
            onError = {
                // keep an already loaded banner, clear only when nothing usable is there
                if (banner.value?.list.isNullOrEmpty()) {
                    banner.value = null
                }
            }
        }
    }

    val tabsConfig = MutableLiveData<TheaterTabsConfigBean>()
    val loading = MutableLiveData<Boolean>()
    fun loadTheaterTabsConfig() {
        rxHttpRequest {
            onRequest = {
                val data = RxHttp.get("class/user/list").toResponse<TheaterTabsConfigBean>().await()
                tabsConfig.value = data
                loading.value = false
            }
            loadingType = 3
            onError = {
                loading.value = false
                // retry after a pause, and reload the banner too if it is still missing
                viewModelScope.launch {
                    // Each failure schedules another attempt, so retries repeat every 3 seconds
                    // while requests keep failing; running in viewModelScope stops them once the
                    // ViewModel is cleared.
                    delay(3000)
                    loadTheaterTabsConfig()
                    if (banner.value?.list.isNullOrEmpty()) {
                        loadTheaterBannerConfig()
                    }
                }
            }
        }
    }
}
