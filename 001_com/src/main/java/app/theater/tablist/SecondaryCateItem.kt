/*
 * Describes one secondary category entry with its parent tab, a LiveData selection flag and rule
 * texts, and bases identity on id alone.
 */
package app.theater.tablist

import androidx.lifecycle.MutableLiveData

/**
 * 分类列表item
 */
class SecondaryCateItem(
    /**
     * 分类id
     */
    val id: Int,
    /**
     * 分类名称
     */
    val className: String?,
    /**
     * 上级分类id
     */
    val parentTabId: Int,
    /**
     * 上级分类名称
     */
    val parentTabClassName: String?,
    /**
     * 是否选中
     */
    val isSelected: MutableLiveData<Boolean>,

    val tabType: Int = 0,
    val ruleDesc: String? = "",
    val rankRuleDesc: String? = ""
) {

    /**
     * Only id is compared, so two entries with the same id but different names, parent or
     * selection state count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is SecondaryCateItem && other.id == id
    }

    /**
     * Returning id keeps the hash consistent with id-only equality.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "TheaterSecondaryCateVM(id=$id, className=$className, parentTabId=$parentTabId, parentTabClassName=$parentTabClassName, isSelected=$isSelected, tabType=$tabType, ruleDesc=$ruleDesc, rankRuleDesc=$rankRuleDesc)"
    }
}
