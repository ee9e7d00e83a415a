package app.theater.tablist

import androidx.lifecycle.MutableLiveData

class RankListLiveData {
    val titleData: MutableLiveData<String> = MutableLiveData()
    val descData: MutableLiveData<String> = MutableLiveData()
    /**
     * Loading starts false and progress at 0f. Title and desc hold null until set.
     */
    val loadingData = MutableLiveData(false)
    val progressData = MutableLiveData(0f)
}
