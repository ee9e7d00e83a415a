/*
 * Holds the method name that reflective calls look up.
 */
package com.pelvavik.plugin;

/**
 * 反射调用的方法名
 */
public class ReflectNames {
    public static final String initMethod = "init";
}
