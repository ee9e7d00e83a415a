/*
 * Pairs a required rule description with optional detail text, which defaults to empty.
 */
package app.rank.model

data class AllRankListRuleItemVM(
    val ruleDesc: String,
    val ruleDescInfo: String? = ""
)
