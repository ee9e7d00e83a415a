/*
 * Provides privacy switches that the host subclasses. In this base class each isCanUse or
 * isCanRead check returns false and each value getter returns null. Any permission or device value
 * therefore comes only from overrides.
 */
package com.pelvavik.fusionsdk.controller;

/**
 * 隐私信息控制：媒体覆写以决定sdk可用的设备信息，默认不允许
 */
public abstract class CustomController {

    public boolean isCanUseLocation() {
        return false;
    }

    public FusionLocation getLocation() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public String getImei() {
        return null;
    }

    public boolean isCanUseOaid() {
        return false;
    }

    public String getOaid() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean isCanUseWifiState() {
        return false;
    }

    public boolean isCanReadInstalledPackages() {
        return false;
    }
}
