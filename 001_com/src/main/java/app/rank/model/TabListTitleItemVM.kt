/*
 * A section title row that holds an optional title and title URL.
 */
package app.rank.model

data class TabListTitleItemVM(
    val title: String?,
    val titleUrl: String?,
)
