/*
 * Tracks a one-day gift promotion in global preferences. On the first recorded launch day, it sums
 * watch time and distinct theater ids, and passing either limit or a change of day ends the
 * promotion for good. Meeting the theater limit exactly while watch time is under its limit marks
 * the rule as hit. whenHit then runs a block once and ends the promotion.
 */
package com.jz.jzdj.app.vip

import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.remote.config.RemoteConfig
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils

object VipGiftsReceiver {
    private const val WATCH_DURATION_KEY = "watch_duration_key"
    private const val REGISTER_DATE_KEY = "register_date_key"
    private const val THEATER_IDS_KEY = "theater_ids_key"
    private const val ACTIVITY_END_KEY= "activity_end_key"
    private const val HIT_RULE_KEY = "hit_rule_key"

    /**
     * First launch time, loaded from preferences or saved there on first access.
     */
    private val registerDate by lazy(LazyThreadSafetyMode.NONE) { loadRegisterDate() }
    /**
     * Read once when the object is created: true only on the registration day and only if no
     * earlier end was saved.
     */
    private var activityActive = isWithinValidity(System.currentTimeMillis()) && !SPUtils.getGlobalValue(
        ACTIVITY_END_KEY, false)
    private var hitRule = SPUtils.getGlobalValue(HIT_RULE_KEY, false)
    private var theaterCount = -1
    private var watchDuration = -1L

    private var config: VipConfig? = null

    fun loadVipConfig() {
        config = RemoteConfig.get("vip_config", VipConfig(0, 0L, "", "", ""))
    }

    fun loadRegisterDate(): Long {
        // A stored 0 counts as missing, so the current time is saved and returned as the
        // registration time.
        return SPUtils.getGlobalValue(REGISTER_DATE_KEY, 0L).takeIf {
            it != 0L
        } ?: run {
            System.currentTimeMillis().also {
                SPUtils.putGlobalValue(REGISTER_DATE_KEY, it)
            }
        }
    }

    fun getWatchLimit(): Long {
        // A remote value of 0, or a config that was never loaded, falls back to 0.5 h = 1,800,000
        // ms.
        return config?.vipGiftsDurationLimit?.takeIf {
            it != 0L
        } ?: (0.5 * 60 * 60 * 1000).toLong()
    }

    fun getTheaterLimit(): Int {
        return config?.vipGiftsTheaterCount?.takeIf {
            it != 0
        } ?: 3
    }

    fun addWatchDuration(duration: Long) {
        //check validite
        if (!checkActivityValid()) {
            return
        }
        //计算命中
        val total = SPUtils.getGlobalValue(WATCH_DURATION_KEY, 0L) + duration
        // Example with defaults: 1,700,000 ms stored plus 200,000 gives 1,900,000 > 1,800,000, so
        // the promotion ends; the total is still saved below.
        if (total > getWatchLimit()) {
            endActivity()
        } else if (getTheaterCount() == getTheaterLimit()) {
            setHitRule(true)
        }
        SPUtils.putGlobalValue(WATCH_DURATION_KEY, total)
        watchDuration = total
    }

    fun getWatchDuration(): Long {
        if (watchDuration == -1L) {
            watchDuration = SPUtils.getGlobalValue(WATCH_DURATION_KEY, 0L)
        }
        return watchDuration
    }

    fun getTheaterCount(): Int {
        if (theaterCount == -1) {
            theaterCount = SPUtils.getGlobalValue(THEATER_IDS_KEY, "").let {
                if (it.isEmpty()) 0 else it.split(",").size
            }
        }
        return theaterCount
    }

    fun addTheater(theaterId: Int) {
        //check validite
        if (!checkActivityValid()) {
            return
        }
        //计算命中
        val theaterIds =
            SPUtils.getGlobalValue(THEATER_IDS_KEY, "").let {
                if (it.isEmpty()) {
                    return@let emptyList()
                } else {
                    return@let it.split(",")
                }
            }.toMutableList()
        if (theaterIds.contains(theaterId.toString())) {
            return
        }
        val total = theaterIds.size + 1
        if (total > getTheaterLimit()) {
            endActivity()
        } else if (total == getTheaterLimit() && getWatchDuration() < getWatchLimit()) {
            setHitRule(true)
        }
        theaterIds.add(theaterId.toString())
        SPUtils.putGlobalValue(THEATER_IDS_KEY, theaterIds.joinToString(","))
        theaterCount = total
    }

    private fun checkActivityValid(): Boolean {
        if (!activityActive) return false
        // A new day ends the promotion, and the saved end flag keeps it ended after restarts.
        if (!isWithinValidity(System.currentTimeMillis())) {
            endActivity()
            return false
        }
        return true
    }

    private fun isWithinValidity(now: Long): Boolean {
        return TimeDateUtils.isSameDay(registerDate, now)
    }

    fun endActivity() {
        // Repeated calls do nothing. Ending also clears the hit flag, so whenHit will not fire
        // afterwards.
        if (!activityActive) return
        activityActive = false
        setHitRule(false)
        SPUtils.putGlobalValue(ACTIVITY_END_KEY, true)
    }

    private fun setHitRule(value: Boolean) {
        hitRule = value
        SPUtils.putGlobalValue(HIT_RULE_KEY, value)
    }

    fun whenHit(block: () -> Unit) {
        // Ending right after the block runs means the block fires at most once.
        if (activityActive && hitRule) {
            block()
            endActivity()
        }
    }
}
