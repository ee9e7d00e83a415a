/*
 * Holds one entry of the collection-details list, with a mutable selected flag kept outside the
 * constructor.
 */
package app.collection.detail

data class VideoCollectionDetailsItemVM(
    val position: Int,
    val topCover: String?,
    val topName: String,
    val topHotValue: String?,
    val theaterParentId: Int, // 父id
    val theaterId: Int, // 当前id
    val num: Int,
    val materialId: Int,
    val updataTxt: String,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var selected: Boolean = false
}
