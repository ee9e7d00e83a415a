/*
 * Describes one selectable sub-tab that can be passed in a Parcel, with LiveData holding its
 * selection state and the app bar collapse state.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import kotlinx.parcelize.Parcelize

@Parcelize
class AllRankListSubTabVM(
    val id: Int,
    val title: String,
    val isDefault: Boolean,
) : Parcelable {
    /**
     * Reading it before it is assigned throws, and as a body property it is not written to the
     * Parcel, so an unparceled copy starts unassigned.
     */
    lateinit var appBarCollapsed: MutableLiveData<Boolean>
    /**
     * Starts at isDefault and is left out of equals and hashCode, so tabs differing only in
     * selection compare equal.
     */
    val selectedLiveData = MutableLiveData(isDefault)

    override fun toString(): String {
        return "AllRankListSubTabVM(id=$id, title=$title, isDefault=$isDefault)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllRankListSubTabVM) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (isDefault != other.isDefault) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + (if (isDefault) 1 else 0)
        return result
    }
}
