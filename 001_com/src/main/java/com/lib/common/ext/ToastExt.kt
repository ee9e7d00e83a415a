/*
 * Toast shortcuts under many names. Each plain name ends in showToast with no icon, gravity or
 * offset of its own. showCenterToast adds centre gravity. The long form goes straight to
 * Toaster.show with true. The icon forms pass an icon, a gravity and an offset on.
 */
package com.lib.common.ext

import android.view.Gravity
import androidx.annotation.DrawableRes
import com.lib.common.util.Toaster

// One short toast under the names the screens call it by, as a receiver or as an argument.
fun CharSequence?.showToastWithDefaults(@DrawableRes icon: Int? = null, gravity: Int? = null, yOffset: Int? = null) =
    showToast(icon, gravity, yOffset)

fun showToastWithDefaults(msg: CharSequence?) = msg.showToast()
fun toast(msg: CharSequence?) = msg.showToast()
fun CharSequence?.showStyledToast() = showToast()
fun showErrorToast(msg: CharSequence?) = msg.showToast()
fun showDefaultToast(msg: CharSequence?) = msg.showToast()
fun showSuccessToast(msg: CharSequence?) = msg.showToast()
fun toastError(msg: CharSequence?) = msg.showToast()
fun toastSuccess(msg: CharSequence?) = msg.showToast()
fun showNormalToast(msg: CharSequence?) = msg.showToast()
fun showHintToast(msg: CharSequence?) = msg.showToast()
fun showShortToast(msg: CharSequence?) = msg.showToast()
fun showTip(msg: CharSequence?) = msg.showToast()
fun CharSequence?.showTextToast() = showToast()
fun CharSequence?.showMessage() = showToast()
fun CharSequence?.showToastMessage() = showToast()
fun CharSequence?.showWarningToast() = showToast()
/**
 * Only gravity is given, so icon and offset keep showToast's defaults.
 */
fun CharSequence?.showCenterToast() = showToast(gravity = Gravity.CENTER)

/**
 * A null text shows nothing and never reaches Toaster.
 */
fun CharSequence?.showLongToast() {
    this?.let { Toaster.show(it, true) }
}

@JvmName("showLongToastOf")
fun showLongToast(msg: CharSequence?) = msg.showLongToast()

/** A toast with an icon left of the text, [yOffsetDp] dp from the top. */
fun CharSequence?.showIconToast(@DrawableRes icon: Int, yOffsetDp: Int) =
    showToast(icon, Gravity.TOP, yOffsetDp.dp)

/**
 * Unlike showIconToast, yOffset goes on as given, in pixels, with no dp conversion.
 */
fun toastWithIcon(msg: CharSequence?, @DrawableRes icon: Int, gravity: Int, yOffset: Int) =
    msg.showToast(icon, gravity, yOffset)
