/*
 * Holds one top-level rank tab ready for display, with its nested sub-tabs, and can be passed in a
 * Parcel because every constructor property is parceled, including the sub-tab list. Unlike the
 * raw tab bean, title and topBgImgUrl are non-null here, so whatever builds it must supply strings
 * for them.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import com.jz.jzdj.theatertab.view.AllRankListActivity
import kotlinx.parcelize.Parcelize

@Parcelize
class AllRankListTabVM(
    val id: Int,
    val title: String,
    val isHot: Boolean,
    val tabType: AllRankListActivity.RankListType,
    val isDefault: Boolean,
    val topBgImgUrl: String,
    val subTabs: List<AllRankListSubTabVM>,
    val ruleDesc: String?,
) : Parcelable {

    override fun toString(): String {
        return "AllRankListTabVM(id=$id, title=$title, isHot=$isHot, tabType=$tabType, isDefault=$isDefault, topBgImgUrl=$topBgImgUrl, subTabs=$subTabs, ruleDesc=$ruleDesc)"
    }

    /**
     * Compares all eight properties; subTabs uses List equality, which calls each sub-tab's
     * equals, so the sub-tabs' selection LiveData plays no part in the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllRankListTabVM) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (isHot != other.isHot) return false
        if (tabType != other.tabType) return false
        if (isDefault != other.isDefault) return false
        if (topBgImgUrl != other.topBgImgUrl) return false
        if (subTabs != other.subTabs) return false
        if (ruleDesc != other.ruleDesc) return false

        return true
    }

    /**
     * Only ruleDesc may be null and adds 0 when it is; every other property is hashed directly.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + (if (isHot) 1 else 0)
        result = 31 * result + tabType.hashCode()
        result = 31 * result + (if (isDefault) 1 else 0)
        result = 31 * result + topBgImgUrl.hashCode()
        result = 31 * result + subTabs.hashCode()
        result = 31 * result + (ruleDesc?.hashCode() ?: 0)
        return result
    }
}
