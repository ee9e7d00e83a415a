/*
 * Names process levels, each holding one fixed integer from -17 to 16 that getOomAdjValue returns;
 * constants are declared in descending value order, so ordinal and compareTo order runs opposite
 * to the value.
 */
package com.android.gdt.qone.foundation.util;

public enum ProcessStateManager$OOM_ADJ_LEVEL
{
    UNKNOWN_ADJ(16), 
    CACHED_APP_MAX_ADJ(15), 
    /**
     * Values 10 through 14 have no constant.
     */
    CACHED_APP_MIN_ADJ(9), 
    SERVICE_B_AD(8), 
    PREVIOUS_APP_ADJ(7), 
    HOME_APP_ADJ(6), 
    SERVICE_ADJ(5), 
    HEAVY_WEIGHT_APP_ADJ(4),
    BACKUP_APP_ADJ(3), 
    PERCEPTIBLE_APP_ADJ(2), 
    VISIBLE_APP_ADJ(1), 
    FOREGROUND_APP_ADJ(0), 
    PERSISTENT_SERVICE_ADJ(-11), 
    PERSISTENT_PROC_ADJ(-12), 
    SYSTEM_ADJ(-16), 
    NATIVE_ADJ(-17);
    
    /**
     * 进程优先级
     */
    private final int OOM_ADJ_VALUE;
    
    /**
     * Each constant stores its value once when the enum is initialized; the field is final.
     */
    ProcessStateManager$OOM_ADJ_LEVEL(int oomAdjValue) {
        this.OOM_ADJ_VALUE = oomAdjValue;
    }
    
    /**
     * 获取进程优先级的数值
     * 
     * @return 进程优先级的数值
     */
    public int getOomAdjValue() {
        return this.OOM_ADJ_VALUE;
    }
    
}
