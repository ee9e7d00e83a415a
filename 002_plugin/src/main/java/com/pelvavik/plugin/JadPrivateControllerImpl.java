/*
 * Supplies the JAD SDK's privacy controller with device identifiers, location and permission
 * decisions, each delegated to IntentUtils and the shared application context.
 */
package com.pelvavik.plugin;

import android.content.Context;

import com.jd.ad.sdk.bl.initsdk.JADPrivateController;
import com.jd.ad.sdk.dl.baseinfo.JADLocation;

/**
 * JAD SDK 隐私控制实现。
 *
 * <p>实现 {@link JADPrivateController}，向 SDK 提供设备标识、位置信息，
 * 以及是否允许使用位置与电话状态的判定。</p>
 */
public class JadPrivateControllerImpl extends JADPrivateController {
    public boolean isCanUsePhoneState() {
        return IntentUtils.canUsePhoneState();
    }

    public boolean isCanUseLocation() {
        return IntentUtils.canUseLocation();
    }

    @Override
    public String getImei() {
        return IntentUtils.getImei(SdkContext.appContext);
    }

    @Override
    public String getOaid() {
        return IntentUtils.getOaid(SdkContext.appContext);
    }

    @Override
    public JADLocation getLocation() {
        try {
            Context context = SdkContext.appContext;
            double[] latLng = IntentUtils.getLocation();
            // The array must hold exactly two values that are both above zero. Coordinates at or
            // below zero, and any exception, yield null.
            if (latLng.length == 2 && latLng[0] > 0 && latLng[1] > 0) {
                // Altitude is always reported as 0.
                return new JADLocation(latLng[0], latLng[1], 0.0d);
            }
        } catch (Throwable th) {
        }
        return null;
    }
}
