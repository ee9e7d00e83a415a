/*
 * Builds a short connection label from the application context. It returns "wifi" on Wi-Fi and
 * "disconnected" when there is no usable active network. Otherwise it returns the mobile operator
 * name, an underscore and a radio generation label. The label is built step by step in sb2. Any
 * throw while querying the system services is caught, printed only when the log switch is on, and
 * leaves whatever was appended so far.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.common.AppContextUtils;

import com.jz.jzdj.app.LogSwitch;

/**
 * 网络信息工具
 */
public final class NetworkInfoUtils {
    public static String getNetworkDescription() {
        // sb is never written before the final append, so the result is exactly sb2's text.
        StringBuilder sb = new StringBuilder();
        Context context = AppContextUtils.INSTANCE.getAppContext();
        StringBuilder sb2 = new StringBuilder();
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // The network must be both available and connected, so one that is still connecting is
            // reported as disconnected.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    sb2.append("wifi");
                } else {
                    // Every active network type other than Wi-Fi takes this branch and is
                    // described by the telephony radio state.
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    sb2.append(telephonyManager.getNetworkOperatorName());
                    sb2.append("_");
                    // An operator named Op on LTE yields "Op_4G", and on HSPA yields "Op_3G".
                    int networkType = telephonyManager.getNetworkType();
                    switch (networkType) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            sb2.append("2G");
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            sb2.append("3G");
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            sb2.append("4G");
                            break;
                        default:
                            // Unlisted types, including NETWORK_TYPE_UNKNOWN and newer ones such
                            // as NETWORK_TYPE_NR, become "unknown:" plus the raw number, e.g.
                            // "unknown:0".
                            sb2.append("unknown:");
                            sb2.append(networkType);
                            break;
                    }
                }
            } else {
                sb2.append("disconnected");
            }
        } catch (Throwable th) {
            if (LogSwitch.INSTANCE.isLogSwitchStatus()) {
                th.printStackTrace();
            }
        }
        return sb.append(sb2.toString()).toString();
    }
}
