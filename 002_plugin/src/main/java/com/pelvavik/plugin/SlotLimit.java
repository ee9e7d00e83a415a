/*
 * Plain mutable holder whose fields all start at 0, so a fresh instance limits nothing.
 */
package com.pelvavik.plugin;

/**
 * 广告位的用户级限制，0表示不限
 */
public class SlotLimit {
    public int clickLimit;
    public int failLimit;
    public int failTimeLimit;
    public long requestInterval;
    public int requestLimit;
    public int rewardLimit;
    public int showLimit;
}
