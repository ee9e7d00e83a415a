/*
 * Holds only a nullable title for a secondary category header.
 */
package app.rank.model

data class TheaterSecondaryCateTitleVM(
    val title: String?
)
