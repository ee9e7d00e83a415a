/*
 * An immutable error status with an optional message, an optional drawable (default -1) and an
 * optional retry callback.
 */
package app.statusview

import androidx.annotation.DrawableRes

class ErrorState(
    val msg: String? = null,
    @DrawableRes val imgRes: Int = -1,
    val onClickRetry: (() -> Unit)? = null
) : StatusState
