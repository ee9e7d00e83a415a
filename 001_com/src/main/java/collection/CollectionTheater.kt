/*
 * Holds one collected theater's display fields; all but theaterParentId may be null, and toString
 * prints all five.
 */
package collection

data class CollectionTheater(
    val imgUrl: String?,
    val title: String?,
    val numLabel: String?,
    val theaterParentId: Int,
    val introduction: String?,
) {
    override fun toString(): String {
        return "CollectionTheaterVM(imgUrl=$imgUrl, title=$title, numLabel=$numLabel, theaterParentId=$theaterParentId, " +
                "introduction=$introduction)"
    }
}
