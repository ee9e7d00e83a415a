/*
 * When the delete dialog is confirmed, asks the history view model to delete either all records,
 * passed as an empty list with true, or only the checked theater ids with false.
 */
package app.listeners

import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel

class HistoryDeleteCallback(private val activity: MineHistoryActivity) :
    DeleteDialog.DeleteDialogListener {

    override fun onDelete() {
        if (activity.isAllSelected) {
            (activity.viewModel as MineHistoryViewModel).deleteRecords(ArrayList(), true)
        } else {
            (activity.viewModel as MineHistoryViewModel).deleteRecords(activity.checkedTheaterIds, false)
        }
    }
}
