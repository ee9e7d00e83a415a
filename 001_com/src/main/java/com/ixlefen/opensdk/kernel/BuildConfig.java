package com.ixlefen.opensdk.kernel;

/**
 * 阅读 SDK 的构建配置
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;
    /** 0 test, 1 pre-release, 2 production (ServerUrls) */
    public static final int DEFAULT_DOMAIN_TYPEV = 2;
}
