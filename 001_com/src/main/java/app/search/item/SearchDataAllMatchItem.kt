/*
 * Result-list row that wraps one all-match search result.
 */
package app.search.item

data class SearchDataAllMatchItem(val data: SearchResultAllMatch) : ResultItem
