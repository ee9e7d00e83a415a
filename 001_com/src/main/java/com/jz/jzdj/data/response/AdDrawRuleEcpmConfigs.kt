/*
 * Holds five optional lists of AdDrawEcpmRuleConfig, one for each suffix s, a, b, c and d, and
 * moves them through an Android Parcel. writeToParcel writes the lists in the order s, a, b, c, d.
 * For each list it writes a presence flag, then the size, then every item.
 * CREATOR.createFromParcel reads that same sequence back in the same order. Adding, removing or
 * reordering a field means changing both sides together.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class AdDrawRuleEcpmConfigs(
    val ad_config_ecpm_s: List<AdDrawEcpmRuleConfig>? = null,
    val ad_config_ecpm_a: List<AdDrawEcpmRuleConfig>? = null,
    val ad_config_ecpm_b: List<AdDrawEcpmRuleConfig>? = null,
    val ad_config_ecpm_c: List<AdDrawEcpmRuleConfig>? = null,
    val ad_config_ecpm_d: List<AdDrawEcpmRuleConfig>? = null
):Parcelable {

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // A null list writes a single 0. An empty list writes 1 then 0, so it comes back as an
        // empty list, not null. A two-item list writes 1, 2 and then both items.
        if (ad_config_ecpm_s == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ad_config_ecpm_s.size)
            ad_config_ecpm_s.forEach {
                // Each item writes its own fields, and they are read back by
                // AdDrawEcpmRuleConfig.CREATOR, so that class's writer and reader must also agree.
                it.writeToParcel(parcel, flags)
            }
        }
        if (ad_config_ecpm_a == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ad_config_ecpm_a.size)
            ad_config_ecpm_a.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (ad_config_ecpm_b == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ad_config_ecpm_b.size)
            ad_config_ecpm_b.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (ad_config_ecpm_c == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ad_config_ecpm_c.size)
            ad_config_ecpm_c.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (ad_config_ecpm_d == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ad_config_ecpm_d.size)
            ad_config_ecpm_d.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        /**
         * Makes CREATOR a static field on the class, which is where Android's Parcel looks it up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdDrawRuleEcpmConfigs> {
            // Named arguments are evaluated in the order they are written, so the reads happen in
            // the order s, a, b, c, d, matching writeToParcel.
            override fun createFromParcel(parcel: android.os.Parcel): AdDrawRuleEcpmConfigs {
                // each list: presence flag, then size, then the items
                return AdDrawRuleEcpmConfigs(
                    ad_config_ecpm_s = ( if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<com.jz.jzdj.data.response.AdDrawEcpmRuleConfig>(size).apply {
                        // The list is pre-sized to the read count, and repeat reads exactly that
                        // many items, leaving the parcel positioned at the next field's flag.
                        repeat(size) { this.add(com.jz.jzdj.data.response.AdDrawEcpmRuleConfig.CREATOR.createFromParcel(parcel)) }
                    } }),
                    ad_config_ecpm_a = ( if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<com.jz.jzdj.data.response.AdDrawEcpmRuleConfig>(size).apply {
                        repeat(size) { this.add(com.jz.jzdj.data.response.AdDrawEcpmRuleConfig.CREATOR.createFromParcel(parcel)) }
                    } }),
                    ad_config_ecpm_b = ( if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<com.jz.jzdj.data.response.AdDrawEcpmRuleConfig>(size).apply {
                        repeat(size) { this.add(com.jz.jzdj.data.response.AdDrawEcpmRuleConfig.CREATOR.createFromParcel(parcel)) }
                    } }),
                    ad_config_ecpm_c = ( if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<com.jz.jzdj.data.response.AdDrawEcpmRuleConfig>(size).apply {
                        repeat(size) { this.add(com.jz.jzdj.data.response.AdDrawEcpmRuleConfig.CREATOR.createFromParcel(parcel)) }
                    } }),
                    ad_config_ecpm_d = ( if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<com.jz.jzdj.data.response.AdDrawEcpmRuleConfig>(size).apply {
                        repeat(size) { this.add(com.jz.jzdj.data.response.AdDrawEcpmRuleConfig.CREATOR.createFromParcel(parcel)) }
                    } }),

                )
            }

            // Returns an array of the requested length with every slot null.
            override fun newArray(size: Int): Array<AdDrawRuleEcpmConfigs?> {
                return arrayOfNulls<AdDrawRuleEcpmConfigs>(size)
            }
        }
    }
}
