/*
 * Pairs a rank id and description text with icon and color ints.
 */
package app.theater.tablist

data class RankTagBean(
    val rankId: String,
    val tagIcon: Int,
    val textDesc: String,
    val textColor: Int,
    val tagMoreIcon: Int
)
