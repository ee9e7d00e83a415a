/*
 * Extra share data; both nullable IDs default to 0, not to null.
 */
package shareSheet

data class ShareOtherData(
    val theaterParentId: Int? = 0,
    val theaterNum: Int? = 0,
)
