/*
 * Carries one optional int and parcels it as a presence flag, followed by the value only when the
 * value is present.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdRuleConfigs(
    val splash_omit_first_per_day: Int? = null,
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value writes just 0, while a value of 5 writes 1 then 5.
        if (splash_omit_first_per_day == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(splash_omit_first_per_day)
        }
    }

    /**
     * Naming the companion CREATOR gives the class a static CREATOR field. createFromParcel must
     * read the flag before the value.
     */
    companion object CREATOR : Parcelable.Creator<AdRuleConfigs> {
        override fun createFromParcel(parcel: Parcel): AdRuleConfigs {
            return AdRuleConfigs(
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AdRuleConfigs?> {
            return arrayOfNulls(size)
        }
    }
}
