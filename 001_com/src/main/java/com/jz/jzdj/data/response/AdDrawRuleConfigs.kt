/*
 * Five optional AdDrawRuleConfig slots, labelled s through d, bundled for parcelling. Each slot is
 * written as a presence flag followed by its nested config when present, from s first to d last.
 * CREATOR reads the slots back in that same sequence.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdDrawRuleConfigs(
    val draw_rule_config_s: AdDrawRuleConfig? = null,
    val draw_rule_config_a: AdDrawRuleConfig? = null,
    val draw_rule_config_b: AdDrawRuleConfig? = null,
    val draw_rule_config_c: AdDrawRuleConfig? = null,
    val draw_rule_config_d: AdDrawRuleConfig? = null

) : Parcelable {

    /**
     * Each slot writes 1 followed by its five ints, or just 0 when it is null. A parcel with only
     * slot a set therefore holds 0, then 1 and five ints, then 0, 0, 0, which is ten ints in
     * total.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        draw_rule_config_s?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        draw_rule_config_a?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        draw_rule_config_b?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        draw_rule_config_c?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        draw_rule_config_d?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdDrawRuleConfigs> {
        override fun createFromParcel(parcel: Parcel): AdDrawRuleConfigs {
            // Arguments are evaluated left to right, so each readInt consumes the next slot's flag
            // just before its config. A flag of 0 yields null and reads nothing more for that
            // slot.
            return AdDrawRuleConfigs(
                if (parcel.readInt() == 0) null else AdDrawRuleConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AdDrawRuleConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AdDrawRuleConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AdDrawRuleConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AdDrawRuleConfig.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AdDrawRuleConfigs?> {
            return arrayOfNulls(size)
        }
    }
}
