/*
 * Groups a count description's optional text and icon URL with three color ints.
 */
package app.rank.model

data class AllRankListCountDescVM(
    val countDesc: String?,
    val countDescLabelColor: Int,
    val countDescBgColor: Int,
    val countDescStrokeColor: Int,
    val countDescIconUrl: String?
)
