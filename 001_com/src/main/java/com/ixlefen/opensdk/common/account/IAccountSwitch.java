/*
 * Implementers free their per-account state when doRelease is called.
 */
package com.ixlefen.opensdk.common.account;

/**
 * 切换账号时释放本账号的缓存
 */
public interface IAccountSwitch {

    void doRelease();
}
