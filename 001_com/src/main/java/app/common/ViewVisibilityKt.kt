/*
 * Visibility helpers that accept a null view: the setters do nothing on null, and both checks
 * return false for null. The setter pairs hide with either GONE or INVISIBLE.
 */
package app.common

import android.view.View

fun View?.isVisible(): Boolean = this != null && this.visibility == View.VISIBLE
fun View?.isGone(): Boolean = this != null && this.visibility == View.GONE


fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.makeInvisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.setVisibleOrGone(isVisible: Boolean) {
    if (isVisible) this.show() else this.hide()
}

fun View?.setVisibleOrInvisible(isVisible: Boolean) {
    if (isVisible) this.show() else this.makeInvisible()
}
