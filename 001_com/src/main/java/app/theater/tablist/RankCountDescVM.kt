/*
 * Holds count description text, its label, background and stroke color ints, and icon URL.
 * toString labels these fields "AllRankListCountDescVM".
 */
package app.theater.tablist

data class RankCountDescVM(
    val countDesc: String?,
    val countDescLabelColor: Int,
    val countDescBgColor: Int,
    val countDescStrokeColor: Int,
    val countDescIconUrl: String?
) {
    override fun toString(): String =
        "AllRankListCountDescVM(countDesc=$countDesc, countDescLabelColor=$countDescLabelColor, " +
            "countDescBgColor=$countDescBgColor, countDescStrokeColor=$countDescStrokeColor, " +
            "countDescIconUrl=$countDescIconUrl)"
}
