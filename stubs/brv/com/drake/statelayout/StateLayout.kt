// Replacement for drake's StateLayout (com.drake.statelayout, not served, BRV's state view): switches content, empty, error and loading.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The state shown now */
    var status = Status.CONTENT
        private set

    private val messageView = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = View.GONE
    }
    private val loadingView = ProgressBar(context).apply { visibility = View.GONE }

    init {
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private fun show(status: Status, message: CharSequence?) {
        this.status = status
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when (child) {
                messageView -> if (status == Status.EMPTY || status == Status.ERROR) View.VISIBLE else View.GONE
                loadingView -> if (status == Status.LOADING) View.VISIBLE else View.GONE
                else -> if (status == Status.CONTENT) View.VISIBLE else View.GONE
            }
        }
        messageView.text = message
    }

    /** Shows the content; the tag is not used */
    @JvmOverloads
    fun showContent(tag: Any? = null) = show(Status.CONTENT, null)

    /** Shows the empty state, with [tag] as its message when it is text */
    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag as? CharSequence)

    /** Shows the error state, with [tag] as its message when it is text */
    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR, tag as? CharSequence)

    @JvmOverloads
    fun showLoading(tag: Any? = null) = show(Status.LOADING, null)

    enum class Status { LOADING, EMPTY, ERROR, CONTENT }
}
