/*
 * Wraps one observable Boolean flag that holds no value until set.
 */
package app.state

import androidx.lifecycle.MutableLiveData

class FlagHolder {

    val flag: MutableLiveData<Boolean> = MutableLiveData()
}
