/*
 * Holds one category title and bases equality, hashing and printing on that title alone.
 */
package app.theater.tablist

/**
 * 分类title
 */
class CateTitleItem(
    val title: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CateTitleItem) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title hashes to 0, which matches equals treating two null titles as equal.
        return title?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TheaterSecondaryCateTitleVM(title=$title)"
    }


}
