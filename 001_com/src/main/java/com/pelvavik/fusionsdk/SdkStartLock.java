package com.pelvavik.fusionsdk;

/**
 * start的同步锁
 */
public class SdkStartLock {
}
