/*
 * LiveData state for one rank tab: the count text, an icon URL, a checked flag that starts false
 * and a scroll progress that starts at 0f.
 */
package theater.vm

import androidx.lifecycle.MutableLiveData

class AllRankListTabState {
    val countDesc = MutableLiveData<String>()
    val countDescIconUrl = MutableLiveData<String>()
    val isChecked = MutableLiveData(false)

    val scrollProgress = MutableLiveData(0f)
}
