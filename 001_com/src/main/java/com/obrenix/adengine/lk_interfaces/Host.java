package com.obrenix.adengine.lk_interfaces;

/**
 * Host功能接口
 *
 */
public interface Host {
}
