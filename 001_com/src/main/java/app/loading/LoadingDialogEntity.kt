/*
 * Mutable state for a loading dialog; defaults give type 0, an empty message, hidden, and no
 * coroutine scope.
 */
package app.loading

import kotlinx.coroutines.CoroutineScope

data class LoadingDialogEntity(
    var loadingType: Int = 0,
    var loadingMessage: String = "",
    var isShow: Boolean = false,
    var requestCode: String = "mmp",
    var coroutineScope: CoroutineScope? = null

)
