// Stand-in for the Tanx ad SDK's display settings (night mode): nothing to apply to a placeholder.
package com.alimm.tanx.core.config;

public class SettingConfig {
    public SettingConfig setNightConfig() {
        return this;
    }
}
