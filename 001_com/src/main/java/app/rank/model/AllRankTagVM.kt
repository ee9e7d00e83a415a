/*
 * Tag title with a mutable isLast flag that takes part in equals and hashCode.
 */
package app.rank.model

data class AllRankTagVM(
    val title: String,
    var isLast: Boolean
)
