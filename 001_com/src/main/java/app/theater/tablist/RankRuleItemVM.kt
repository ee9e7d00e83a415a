package app.theater.tablist

/**
 * 榜单规则item数据
 * @property ruleDesc 规则描述
 * @property ruleDescInfo 规则描述-扩展信息
 */
data class RankRuleItemVM(
    val ruleDesc: String,
    val ruleDescInfo: String? = "",
) {
    /**
     * The label reads AllRankListRuleItemVM. ruleDescInfo defaults to empty but may still be null.
     */
    override fun toString(): String =
        "AllRankListRuleItemVM(ruleDesc=$ruleDesc, ruleDescInfo=$ruleDescInfo)"
}
