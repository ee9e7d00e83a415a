package com.ixlefen.opensdk.common.account;

/**
 * 宿主查询用户余额的回调
 */
public interface IUserBalanceResultListener {
}
