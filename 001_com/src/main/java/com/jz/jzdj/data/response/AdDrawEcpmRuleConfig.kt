/*
 * Holds an optional eCPM interval and an optional draw rule config, and tests whether an eCPM
 * value falls inside the interval. For parcelling, each nested value is preceded by a 1 or 0
 * presence flag, and CREATOR reads the flags back in the same order.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdDrawEcpmRuleConfig(
    val interval: EcpmInterval?,
    val draw_config: AdDrawRuleConfig? = null
) : Parcelable {

    /**
     * The range is half-open: down is inclusive and up is exclusive. With down 10 and up -1, both
     * 10 and 1000000 pass but 9.9 fails. A null interval always gives false.
     */
    fun isSuitEcpm(ecpm: Float): Boolean {
        return interval?.let {
            // A negative bound means that side of the interval is open
            val up = if (it.up < 0) Float.MAX_VALUE else it.up
            val down = if (it.down < 0) -Float.MAX_VALUE else it.down
            ecpm >= down && ecpm < up
        } ?: false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        interval?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        draw_config?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdDrawEcpmRuleConfig> {
        override fun createFromParcel(parcel: Parcel): AdDrawEcpmRuleConfig {
            // Each presence flag is read before its value, in the order writeToParcel wrote them.
            // Reordering either side misaligns every later field.
            return AdDrawEcpmRuleConfig(
                if (parcel.readInt() == 0) null else EcpmInterval.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AdDrawRuleConfig.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AdDrawEcpmRuleConfig?> {
            return arrayOfNulls(size)
        }
    }
}
