// Stand-in for the MSA OAID SDK: init succeeds and reports that this device has no OAID.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import java.util.Collections;

public class MdidSdkHelper {
    public static final int INIT_INFO_RESULT_OK = 1008610;
    private static boolean certLoaded;

    public static boolean InitCert(Context context, String cert) {
        // Any non-empty string passes; the real SDK verifies the certificate itself.
        certLoaded = cert != null && !cert.isEmpty();
        return certLoaded;
    }

    public static int InitSdk(Context context, boolean logEnable, boolean async, boolean aaidEnable, boolean vaidEnable,
                              IIdentifierListener listener) {
        // Calls back synchronously whatever the flags; the real SDK can answer asynchronously.
        if (listener != null) listener.onSupport(new NoIdSupplier());
        return INIT_INFO_RESULT_OK;
    }

    public static void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
        if (listener != null) listener.onDenied(Collections.singletonList("com.asus.msa.SupplementaryDID.ACCESS"));
    }

    static final class NoIdSupplier implements IdSupplier {
        @Override
        public boolean isSupported() {
            return false;
        }

        @Override
        public boolean isLimited() {
            return false;
        }

        @Override
        public boolean isSupportRequestOAIDPermission() {
            return false;
        }

        @Override
        public String getOAID() {
            return "";
        }

        @Override
        public String getVAID() {
            return "";
        }

        @Override
        public String getAAID() {
            return "";
        }
    }
}
