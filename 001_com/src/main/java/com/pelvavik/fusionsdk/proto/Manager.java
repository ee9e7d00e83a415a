package com.pelvavik.fusionsdk.proto;

/**
 * 初始化完成后由Initializer提供的广告管理对象
 */
public interface Manager {
}
