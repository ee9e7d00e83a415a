/*
 * Resolves A/B test group letters for feature keys from MMKV stores, and each feature check
 * returns true only when the group is exactly "B". getGroup answers only for keys listed in
 * defaultFlags. A non-empty global force group overrides stored values, and resolveGroup replaces
 * an empty or "M" group with the caller's default. saveNewAbData writes every listed key from a
 * server bean into the new store, while the ab id lives in the older store with an in-memory copy.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import android.util.Log

import app.common.logWarn

import com.jz.jzdj.data.response.NewABTestBean
import com.lib.common.util.SPUtils
import com.tencent.mmkv.MMKV

import java.util.Objects

object ABTestPresenter {
    private const val durama_kv_key = "ab_test"

    val oldKv by lazy {
        MMKV.mmkvWithID(durama_kv_key)
    }
    private val newKv by lazy {
        MMKV.mmkvWithID(
            "ab_test_new"
        )
    }
    /**
     * Keys whose flag is true are cached here after their first lookup, so later saveNewAbData
     * writes or force group changes are not seen for those keys while this object lives.
     */
    private val groupCache = hashMapOf<String, String>()
    /**
     * Membership decides whether getGroup resolves a key at all. The value picks the path: true
     * caches the group, false reads storage on every call. saveNewAbData writes exactly these
     * keys.
     */
    val defaultFlags: HashMap<String, Boolean> =
        hashMapOf(
            "newuser_checkin_7days" to true,
            "banner_temp" to false,
            "coupon_on" to false,
            "draw_refresh_ot" to false,
            "draw_auto_play" to false,
            "speed_draw_0424" to true,
            "shortplay_ad_unlock" to false,
            "divided_rewards" to false,
            "hg_benchmark" to true,
            "is_use_gromore_ad_new" to true,
            "draw_ad_pre_duration" to false,
            "v383_rankinglist" to true
        )

    fun getForceGroup(): String {
        return SPUtils.getGlobalValue("ab_test_force", "")
    }

    /**
     * Examples: ("m", "A") gives "A", ("B", "A") gives "B", ("", "") gives "".
     */
    private fun resolveGroup(originGroup: String, defaultGroup: String): String {
        //没有默认分组时直接使用原分组
        if (TextUtils.isEmpty(defaultGroup)) {
            return originGroup
        }
        //原分组为空或为M时使用默认分组
        if (TextUtils.isEmpty(originGroup) || originGroup == "M" || originGroup == "m") {
            return defaultGroup
        }
        return originGroup
    }

    fun getGroup(key: String, defaultGroup: String = ""): String {
        // An unlisted key returns "" before defaultGroup is applied, so the caller's default is
        // ignored for it.
        val enable = defaultFlags[key] ?: return ""
        if (enable.not()) {
            // A missing stored value reads as "M", which resolveGroup then treats as unset.
            val group = newKv.getString(key, "M") ?: "M"

            val originGroup = if (!TextUtils.isEmpty(getForceGroup())) {
                getForceGroup()
            } else {
                group
            }

            return resolveGroup(originGroup, defaultGroup)

        }
        var group = groupCache[key] ?: ""

        if (TextUtils.isEmpty(group)) {
            group = if (!TextUtils.isEmpty(getForceGroup())) {
                getForceGroup()
            } else {
                newKv.getString(key, "M") ?: "M"
            }
            groupCache[key] = group
        }
        return resolveGroup(group, defaultGroup)
    }

    private var abId: String? = null

    fun getAbId(): String {
        if (abId == null) {
            // Read once; an empty stored id is kept as "" and not re-read, so afterwards only
            // setAbId changes it.
            abId = oldKv.decodeString(
                "ab_id",
                ""
            ) ?: ""
        }
        return abId ?: ""
    }

    fun isHgBenchmark(): Boolean {
        logWarn(
          "ABTtest->:call isBenchMarkWithHG",
            durama_kv_key
        )
        // With default "M", a key stored as empty or "M" resolves to "M" and the check gives
        // false.
        return "B" == getGroup(
            "hg_benchmark",
            "M"
        )
    }

    fun isBannerTemp(): Boolean {
        return "B" == getGroup("banner_temp", "M")
    }

    fun isFendeLinPreDuration(): Boolean {
        return "B" == getGroup("draw_ad_pre_duration", "M")
    }

    /** The search home's rank list layout group; a key missing from [defaultFlags] gives "". */
    fun getPageSearchList(): String = getGroup("page_search_list")

    fun isRankingListV383():Boolean{
        Log.e("isRankingList_V383","ABTtest->:call isRankingList_V383"+getGroup(  "v383_rankinglist",  "M"))
        logWarn( getGroup(  "v383_rankinglist",  "M"),durama_kv_key)
        // 结果未使用
        Objects.toString(Unit)

        return "B" == getGroup("v383_rankinglist", "M")
    }

    /** 是否打开折扣码 */
    fun isCouponOn(): Boolean {
        return "B" == getGroup("coupon_on", "M")
    }

    /**
     * 是否开启分账ab test
     */
    fun isDividedRewards(): Boolean {
        return "B" == getGroup("divided_rewards", "M")
    }

    fun isDividedRewardsEnabled(): Boolean = "B" == getGroup("divided_rewards", "M")

    /** 是否使用新的GroMore广告*/
    fun isUseGromoreAdNew(): Boolean {
        return "B" == getGroup("is_use_gromore_ad_new", "M")
    }


    fun isDrawRefreshOt(): Boolean {
        return "B" == getGroup("draw_refresh_ot", "M")
    }

    fun setAbId(id: String) {
        // An empty id is ignored and the previous id stays in place.
        if (!TextUtils.isEmpty(id)) {
            oldKv.encode(
                "ab_id",
                id
            )
            abId = id
        }
    }

    fun saveNewAbData(bean: NewABTestBean) {
        val map = bean.convertMap()
        // Only keys from defaultFlags are written, so other entries of the converted map are
        // dropped.
        defaultFlags.keys.forEach { it->
            val sucess=newKv.encode(it, map[it])
            logWarn("设置:$it 的值为:${map[it]} :是否成功${sucess} ", durama_kv_key)
        }
        logWarn("成功设置新AB数据", durama_kv_key)
    }
}
