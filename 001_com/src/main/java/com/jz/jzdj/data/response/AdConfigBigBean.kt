/*
 * Holds the ad configuration response and writes it to and rebuilds it from an Android Parcel by
 * hand. Callers read it only through the getter methods, which pick out one trigger's config, the
 * switch map, ecpm rules or a splash flag. writeToParcel and CREATOR.createFromParcel form one
 * protocol: every field is written in declaration order, each preceded by an int flag (0 for null,
 * 1 for present), and lists and maps also carry their size. Any change to field order or encoding
 * must be made in both methods alike, or reads will shift and misparse.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AdConfigBigBean(
    private val list: List<AdConfigBean>? = listOf(),
    private val agg_sdk_new_b_list: List<AdConfigBean>? = listOf(),
    private val switch_configs: Map<String, Int>? = null,
    // 默认drawAd规则
    private val draw_rule_config: AdDrawRuleConfig? = null,
    private val draw_rule_configs: AdDrawRuleConfigs? = null,
    // 型号保底ecpm
    private val ad_ecpm_configs: List<AdDrawEcpmRuleConfig>? = null,
    // 型号，剧集质量保底ecpm
    private val ad_theater_quality_ecpm_configs: AdDrawRuleEcpmConfigs? = null,
    // 广告规则配置
    private val ad_rule_configs: AdRuleConfigs? = null
) : Parcelable {
    /**
     * True both when list is null and when it has no entries.
     */
    val isEmpty get() = list.isNullOrEmpty()

    /**
     * Returns the first entry whose trigger matches, so with duplicate triggers later entries are
     * never used; yields null if list is null or nothing matches.
     */
    fun getAdConfigBeanByTrigger(triggerType: Int) = list?.firstOrNull { it.trigger == triggerType }

    fun getAdConfigSwitch() = switch_configs

    /**
     * An empty list is turned into null, so callers need only one null check to know there are no
     * ecpm rules.
     */
    fun getAdEcpmConfigList() = if (ad_ecpm_configs.isNullOrEmpty()) null else ad_ecpm_configs

    fun getDefaultFendeLinRule() = draw_rule_config

    /**
     * Matching is exact and case-sensitive: "S" picks ad_config_ecpm_s, while "s", null or any
     * other grade gives null, as does a missing ad_theater_quality_ecpm_configs.
     */
    fun getTheaterQualityFendeLinRule(theaterQuality: String?) = when (theaterQuality) {
        "S" -> ad_theater_quality_ecpm_configs?.ad_config_ecpm_s
        "A" -> ad_theater_quality_ecpm_configs?.ad_config_ecpm_a
        "B" -> ad_theater_quality_ecpm_configs?.ad_config_ecpm_b
        "C" -> ad_theater_quality_ecpm_configs?.ad_config_ecpm_c
        "D" -> ad_theater_quality_ecpm_configs?.ad_config_ecpm_d
        else -> null
    }

    /**
     * False unless splash_omit_first_per_day is exactly 1; a missing ad_rule_configs also gives
     * false.
     */
    fun getSplashFirstBlockSwitch() = ad_rule_configs?.splash_omit_first_per_day == 1

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For example, a list of two beans writes 1, then 2, then each bean's own payload; a
            // null list writes just 0.
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                list.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (agg_sdk_new_b_list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(agg_sdk_new_b_list.size)
                agg_sdk_new_b_list.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (switch_configs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(switch_configs.size)
                // Each entry is written as its key string followed by its int value, in the map's
                // iteration order.
                switch_configs.forEach { (t, u) ->
                    writeString(t)
                    writeInt(u)
                }
            }
            if (draw_rule_config == null) {
                writeInt(0)
            } else {
                writeInt(1)
                draw_rule_config.writeToParcel(this, flags)
            }
            if (draw_rule_configs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                draw_rule_configs.writeToParcel(this, flags)
            }
            if (ad_ecpm_configs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ad_ecpm_configs.size)
                ad_ecpm_configs.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (ad_theater_quality_ecpm_configs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                ad_theater_quality_ecpm_configs.writeToParcel(this, flags) }

            if (ad_rule_configs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                ad_rule_configs.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AdConfigBigBean> {
        override fun createFromParcel(parcel: Parcel): AdConfigBigBean {
            // Reads must follow the exact order of writeToParcel; a presence flag of 0 means the
            // field was null and nothing else follows for it.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<AdConfigBean>(size).apply {
                    repeat(size) { add(parcelableCreator<AdConfigBean>().createFromParcel(parcel)) }
                }
            }
            val agg_sdk_new_b_list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<AdConfigBean>(size).apply {
                    repeat(size) { add(parcelableCreator<AdConfigBean>().createFromParcel(parcel)) }
                }
            }
            val switch_configs = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                LinkedHashMap<String, Int>(size).apply {
                    // LinkedHashMap keeps keys in the order they were written; a null key read
                    // from the parcel is replaced by an empty string.
                    repeat(size) { put(parcel.readString() ?: "", parcel.readInt()) }
                }
            }
            val draw_rule_config = if (parcel.readInt() == 0) {
                null
            } else {
                AdDrawRuleConfig.createFromParcel(parcel)
            }
            val draw_rule_configs = if (parcel.readInt() == 0) {
                null
            } else {
                AdDrawRuleConfigs.createFromParcel(parcel)
            }
            val ad_ecpm_configs = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<AdDrawEcpmRuleConfig>(size).apply {
                    repeat(size) { add(AdDrawEcpmRuleConfig.createFromParcel(parcel)) }
                }
            }
            val ad_theater_quality_ecpm_configs = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<AdDrawRuleEcpmConfigs>().createFromParcel(parcel)
            }
            val ad_rule_configs = if (parcel.readInt() == 0) {
                null
            } else {
                AdRuleConfigs.createFromParcel(parcel)
            }
            // Arguments are passed by position in declaration order, so reordering constructor
            // parameters would silently swap same-typed fields such as the two AdConfigBean lists.
            return AdConfigBigBean(
                list,
                agg_sdk_new_b_list,
                switch_configs,
                draw_rule_config,
                draw_rule_configs,
                ad_ecpm_configs,
                ad_theater_quality_ecpm_configs,
                ad_rule_configs
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AdConfigBigBean?>(size)
    }
}
