/*
 * A selectable secondary category whose selected state is observed through LiveData.
 */
package app.rank.model

import androidx.lifecycle.MutableLiveData

/**
 * @property [parentTabId] 父级剧场标签Id
 * @property [tabType] 标签类型
 */
data class TheaterSecondaryCateVM(
    val id: Int,
    val className: String?,
    val parentTabId: Int,
    val parentTabClassName: String?,
    val isSelected: MutableLiveData<Boolean>,
    val tabType: Int = 0,
    val ruleDesc: String? = "",
    val rankRuleDesc: String? = "",
){
    /**
     * Equality uses id alone, so instances with different names or selection states still compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is TheaterSecondaryCateVM) {
            id == other.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id
    }
}
