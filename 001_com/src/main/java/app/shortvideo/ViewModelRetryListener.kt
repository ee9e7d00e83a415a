/*
 * Handles a status view's retry request by reloading the activity's view model.
 */
package app.shortvideo

import status.StatusCallback
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

internal class ViewModelRetryListener(
    private val activity: ShortVideoActivity2,
) : StatusCallback {
    override fun onRetry() {
        activity.viewModel.reload()
    }
}
