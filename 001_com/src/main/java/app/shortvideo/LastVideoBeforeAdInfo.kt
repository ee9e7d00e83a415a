/*
 * Immutable episode details plus a mutable selectedIndex that starts at 0.
 */
package app.shortvideo

data class LastVideoBeforeAdInfo(
    val vid: Int,
    val dramaId: Int,
    val duration: Int,
    val dramaNum: Int,
    val isComplete: Boolean,
) {
    var selectedIndex: Int = 0
}
