package app.loading.state

/** The failed-request status under the name the screens use; one class, app.loading.LoadStatusEntity. */
typealias LoadStatus = app.loading.LoadStatusEntity

/** The loading-dialog setting under the name the screens use; one class, app.loading.LoadingDialogEntity. */
typealias LoadingDialogState = app.loading.LoadingDialogEntity
