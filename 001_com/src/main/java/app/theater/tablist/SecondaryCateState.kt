/*
 * Holds a count LiveData with no initial value and an optional category-list holder that starts
 * null.
 */
package app.theater.tablist

import androidx.lifecycle.MutableLiveData

class SecondaryCateState {
    val countLiveData = MutableLiveData<Int>()
    var catesVm: SecondaryCatesVM? = null
}
