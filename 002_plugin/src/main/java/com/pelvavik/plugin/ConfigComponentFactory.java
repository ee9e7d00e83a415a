/*
 * Each create call returns a new ConfiguredComponent built on the FusionConfig given at
 * construction, so all components from one factory share that config; the manager argument is not
 * kept.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.model.FusionConfig;

public class ConfigComponentFactory implements ComponentFactory {

    // 配置项
    public final FusionConfig fusionConfig;

    /**
     * 构造器
     *
     * @param manager      管理器
     * @param fusionConfig 配置项
     */
    public ConfigComponentFactory(ConfigManager manager, FusionConfig fusionConfig) {

        this.fusionConfig = fusionConfig;
    }
    @Override
    public ConfiguredComponent create() {

        return new ConfiguredComponent(fusionConfig);
    }


}
