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
        StringBuilder sb = new StringBuilder();
        Context context = AppContextUtils.INSTANCE.getAppContext();
        StringBuilder sb2 = new StringBuilder();
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                if (activeNetworkInfo.getType() == 1) {
                    sb2.append("wifi");
                } else {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    sb2.append(telephonyManager.getNetworkOperatorName());
                    sb2.append("_");
                    int networkType = telephonyManager.getNetworkType();
                    switch (networkType) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                            sb2.append("2G");
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            sb2.append("3G");
                            break;
                        case 13:
                            sb2.append("4G");
                            break;
                        default:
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
