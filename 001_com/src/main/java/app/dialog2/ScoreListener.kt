/*
 * Disables the dialog's score and action buttons while a score use case runs, and re-enables both
 * when it finishes.
 */
package app.dialog2

import com.jz.jzdj.ellatia.ScoreUseCase
import com.jz.jzdj.ui.dialog.NewVideoDialog

class ScoreListener(
    val dialog: NewVideoDialog
) : ScoreUseCase.Callback {
    override fun onStart() {
        dialog.binding.scoreButton.isEnabled = false
        dialog.binding.actionButton.isEnabled = false
    }

    /**
     * Re-enables both buttons unconditionally, so an onFinish without a prior onStart still leaves
     * them enabled.
     */
    override fun onFinish() {
        dialog.binding.scoreButton.isEnabled = true
        dialog.binding.actionButton.isEnabled = true
    }
}
