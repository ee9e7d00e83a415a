/*
 * Rank-list screen state: the secondary categories, assigned later, and a LiveData that holds a
 * category int.
 */
package theater.vm

import androidx.lifecycle.MutableLiveData

class AllRankListViewState {
    var theaterSecondaryCates: TheaterSecondaryCatesVM? = null
    val categoryLiveData = MutableLiveData<Int>()
}
