/*
 * Wraps a count, a string list and a transfer flag as a Parcelable so they can pass between
 * Android components; writeToParcel and Creator must use the same field order.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable
import app.common.RuntimeTypeMarker

data class ReportContBean(var count: Int = 0, var emcp_list: ArrayList<String> = arrayListOf(), var isTransfer: Boolean = true) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeStringList(emcp_list)
        // The Boolean is written as 1 or 0 because it is read back with != 0.
        parcel.writeInt(if (isTransfer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    @RuntimeTypeMarker
    class Creator : Parcelable.Creator<ReportContBean> {
        /**
         * Reads the fields in the order writeToParcel wrote them; the !! throws if the parcel
         * holds a null list.
         */
        override fun createFromParcel(parcel: Parcel): ReportContBean {
            return ReportContBean(
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReportContBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportContBean> = Creator()
    }
}
