/*
 * Process-wide holder sharing one mutable Boolean LiveData through a read-only property.
 */
package app.binding2

import androidx.lifecycle.MutableLiveData

object BooleanLiveDataHolder {
    private var _liveData: MutableLiveData<Boolean> = MutableLiveData()

    val liveData: MutableLiveData<Boolean>
        get() = _liveData
}
