/*
 * Keeps per-slot user limits, parsed from slot JSON, in a map and checks counters in a CountStore.
 * Each updateSlotLimit call replaces or removes a slot's entry. isLimitReached compares a stored
 * count with a given maximum and marks the store when the maximum is reached.
 */
package com.pelvavik.plugin;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SlotLimitManager {

    // 针对当前Slot的各种限制状态缓存
    public Map<String, SlotLimit> slotLimits = new HashMap<String, SlotLimit>();

    // 用于读取计数的Store
    public final CountStore slotStore =
            new CountStore("_fusion_sdk_ad_slot", 111);


    /**
     * 更新广告位限制状态
     * @param slotId 广告位ID
     * @param slotJson 广告位配置Json
     */
    public void updateSlotLimit(String slotId, JSONObject slotJson) {

        // 从广告位Json中取出逻辑配置
        final JSONObject limitJson = slotJson.optJSONObject("slotLimit");

        // A SlotLimit is created only when at least one of the seven values is positive, and only
        // positive values are copied. So {"userShowLimit":3} yields a limit with showLimit 3 and
        // the other fields at their defaults. A missing slotLimit object, or all values at zero or
        // below, removes any earlier entry for the slot.
        SlotLimit adSlotUserLimit = null;
        if (limitJson != null) {

            // 从逻辑配置中获取参数值
            int userClickLimit = limitJson.optInt("userClickLimit");
            int userFailLimit = limitJson.optInt("userFailLimit");
            int userFailTimeLimit = limitJson.optInt("userFailTimeLimit");
            long userRequestInterval = limitJson.optLong("userRequestInterval");
            int userRequestLimit = limitJson.optInt("userRequestLimit");
            int userRewardLimit = limitJson.optInt("userRewardLimit");
            int userShowLimit = limitJson.optInt("userShowLimit");
            if (userClickLimit > 0 || userFailLimit > 0 || userFailTimeLimit > 0 || userRequestInterval > 0
                    || userRequestLimit > 0 || userRewardLimit > 0 || userShowLimit > 0) {

                // 创建新的广告位限制
                adSlotUserLimit = new SlotLimit();

                // 只取出配置了的值放入新的对象
                if (userClickLimit > 0) {
                    adSlotUserLimit.clickLimit = userClickLimit;
                }

                if (userFailLimit > 0) {
                    adSlotUserLimit.failLimit = userFailLimit;
                }

                if (userFailTimeLimit > 0) {
                    adSlotUserLimit.failTimeLimit = userFailTimeLimit;
                }

                if (userRequestInterval > 0) {
                    adSlotUserLimit.requestInterval = userRequestInterval;
                }

                if (userRequestLimit > 0) {
                    adSlotUserLimit.requestLimit = userRequestLimit;
                }

                if (userRewardLimit > 0) {
                    adSlotUserLimit.rewardLimit = userRewardLimit;
                }

                if (userShowLimit > 0) {
                    adSlotUserLimit.showLimit = userShowLimit;
                }

            }

        }

        if (adSlotUserLimit != null) {
            slotLimits.put(slotId, adSlotUserLimit);
        } else {
            if (slotLimits.containsKey(slotId)) {
                slotLimits.remove(slotId);
            }
        }
    }


    /**
     * 判断是否达到次数限制
     * @param key 计数的键
     * @param limit 最大次数
     * @return 是否已达到限制
     */
    public final boolean isLimitReached(String key, int limit) {

        // A limit of zero or less means no limit, so false is returned without reading the store.
        if (limit <= 0) {
            return false;
        }

        // The limit is reached when the stored count is at or above it: count 5 with limit 5 is
        // true, and count 4 is false. On a hit the store's code is set to "2001".
        boolean result = slotStore.getCount(key + "", 100) >= limit;
        if (slotStore != null & result) {
            slotStore.code = "2001";
        }
        return result;
    }

}
