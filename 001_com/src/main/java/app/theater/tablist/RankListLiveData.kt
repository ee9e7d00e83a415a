/*
 * Observable title and description, plus loading starting false and progress starting at 0.
 */
package app.theater.tablist

import androidx.lifecycle.MutableLiveData

class RankListLiveData {
    val title: MutableLiveData<String> = MutableLiveData()
    val desc: MutableLiveData<String> = MutableLiveData()
    val loading = MutableLiveData(false)
    val progress = MutableLiveData(0f)
}
