/*
 * Immutable holder for a single title string.
 */
package app.interest

data class InterestGenderTitleVM(
    val title:String
)
