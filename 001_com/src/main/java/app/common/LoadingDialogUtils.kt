/*
 * Keeps at most one tracked loading dialog in a top-level weak reference. Each showLoading
 * dismisses the previous dialog first, and dismissLoading closes the dialog and forgets it.
 * Cancelling the dialog also cancels the optional coroutine scope passed in.
 */
package app.common

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lib.common.R
import com.lib.common.ext.hideKeyboard
import dialog.LoadingDialog
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

private var dialogRef: WeakReference<LoadingDialog>? = null
fun dismissLoading() {
    dialogRef?.let {
        it.get()?.dismiss()
        it.clear()
    }
    dialogRef = null
}

fun Activity.showLoading(message: String = "请求网络中...", scope: CoroutineScope? = null) {
    dismissLoading()
    // This check comes after dismissLoading, so an old dialog is still closed when no new one can
    // be shown.
    if (isFinishing || isDestroyed) return
    hideKeyboard()
    val loadingDialog = LoadingDialog(this, R.style.loadingDialogTheme)
    loadingDialog.setCancelable(true)
    // Back press cancels the dialog and so fires the listener below; touches outside it are
    // ignored.
    loadingDialog.setCanceledOnTouchOutside(false)
    val contentView = LayoutInflater.from(this).inflate(R.layout.layout_loading_view, null)
    val tips = contentView.findViewById<TextView>(R.id.loading_tips)
    tips.text = message
    loadingDialog.setContentView(contentView)
    loadingDialog.setOnCancelListener {
        scope?.let {
            it.cancel()
        }
    }
    // Only a weak reference is stored, so the top-level field never keeps the dialog or its
    // Activity reachable by itself.
    WeakReference(loadingDialog).also { wr ->
        wr.get()?.show()
        dialogRef = wr
    }
}

fun Fragment.showLoadingForFragment(message: String = "请求网络中...",
                       scope: CoroutineScope? = null
) {
    activity?.showLoading(message,scope)
}
