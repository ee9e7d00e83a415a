/*
 * Immutable display data for a count badge: its text, three colour ints and an icon URL.
 */
package theater.vm

data class AllRankListCountDescVM(
    val countDesc: String?,
    val countDescLabelColor: Int,
    val countDescBgColor: Int,
    val countDescStrokeColor: Int,
    val countDescIconUrl: String?
)
