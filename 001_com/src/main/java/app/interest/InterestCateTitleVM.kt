/*
 * A category section title with a string LiveData that starts unset.
 */
package app.interest

import androidx.lifecycle.MutableLiveData

data class InterestCateTitleVM(
    val title:String
){
    val liveData = MutableLiveData<String>()
}
