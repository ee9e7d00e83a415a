/*
 * Overlays a content view with one status screen at a time: empty, error, loading or no network.
 * Each screen is inflated on its first show call, added to fill this layout, and reused after
 * that. Every show call records the new status, restyles the screen from mStatusConfig and then
 * calls updateVisibility. That method hides every other screen and hides the content view from
 * mStatusConfig.getView() unless the status is SUCCESS. The retry buttons on the empty, error and
 * no-network screens all end in mRetryListener.
 */
package com.jz.jzdj.ui.view.statusview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.statusview.RetryListener
import app.statusview.StatusViewBuilder
import app.statusview.StatusHelper

import com.jz.xydj.R

open class StatusView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    private var emptyView: View? = null
    private var loadingView: View? = null
    private var errorView: View? = null
    private var noNetworkView: View? = null
    /**
     * Shared by the three retry buttons; while it is null their clicks do nothing.
     */
    var mRetryListener: RetryListener? = null
    val mStatusConfig = StatusViewBuilder()

    /**
     * Starts as SUCCESS, so isLoading returns false until showLoading runs.
     */
    private var status: IStatusView.STATUS = IStatusView.STATUS.SUCCESS

    private fun inflateStatusView(@LayoutRes layoutId: Int): View {
        // With a null root the layout's own root params are dropped, so callers pass getViewParams
        // to addView instead. Making the root clickable lets it take touches so they do not reach
        // the views beneath it.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        view.isClickable = true
        return view
    }

    open fun isLoading(): Boolean {
        return status == IStatusView.STATUS.LOADING
    }

    /**
     * Only SUCCESS is passed on to StatusHelper, and always with the loading view, even when
     * that view was never created. Other statuses do nothing here.
     */
    fun onStatusChanged(status: IStatusView.STATUS) {
        if (status == IStatusView.STATUS.SUCCESS) {
            StatusHelper.onStatusChanged(loadingView, status)
        }
    }

    private fun getViewParams(): LayoutParams {
        // MATCH_CONSTRAINT with all four sides tied to the parent makes each screen fill this
        // layout; a new params object is built on every call.
        val params = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT)
        params.topToTop = LayoutParams.PARENT_ID
        params.bottomToBottom = LayoutParams.PARENT_ID
        params.startToStart = LayoutParams.PARENT_ID
        params.endToEnd = LayoutParams.PARENT_ID
        return params
    }

    open fun showEmpty(message: String) {
        status = IStatusView.STATUS.EMPTY
        // Inflated and added only once; later calls reuse the same view and just restyle it.
        if (emptyView == null) {
            emptyView = inflateStatusView(R.layout.status_layout_empty_common)
            addView(emptyView, getViewParams())
        }
        emptyView?.apply {
            mStatusConfig.getTextColor()?.also { textColor ->
                this@StatusView.emptyView?.setBackgroundColor(textColor)
            }

            findViewById<AppCompatImageView>(R.id.iv_common).setImageResource(mStatusConfig.getEmptyIcon())
            findViewById<AppCompatTextView>(R.id.tv_common).apply {
                // A blank message, e.g. "" or "  ", falls back to the configured empty text.
                if (message.isBlank()) {
                    setText(mStatusConfig.getEmptyText())
                } else {
                    setText(message)
                }
            }
            findViewById<AppCompatTextView>(R.id.btn_common).apply {
                setText(mStatusConfig.getRetryText())
                setTextColor(mStatusConfig.getButtonTextColor())
                setBackgroundResource(mStatusConfig.getButtonBackground())
                visibility = mStatusConfig.getTopOffset()
                setOnClickListener {
                    onEmptyRetryClick(it)
                }
            }
        }
        updateVisibility(status)
    }

    open fun showError(message: String) {
        status = IStatusView.STATUS.ERROR
        if (errorView == null) {
            errorView = inflateStatusView(R.layout.status_layout_empty_common)
            addView(errorView, getViewParams())
        }
        errorView?.apply {
            mStatusConfig.getTextColor()?.also { textColor ->
                errorView?.setBackgroundColor(textColor)
            }
            findViewById<AppCompatImageView>(R.id.iv_common).setImageResource(mStatusConfig.getErrorIcon())
            findViewById<AppCompatTextView>(R.id.tv_common).apply {
                // As in showEmpty, a blank message falls back to the configured error text.
                if (message.isBlank()) {
                    setText(mStatusConfig.getErrorText())
                } else {
                    setText(message)
                }
            }

            findViewById<AppCompatTextView>(R.id.btn_common).apply {
                setText(mStatusConfig.getLoadingText())
                setTextColor(mStatusConfig.getErrorButtonTextColor())
                setBackgroundResource(mStatusConfig.getErrorButtonBackground())
                setOnClickListener {
                    onErrorRetryClick(it)
                }
            }
        }
        updateVisibility(status)
    }


    open fun showLoading() {
        status = IStatusView.STATUS.LOADING
        if (loadingView == null) {
            // The layout id is read only when the view is first created, so a later change to
            // getLoadingLayout does not swap the inflated view, though the check below uses the
            // current value.
            loadingView = inflateStatusView(mStatusConfig.getLoadingLayout())
            addView(loadingView, getViewParams())
        }
        // Non-lottie loading layouts must contain the loading image
        if (mStatusConfig.getLoadingLayout() != R.layout.status_layout_loading_lottie) {
            // If this image is missing, return exits before the styling and before
            // updateVisibility, so the status already reads LOADING while the screens keep their
            // previous visibility.
            loadingView?.findViewById<ImageView>(R.id.common_loading_img)?.also {
                // A retry icon of 0 or less keeps the layout's own image.
                if (mStatusConfig.getRetryIcon() > 0) {
                    it.setImageResource(mStatusConfig.getRetryIcon())
                }
            } ?: return
        }
        mStatusConfig.getTextColor()?.also { textColor ->
            loadingView?.setBackgroundColor(textColor)
        }
        mStatusConfig.getLoadingColor()?.also { color ->
            loadingView?.findViewById<TextView>(R.id.loading_tips)?.setTextColor(color)
        }
        updateVisibility(status)
    }

    open fun showNoNetwork() {
        status = IStatusView.STATUS.NONETWORK
        if (noNetworkView == null) {
            noNetworkView = inflateStatusView(R.layout.status_layout_empty_common)
            addView(noNetworkView, getViewParams())
        }
        mStatusConfig.getTextColor()?.also { textColor ->
            noNetworkView?.setBackgroundColor(textColor)
        }

        noNetworkView?.apply {
            findViewById<AppCompatImageView>(R.id.iv_common).setImageResource(mStatusConfig.getNetErrorIcon())
            // Unlike showEmpty and showError, this screen takes no message and always shows the
            // configured text.
            findViewById<AppCompatTextView>(R.id.tv_common).setText(mStatusConfig.getNetErrorText())
            findViewById<AppCompatTextView>(R.id.btn_common).apply {
                setText(mStatusConfig.getNetRetryText())
                setOnClickListener {
                    onNoNetworkRetryClick(it)
                }
            }
        }
        updateVisibility(status)
    }

    open fun showSuccess() {
        // No view is created here; it only hides whatever screens exist and shows the content.
        this.status = IStatusView.STATUS.SUCCESS
        updateVisibility(status)
    }

    private fun updateVisibility(status: IStatusView.STATUS) {
        // Screens that were never created stay null and are skipped. For example, showEmpty
        // followed by showError leaves the empty screen GONE, the error screen VISIBLE and the
        // content INVISIBLE.
        emptyView?.visibility = if (status == IStatusView.STATUS.EMPTY) View.VISIBLE else View.GONE
        noNetworkView?.visibility =
            if (status == IStatusView.STATUS.NONETWORK) View.VISIBLE else View.GONE
        errorView?.visibility = if (status == IStatusView.STATUS.ERROR) View.VISIBLE else View.GONE
        loadingView?.visibility =
            if (status == IStatusView.STATUS.LOADING) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the content's place in the layout while a screen covers
        // it.
        mStatusConfig.getView()?.visibility = if (status != IStatusView.STATUS.SUCCESS) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        onStatusChanged(status)
    }

    private fun onEmptyRetryClick(view: View) {
        // The clicked view is not used; each of the three retry handlers calls the same listener.
        mRetryListener?.onRetry()
    }

    private fun onErrorRetryClick(view: View) {
        mRetryListener?.onRetry()
    }

    private fun onNoNetworkRetryClick(view: View) {
        mRetryListener?.onRetry()
    }
}
