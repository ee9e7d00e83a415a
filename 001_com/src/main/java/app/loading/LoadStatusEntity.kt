/*
 * Mutable record of a load's state: request code, throwable, error details, refresh flag, loading
 * type, extras.
 */
package app.loading

data class LoadStatusEntity(
    var requestCode: String,
    var throwable: Throwable,
    var errorCode: String,
    var errorMessage: String,
    var isRefresh: Boolean,
    var loadingType: Int,
    var intentData: Any?

)
