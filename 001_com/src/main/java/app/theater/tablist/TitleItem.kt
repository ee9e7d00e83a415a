/*
 * Pairs a section title with a title URL and compares, hashes and prints both, with nulls matching
 * only nulls.
 */
package app.theater.tablist

class TitleItem(
    val title: String?,
    val titleUrl: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleItem) return false

        if (title != other.title) return false
        if (titleUrl != other.titleUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title seeds the hash with 0, and a null URL adds 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (titleUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TabListTitleItemVM(title=$title, titleUrl=$titleUrl)"
    }


}
