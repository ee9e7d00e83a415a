/*
 * Holds one tab's layout weight, title, and observable selection and click-listener state.
 */
package app.tab2

import android.view.View
import androidx.lifecycle.MutableLiveData

class TabItem(val weight: Float, val title: String, selected: MutableLiveData<Boolean>) {
    val selected: MutableLiveData<Boolean> = selected

    val clickListener = MutableLiveData<View.OnClickListener>()
}
