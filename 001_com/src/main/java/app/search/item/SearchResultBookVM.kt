/*
 * Book search-result display data; every field has a default, so no arguments are needed.
 */
package app.search.item

data class SearchResultBookVM(
    val id: Long = 0,
    val cBidStr: String? = null,
    val imgUrl: String? = null,
    val title: CharSequence? = null,
    val authorNameStr: CharSequence? = null,
    val desc: String? = null,
    val traceIndex: Int = 0
) {

}
