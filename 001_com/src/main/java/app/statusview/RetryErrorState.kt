/*
 * An immutable error status whose retry callback is required; the message and image are optional.
 */
package app.statusview

import androidx.annotation.DrawableRes

class RetryErrorState(
    val msg: String? = null,
    @DrawableRes val imgRes: Int = -1,
    val onClickRetry: () -> Unit
) : StatusState
