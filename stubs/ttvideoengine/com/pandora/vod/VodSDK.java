// Stand-in for the VOD SDK entry: init keeps the settings.
package com.pandora.vod;

import vodconfig.PandoraConfig;

public class VodSDK {
    private static PandoraConfig config;

    public static void init(PandoraConfig pandoraConfig) {
        config = pandoraConfig;
    }
}
