/*
 * Holds the upgrade dialog's fixed text, force flag and click handlers; equals and copy ignore the
 * two LiveData fields.
 */
package upgrade.dialog

import android.view.View
import androidx.lifecycle.MutableLiveData

data class UpgradeDialogVm(
    val title: String,
    val content: String,
    val force: Boolean,
    val onCancelClick: View.OnClickListener,
    val onConfirmClick: View.OnClickListener
) {
    val contentLiveData = MutableLiveData<String>()
    val flagLiveData = MutableLiveData<Boolean>(true)
}
