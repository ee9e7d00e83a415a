/*
 * Abstract database handle base that leaves doSwitch to each subclass.
 */
package com.ixlefen.opensdk.business.api.book.db;

import com.ixlefen.opensdk.common.account.IAccountSwitch;

/**
 * 按账号分库的数据库操作基类：切换账号时释放
 */
public abstract class YWBaseDBHandle implements IAccountSwitch {

    public abstract void doSwitch();
}
