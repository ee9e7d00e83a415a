/*
 * Status text, icon and retry callback; the setters are private to this class.
 */
package app.statusview

// 具体状态信息（文本、图标、重试回调）
class StatusInfo : LoadingStatusItem {
    var text: String? = null
        private set
    var iconRes: Int = 0
        private set
    var onRetry: (() -> Unit)? = null
        private set
}
