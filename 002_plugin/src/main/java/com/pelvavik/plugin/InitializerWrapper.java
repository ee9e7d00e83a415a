/*
 * Wraps another Initializer so that, before the wrapped init runs, each class named by
 * PluginRegistry.getInitListenerClasses is created with its no-argument constructor. Its
 * ReflectNames.initMethod method is then called by reflection. All other calls go straight to the
 * wrapped initializer.
 */
package com.pelvavik.plugin;

import android.content.Context;

import com.pelvavik.fusionsdk.proto.Initializer;
import com.pelvavik.fusionsdk.proto.Manager;
import com.pelvavik.fusionsdk.proto.ValueSet;

import java.lang.reflect.Method;

/**
 * 新的Initializer实例
 */
public class InitializerWrapper implements Initializer {

    // 目标实例
    public Initializer initializer;

    /**
     * 构造器
     *
     * @param initializer 目标实例
     */
    public InitializerWrapper(Initializer initializer) {

        this.initializer = initializer;
    }

    @Override
    public Manager getManager() {

        return initializer.getManager();
    }

    @Override
    public void init(Context appContext, ValueSet config) {

        // If AdPlugins.provider is null, the getClass call throws and the outer catch skips every
        // registered class. A failure in one class skips only that class. The wrapped init runs
        // afterwards in either case.
        try {

            // 依次实例化注册的类并通过反射调用其方法
            final PluginProvider delegate = AdPlugins.provider;
            delegate.getClass();
            final String[] classes = PluginRegistry.getInitListenerClasses();
            for (String className : classes) {
                try {
                    Class<?> clz = Class.forName(className);

                    Object instance = clz.newInstance();
                    Method initMethod = clz.getMethod(ReflectNames.initMethod);

                    initMethod.invoke(instance);
                } catch (Throwable ignored) {
                }
            }
            AdPlugins.provider.getClass();
        } catch (Throwable ignored) {
        }

        // 正常调用初始化
        initializer.init(appContext, config);
    }

    @Override
    public boolean isInitSuccess() {

        return initializer.isInitSuccess();
    }
}
