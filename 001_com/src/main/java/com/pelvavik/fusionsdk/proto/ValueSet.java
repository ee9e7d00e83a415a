/*
 * Key-based lookup of the string and boolean settings handed to Initializer.init.
 */
package com.pelvavik.fusionsdk.proto;

/**
 * 传给Initializer的初始化参数
 */
public interface ValueSet {

    String stringValue(String key);

    boolean booleanValue(String key);
}
