/*
 * Holds the upgrade dialog's text, force flag and button listeners; titleLive and forceLive are
 * not filled from title or force here.
 */
package upgradedialog

import android.view.View
import androidx.lifecycle.MutableLiveData

data class UpgradeDialogVm(
    val title: String,
    val content: String,
    val force: Boolean,
    val onCancelClick: View.OnClickListener,
    val onConfirmClick: View.OnClickListener,
) {
    val titleLive = MutableLiveData<String>()
    val forceLive = MutableLiveData<Boolean>()
}
