/*
 * Holds observable rank-list state: both string holders start with no value, loading starts false
 * and progress starts at zero.
 */
package app.rank.model

import androidx.lifecycle.MutableLiveData

class AllRankListLiveState {
    val loadingData = MutableLiveData<String?>()

    val titleData = MutableLiveData<String?>()

    /// 是否加载中
    val isLoadingData = MutableLiveData(false)

    val progressData = MutableLiveData(0f)
}
