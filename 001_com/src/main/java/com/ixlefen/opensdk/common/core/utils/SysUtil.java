/*
 * Static helpers that report device and system facts: navigation and status bar presence and size,
 * build strings, the app version, storage state, and a long read from a file. Most sizes come from
 * framework resources looked up by name. The navigation bar checks call each other:
 * getNavigationBarHeight asks checkDeviceHasNavigationBar, and that method lets
 * getNavBarOverride's property flip the resource flag. Most getters catch failures and return 0,
 * an empty string or a fixed value instead of throwing.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SysUtil {

    /**
     * Threshold for hasEnoughSDCardSpace: 1024 * 1024 * 2 = 2,097,152 bytes.
     */
    public static final long SPACE_LEFT = 1024 * 1024 * 2;

    /**
     * A null context, or a model name containing the listed string, returns false. If the
     * framework flag config_showNavigationBar exists, its value is used, but a property value of
     * "1" forces false and "0" forces true. Any other value, including null, leaves the flag as it
     * is. If the flag is missing, the result is the inverse of hasPermanentMenuKey.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        if (Build.MODEL.contains("M460A")) {
            return false;
        }
        if (context == null) {
            return false;
        }
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            hasNavigationBar = rs.getBoolean(id);
            String navBarOverride = getNavBarOverride();
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } else {
            android.view.ViewConfiguration vc =
                    android.view.ViewConfiguration.get(context.getApplicationContext());
            hasNavigationBar = !vc.hasPermanentMenuKey();
        }
        return hasNavigationBar;
    }

    /**
     * Calls the hidden SystemProperties.get(key, default) by reflection, so a missing property
     * gives "unknown". If reflection itself fails, the initial "Android" is kept.
     */
    public static String getDeviceId() {
        String deviceId = "Android";
        try {
            @SuppressLint("PrivateApi") Class clazz =
                    Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            deviceId = (String) method.invoke(clazz, "ro.serialno", "unknown");
        } catch (Exception ignored) {
        }

        return deviceId;
    }

    /**
     * Returns an empty string when the context is null or the platform gives no directory, for
     * example when external storage is unavailable.
     */
    public static String getExternalFilesDir(Context context) {
        String ret = "";
        if (context != null) {
            File fd = context.getExternalFilesDir(null);
            if (fd != null) {
                ret = fd.toString();
            }
        }
        return ret;
    }

    /**
     * Catches Throwable, so linkage errors also give null. The caller acts only on "1" and "0".
     */
    public static String getNavBarOverride() {
        String navBarOverride = null;
        try {
            @SuppressLint("PrivateApi") Class systemPropertiesClass =
                    Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            navBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable ignored) {
        }
        return navBarOverride;
    }

    /**
     * Returns 0 when checkDeviceHasNavigationBar says no bar, which covers a null context.
     * Otherwise the dimension is read by name, and a failed lookup (id 0 throws NotFoundException)
     * is logged and gives 0.
     */
    public static int getNavigationBarHeight(Context context) {
        if (!checkDeviceHasNavigationBar(context)) {
            return 0;
        }
        int result = 0;
        try {
            Resources rs = context.getResources();
            int resourceId = rs.getIdentifier("navigation_bar_height", "dimen", "android");
            result = rs.getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Unlike getNavigationBarHeight, this reads the system Resources and does not check whether a
     * bar is present. It can therefore report a height on a device that shows no bar.
     */
    public static int getNavigationBarHeightInPx() {
        try {
            Resources resources = Resources.getSystem();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Replaces each '|' with '_', so "a|b" becomes "a_b", and turns null into "". getPhoneModel
     * and getPhoneOS clean their values the same way.
     */
    public static String getPhoneBrand() {
        String result = Build.BRAND;
        if (result != null) {
            result = result.replaceAll("\\|", "_");
        } else {
            result = "";
        }
        return result;
    }

    public static String getPhoneModel() {
        String model = Build.MODEL;
        if (model != null) {
            model = model.replaceAll("\\|", "_");
        } else {
            model = "";
        }
        return model;
    }

    /**
     * Build.VERSION.SDK is the API level as text, such as "28".
     */
    public static String getPhoneOS() {
        String phoneOS = Build.VERSION.SDK;
        if (phoneOS != null) {
            phoneOS = phoneOS.replaceAll("\\|", "_");
        } else {
            phoneOS = "";
        }
        return phoneOS;
    }

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * Reads one big-endian long from the start of the file. It returns 0 when no file is resolved,
     * the file does not exist, or the file is empty. A failed read, such as a file shorter than 8
     * bytes, logs the error, deletes the file and returns 0. The finally block closes the stream
     * in every case.
     */
    public static long getSID(String path) {
        File sourceFile = null;
        long ret = 0;
        DataInputStream dataInputStream = null;
        sourceFile = FileUtil.getAccessFileOrCreate(path);
        try {
            if (sourceFile != null) {
                if (!sourceFile.exists()) return 0;
                if (sourceFile.length() <= 0) return 0;
                dataInputStream = new DataInputStream(new FileInputStream(sourceFile));
                ret = dataInputStream.readLong();
            }
        } catch (Exception e) {
            Log.e("getUserID Exception :", e.toString());
            if (sourceFile != null) {
                sourceFile.delete();
            }
        } finally {
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch (IOException e) {
                    Log.e("getSID", e.toString());
                }
            }
        }
        return ret;
    }

    /**
     * Chooses the Settings.Global key that isShowNavigationBarForFullScreen reads. The brand is
     * compared without case; two brands get one key and all others get the other key.
     */
    public static String getSettingTableByPlatform() {
        String brand = Build.BRAND;
        if (brand.equalsIgnoreCase("HUAWEI")) {
            return "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("VIVO") || brand.equalsIgnoreCase("OPPO")) {
            return "navigation_gesture_on";
        } else {
            return "navigationbar_is_min";
        }
    }

    /**
     * If the resource is missing or its size is not positive, the result falls back to 25dp
     * converted by UIUtil.dip2px. A null context returns 0.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        if (result <= 0) result = UIUtil.dip2px(25.0f);
        return result;
    }

    /**
     * Has no dp fallback: it returns 0 when the resource id is absent.
     */
    public static int getStatusBarHeightInPx() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    /**
     * Reads the app's own package info and returns 0 if the lookup throws. getVersionName follows
     * the same pattern with an empty-string default.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        String version = "";
        try {
            version =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * The cast makes the product a long, so the int multiplication cannot overflow. Example: 1000
     * free blocks of 4096 bytes is 4,096,000 bytes, which is at least 2,097,152, so the result is
     * true. Any exception gives false.
     */
    public static boolean hasEnoughSDCardSpace() {
        try {
            StatFs statFs = new StatFs(getSDCardPath());
            long avail = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
            return avail >= SPACE_LEFT;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A read-only mount does not count as mounted.
     */
    public static boolean hasExternalSDCard() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    public static String intIP2StringIP(int ip) {
        return (ip & 0xFF) +
                "." +
                ((ip >> 8) & 0xFF) +
                "." +
                ((ip >> 16) & 0xFF) +
                "." +
                (ip >> 24 & 0xFF);
    }

    /**
     * On API 28 and later, every brand except the excluded one gets its answer from the global
     * setting. Otherwise the app-usable display size is compared with the real size along the
     * current orientation. A visible bar makes them differ: real height 2340 with usable height
     * 2210 gives true. Any exception gives true.
     */
    public static boolean isNavigationBarShow(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!Build.BRAND.equalsIgnoreCase("OPPO")) {
                return isShowNavigationBarForFullScreen(activity);
            }
        }
        try {
            boolean result = true;
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            Configuration configuration = activity.getResources().getConfiguration();
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Log.d("SysDeviceUtils", "realSize.x = " + realSize.x + " size.x = " + size.x);
                result = realSize.x != size.x;
            } else {
                Log.d("SysDeviceUtils", "realSize.y = " + realSize.y + " size.y = " + size.y);
                result = realSize.y != size.y;
            }
            return result;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * The setting defaults to 0, so a missing key counts as shown; only the value 1 means hidden.
     */
    public static boolean isShowNavigationBarForFullScreen(Activity activity) {
        if (activity == null) {
            return false;
        }
        String table = getSettingTableByPlatform();
        int isNavBarHide = Settings.Global.getInt(activity.getContentResolver(), table, 0);
        return isNavBarHide != 1;
    }

    /**
     * A null context or a failed read, such as a missing setting, leaves the mode at 0, so the
     * method returns false.
     */
    public static boolean isSysAutoBrightness(Context context) {
        if (context == null) return false;
        int brightnessMode = 0;
        try {
            brightnessMode = Settings.System.getInt(
                    context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Exception e) {
        }
        return brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
    }

    public static void keepScreenOn(Window window, boolean bKeepOn) {
        if (bKeepOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Writes buttonBrightness by reflection only if the field exists and its type prints as
     * "float", which is true only for the primitive type. The value is -1 for on and 0 for off,
     * and the attributes are then reapplied. Any failure leaves the window unchanged.
     */
    public static void setButtonLight(Activity activity, boolean bLightOn) {
        WindowManager.LayoutParams lp;
        Field buttonBrightness = null;
        try {
            lp = activity.getWindow().getAttributes();
            buttonBrightness = lp.getClass().getField("buttonBrightness");
            if (buttonBrightness != null) {
                if ("float".equals(buttonBrightness.getType().toString())) {
                    buttonBrightness.setFloat(lp, bLightOn ? -1f : 0f);
                    activity.getWindow().setAttributes(lp);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writing system settings needs the WRITE_SETTINGS permission, and a failed write is silently
     * ignored.
     */
    public static void setSysBrightnessMode(Context context, int mode) {
        try {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                    mode);
        } catch (Exception e) {
        }
    }

    /**
     * Returns milliseconds: 3,600,000 (one hour) for the long option, otherwise 300,000 (five
     * minutes). The context is not used.
     */
    public static int getScreenLockTime(Context context, boolean bUseLongTimeOut) {
        return bUseLongTimeOut ? 60 * 1000 * 60 : 60 * 1000 * 5;
    }

    public static boolean isHardWardAccelerated() {
        return true;
    }
}
