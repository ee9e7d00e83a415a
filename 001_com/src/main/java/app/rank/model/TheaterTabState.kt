/*
 * Theater tab state: the observable selected tab id and the current secondary categories.
 */
package app.rank.model

import androidx.lifecycle.MutableLiveData

class TheaterTabState {
    val selectedTabId = MutableLiveData<Int>()
    var secondaryCates: TheaterSecondaryCatesVM? = null
}
