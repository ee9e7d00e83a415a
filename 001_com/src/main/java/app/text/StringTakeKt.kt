/*
 * Takes at most count leading characters; a negative count throws IllegalArgumentException.
 */
package app.text

import kotlin.math.min

fun String.takeCharSafe(count: Int): String {
    require(count >= 0) { "Requested character count $count is less than zero." }
    return substring(0, min(count, length))
}
