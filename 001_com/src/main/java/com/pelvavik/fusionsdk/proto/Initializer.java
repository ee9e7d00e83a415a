/*
 * Plugin entry: init takes context and ValueSet; getManager supplies the Manager.
 */
package com.pelvavik.fusionsdk.proto;

import android.content.Context;

/**
 * 插件的初始化入口
 */
public interface Initializer {

    Manager getManager();

    void init(Context appContext, ValueSet config);

    boolean isInitSuccess();
}
