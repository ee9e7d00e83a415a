/*
 * Immutable pair of a slot id and its limits, as built by MultiAdLoader.getConfig.
 */
package com.pelvavik.plugin;

/**
 * 广告位配置：广告位id与其限制
 */
public class SlotConfig {
    public final int slotId;
    public final SlotLimit slotLimit;

    public SlotConfig(int slotId, SlotLimit slotLimit) {
        this.slotId = slotId;
        this.slotLimit = slotLimit;
    }
}
