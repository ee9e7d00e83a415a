package com.lib.common.util

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

import app.common.AppContextUtils
import com.lib.common.runOnMainThread

import java.lang.ref.WeakReference

// Custom Toast utility
object Toaster {

    private var toastRef: WeakReference<Toast>? = null

    /**
     * Create [Toast] instance.
     */
    private fun createToast(): Toast = Toast(AppContextUtils.appContext)

    /**
     * Current [LayoutInflater]
     */
    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(AppContextUtils.appContext)
    }

    /**
     * The [LayoutRes] to be set as view parameter of [Toast], which
     * must contains a [View] with the id [android.R.id.message].
     */
    private var textLayoutId: Int = -1

    /**
     * The [LayoutRes] to be set as view parameter of [Toast], which
     * must contains a [View] with the id [android.R.id.message], and
     * a [ImageView] with the id [android.R.id.icon].
     */
    private var iconLayoutId: Int = -1

    /**
     * Default gravity parameter of [Toast], default is [Gravity.BOTTOM]
     */
    private var defaultGravity: Int = Gravity.BOTTOM
    
    /**
     * The y offset parameter for [Gravity.TOP]
     */
    private var topGravity: Int = 0
    
    /**
     * The y offset parameter for [Gravity.CENTER]
     */
    private var centerGravity: Int = 0
    
    /**
     * The y offset parameter for [Gravity.BOTTOM]
     */
    private var bottomGravity: Int = 0

    fun configure(
        @LayoutRes textLayoutId: Int,
        @LayoutRes iconLayoutId: Int,
        defaultGravity: Int,
        topGravity: Int,
        centerGravity: Int,
        bottomGravity: Int
    ) {
        this.textLayoutId = textLayoutId
        this.iconLayoutId = iconLayoutId
        this.defaultGravity = defaultGravity
        this.topGravity = topGravity
        this.centerGravity = centerGravity
        this.bottomGravity = bottomGravity
    }

    /**
     * Get gravity offset y
     * @param gravity gravity
     * @return offset y value, depends on [Gravity.CENTER], [Gravity.TOP] or
     *         [Gravity.BOTTOM], otherwise return `0`.
     */
    fun gravityFor(gravity: Int): Int = when (gravity) {
        Gravity.CENTER -> centerGravity
        Gravity.TOP -> topGravity
        Gravity.BOTTOM -> bottomGravity
        else -> 0
    }
    

    @JvmStatic
    @JvmOverloads
    fun show(
        toastStr : CharSequence,
        isLong: Boolean = false,
        @DrawableRes iconRes: Int? = null,
        gravity: Int? = null,
        yOffset: Int? = null
    ) {
        val g = gravity ?: defaultGravity
        val offY = yOffset ?: gravityFor(g)
        // Cancel previous toast
        toastRef?.get()?.cancel()
        // Show the next toast
        runOnMainThread {
            val toast = createToast()
            toastRef = WeakReference(toast)
            val layoutRes = if (iconRes != null)
                iconLayoutId
            else textLayoutId
            val cView: View = layoutInflater.inflate(layoutRes, null)
            val textView = cView.findViewById<TextView>(android.R.id.message)
            textView.text = toastStr
            if (iconRes != null) {
                cView.findViewById<ImageView?>(android.R.id.icon)?.setImageResource(
                    iconRes
                )
            }
            toast.view = cView
            toast.setGravity(g, 0, offY)
            toast.duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            toast.show()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showCustomView(
        @LayoutRes customLayoutId: Int,
        isLong: Boolean = false,
        gravity: Int? = null,
        yOffset: Int? = null
    ) {
        showCustomView(
            isLong, gravity, yOffset
        ) {
            layoutInflater.inflate(customLayoutId, null)
        }
    }

    @JvmOverloads
    fun showCustomView(
        isLong: Boolean = false,
        gravity: Int? = null,
        yOffset: Int? = null,
        customViewBuild: () -> View
    ) {
        val g = gravity ?: defaultGravity
        val offY = yOffset ?: gravityFor(g)
        // Cancel previous toast
        toastRef?.get()?.cancel()
        // Show the next toast
        runOnMainThread {
            val toast = createToast()
            toastRef = WeakReference(toast)
            toast.view = customViewBuild()
            toast.setGravity(g, 0, offY)
            toast.duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            toast.show()
        }
    }
}
