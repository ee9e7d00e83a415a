/*
 * Holds the optional title text of a secondary category heading.
 */
package theater.vm

data class TheaterSecondaryCateTitleVM(
    val title: String?
)
