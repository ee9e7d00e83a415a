/*
 * Carries one rank tab's parsed configuration, including its optional class list and rule text,
 * and can be passed in a Parcel because all eight constructor properties are parceled. Equality
 * and hashing cover the same eight properties in constructor order.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
@AutoJsonAdapter
class AllRankListTabBean(
    val id: Int,
    val name: String?,
    val isDefaultSelection: Boolean,
    val kind: Int,
    val kindType: Int,
    val topBackgroundImage: String?,
    val generalClass: List<AllRankListClassBean>?,
    val ruleDetailDesc: String?
) : Parcelable {
    /**
     * True only when kind is exactly 1, so 0, 2 or any other value gives false; it is computed on
     * each read and never stored, so it cannot go out of step with kind.
     */
    val isKindOne: Boolean
        get() = kind == 1

    override fun toString(): String {
        return "AllRankListTabBean(id=$id, name=$name, isDefaultSelection=$isDefaultSelection, kind=$kind, kindType=$kindType, topBackgroundImage=$topBackgroundImage, generalClass=$generalClass, ruleDetailDesc=$ruleDetailDesc)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllRankListTabBean) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (isDefaultSelection != other.isDefaultSelection) return false
        if (kind != other.kind) return false
        if (kindType != other.kindType) return false
        if (topBackgroundImage != other.topBackgroundImage) return false
        if (generalClass != other.generalClass) return false
        if (ruleDetailDesc != other.ruleDetailDesc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Starting from id 3 with a null name gives 93 here, and isDefaultSelection true then
        // gives 31 * 93 + 1 = 2884; Int fields such as kind add their raw value.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (if (isDefaultSelection) 1 else 0)
        result = 31 * result + kind
        result = 31 * result + kindType
        result = 31 * result + (topBackgroundImage?.hashCode() ?: 0)
        result = 31 * result + (generalClass?.hashCode() ?: 0)
        result = 31 * result + (ruleDetailDesc?.hashCode() ?: 0)
        return result
    }
}
