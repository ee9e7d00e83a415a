package app.statusview

/** Called when the retry button of a StatusView's empty, error or no-network view is tapped. */
interface RetryListener {
    fun onRetry()
}
