/*
 * Reads and writes app settings in Android SharedPreferences, grouped into nested static classes
 * by preference file: ad, server, local, web, system, user and reader settings. Most accessors
 * open the file through the Context they are given, while the outer helpers and the WebConfig and
 * SysConfig accessors go through YWOpenBaseApplication.getInstance(), so those need the
 * application instance to exist. Nearly every write goes through doCommit, which writes
 * synchronously on the calling thread; setLastOrderStatus is the one write that uses apply.
 * ReaderConfig and UserConfig also keep some values in static fields that are filled on first read
 * and updated by their setters.
 */
package com.ixlefen.opensdk.common.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;
import com.ixlefen.opensdk.kernel.R;

public class Config {
    /**
     * commit() writes to disk before returning and returns a success flag, which is not used here,
     * so a failed write goes unnoticed by the caller.
     */
    public static void doCommit(SharedPreferences.Editor editor) {
        editor.commit();
    }

    /**
     * Uses mode 0 (Context.MODE_PRIVATE). Each call returns a new editor, and nothing is stored
     * until it is passed to doCommit or committed some other way.
     */
    public static SharedPreferences.Editor obtainEditor(String name) {
        return obtainEditor(name, 0);
    }

    /**
     * Unlike the Context-based accessors in the nested classes, this resolves the file through the
     * application singleton, so it works without a caller's Context.
     */
    public static SharedPreferences obtainSP(String name) {
        return YWOpenBaseApplication.getInstance().getSharedPreferences(name, 0);
    }

    /**
     * Values put on the returned editor stay pending until commit or apply is called on it.
     */
    public static SharedPreferences.Editor obtainEditor(String name, int mode) {
        return obtainSP(name, mode).edit();
    }

    /**
     * The mode is passed straight to getSharedPreferences; every call site in this class passes 0.
     */
    public static SharedPreferences obtainSP(String name, int mode) {
        return YWOpenBaseApplication.getInstance().getSharedPreferences(name, mode);
    }

    /**
     * Ad settings are ints in the "SETTING" file. The methods use string literals rather than the
     * constants below, so changing a constant does not change the key that is read or written.
     */
    public static class AdConfig {
        public static final String AD_SETTING = "SETTING";
        public static final String MIDDLE_PAGE_AD_INTERVAL = "MIDDLE_PAGE_AD_INTERVAL";
        public static final String PARAGRAPH_AD_INTERVAL = "PARAGRAPH_AD_INTERVAL";
        public static final String PARAGRAPH_AD_PAGE_INTERVAL = "PARAGRAPH_AD_PAGE_INTERVAL";
        public static final String SHOW_BOTTOM_AD = "SHOW_BOTTOM_AD";
        public static final String SHOW_CHAPTER_END_AD = "SHOW_CHAPTER_END_AD";
        public static final String SHOW_MIDDLE_PAGE_AD = "SHOW_MIDDLE_PAGE_AD";
        public static final String SHOW_PARAGRAPH_AD = "SHOW_PARAGRAPH_AD";

        /**
         * Returns 1 when nothing is stored, unlike the other show flags in this class, which
         * default to 0.
         */
        public static int getChapterEndAd(Context context) {
            return context.getSharedPreferences("SETTING", 0).getInt("SHOW_CHAPTER_END_AD", 1);
        }

        /**
         * Returns 3 when no interval has been stored.
         */
        public static int getMiddlePageAdInterval(Context context) {
            return context.getSharedPreferences("SETTING", 0).getInt("MIDDLE_PAGE_AD_INTERVAL", 3);
        }

        /**
         * Returns 4 when nothing is stored; the page interval below defaults to 3.
         */
        public static int getParagraphAdInterval(Context context) {
            return context.getSharedPreferences("SETTING", 0).getInt("PARAGRAPH_AD_INTERVAL", 4);
        }

        public static int getParagraphAdPageInterval(Context context) {
            return context.getSharedPreferences("SETTING", 0).getInt("PARAGRAPH_AD_PAGE_INTERVAL", 3);
        }

        /**
         * Returns 0 when nothing is stored, as getShowMiddlePageAd and getShowParagraphAd also do.
         */
        public static int getShowBottomAd(Context context) {
            return context.getSharedPreferences("SETTING", 0).getInt("SHOW_BOTTOM_AD", 0);
        }

        public static int getShowMiddlePageAd(Context context) {
            return context.getSharedPreferences("SETTING", 0).getInt("SHOW_MIDDLE_PAGE_AD", 0);
        }

        public static int getShowParagraphAd(Context context) {
            return context.getSharedPreferences("SETTING", 0).getInt("SHOW_PARAGRAPH_AD", 0);
        }

        /**
         * The setters store any int without a range check and commit synchronously, so a later
         * getter returns exactly the stored value.
         */
        public static void setChapterEndAd(Context context, int value) {
            doCommit(context.getSharedPreferences("SETTING", 0).edit().putInt("SHOW_CHAPTER_END_AD", value));
        }

        public static void setMiddlePageAdInterval(Context context, int value) {
            doCommit(context.getSharedPreferences("SETTING", 0).edit().putInt("MIDDLE_PAGE_AD_INTERVAL", value));
        }

        public static void setParagraphAdInterval(Context context, int value) {
            doCommit(context.getSharedPreferences("SETTING", 0).edit().putInt("PARAGRAPH_AD_INTERVAL", value));
        }

        public static void setParagraphAdPageInterval(Context context, int value) {
            doCommit(context.getSharedPreferences("SETTING", 0).edit().putInt("PARAGRAPH_AD_PAGE_INTERVAL", value));
        }

        public static void setShowBottomAd(Context context, int value) {
            doCommit(context.getSharedPreferences("SETTING", 0).edit().putInt("SHOW_BOTTOM_AD", value));
        }

        public static void setShowMiddlePageAd(Context context, int value) {
            doCommit(context.getSharedPreferences("SETTING", 0).edit().putInt("SHOW_MIDDLE_PAGE_AD", value));
        }

        public static void setShowParagraphAd(Context context, int value) {
            doCommit(context.getSharedPreferences("SETTING", 0).edit().putInt("SHOW_PARAGRAPH_AD", value));
        }
    }

    /**
     * UPDATE_OFFLINE_TIME and versionCode live in the "webversion" file, named by WEB_VERSION,
     * while VERSION lives in "SERVER_SETTING". The two groups never share a file.
     */
    public static class ServerConfig {
        public static final String SERVER_SETTING = "SERVER_SETTING";
        public static final String UPDATE_OFFLINE_TIME = "UPDATE_OFFLINE_TIME";
        public static final String VERSION = "VERSION";
        public static final String VERSION_CODE = "versionCode";
        public static final String WEB_VERSION = "webversion";
        public static final String cur_version = "qqreader_1.0.0_android_qqliveplugin";

        /**
         * Returns 0 when no time has been written.
         */
        public static long getOfflineUpdateTime(Context context) {
            return context.getSharedPreferences("webversion", 0).getLong("UPDATE_OFFLINE_TIME", 0);
        }

        /**
         * Reads the "versionCode" key of the "webversion" file and returns 0 when nothing is
         * stored.
         */
        public static long getWebVersion(Context context) {
            return context.getSharedPreferences("webversion", 0).getLong("versionCode", 0);
        }

        public static void setOfflineUpdateTime(Context context, long time) {
            Config.doCommit(context.getSharedPreferences("webversion", 0).edit().putLong("UPDATE_OFFLINE_TIME", time));
        }

        /**
         * Takes no value from the caller and always writes the fixed cur_version string under
         * "VERSION".
         */
        public static void setVersion(Context context) {
            Config.doCommit(context.getSharedPreferences("SERVER_SETTING", 0).edit().putString("VERSION", "qqreader_1.0.0_android_qqliveplugin"));
        }

        public static void setWebVersion(Context context, long version) {
            Config.doCommit(context.getSharedPreferences("webversion", 0).edit().putLong("versionCode", version));
        }
    }

    /**
     * Free-form string store keyed by the caller in "LOCAL_SETTING"; an absent key reads as "".
     */
    public static class LocalConfig {
        public static final String LOCAL_SETTING = "LOCAL_SETTING";

        public static String getLocalData(Context context, String key) {
            return context.getSharedPreferences("LOCAL_SETTING", 0).getString(key, "");
        }

        public static void setLocalData(Context context, String key, String value) {
            Config.doCommit(context.getSharedPreferences("LOCAL_SETTING", 0).edit().putString(key, value));
        }
    }

    /**
     * String store in "LOCAL_STORAGE". Reads and puts go through the application instance and
     * ignore the context argument, while remove uses the given context. Both reach the same named
     * file of this app.
     */
    public static class WebConfig {
        public static final String LOCAL_STORAGE = "LOCAL_STORAGE";

        /**
         * Returns null for an absent key, unlike LocalConfig, so callers can tell a missing entry
         * from a stored empty string.
         */
        public static String getLocalStorage(Context context, String key) {
            return Config.obtainSP("LOCAL_STORAGE", 0).getString(key, null);
        }

        public static void putLocalStorage(Context context, String key, String value) {
            Config.doCommit(Config.obtainEditor("LOCAL_STORAGE", 0).putString(key, value));
        }

        /**
         * Removing a key that is not present still commits and leaves the file unchanged.
         */
        public static void removeLocalStorage(Context context, String key) {
            Config.doCommit(context.getSharedPreferences("LOCAL_STORAGE", 0).edit().remove(key));
        }
    }

    /**
     * System settings in "SYSTEM_SETTING", read and written through the application instance, so
     * none of the preference methods take a Context.
     */
    public static class SysConfig {
        public static final String CONFIG_VERSION = "CONFIG_VERSION";
        /**
         * The stored key is spelled "domin_type", and existing data depends on that exact
         * spelling.
         */
        public static final String DOMAIN_TYPE = "domin_type";
        public static final String OPEN_DEBUG_FUNCTION = "OPEN_DEBUG_FUNCTION";
        public static final String SYSTEM_SETTING = "SYSTEM_SETTING";

        public static int getConfigVersion() {
            // Returns 0 when no config version has been stored.
            return Config.obtainSP("SYSTEM_SETTING").getInt("CONFIG_VERSION", 0);
        }

        public static int getDomainType() {
            // Returns -1 when nothing has been stored, which keeps a missing setting apart from a
            // stored 0.
            return Config.obtainSP("SYSTEM_SETTING").getInt("domin_type", -1);
        }

        public static boolean getOpenDebugFunction() {
            return Config.obtainSP("SYSTEM_SETTING").getBoolean("OPEN_DEBUG_FUNCTION", false);
        }

        /**
         * Joins three Build fields with "#". For example, PRODUCT "p", DEVICE "d" and SDK "30"
         * give "p#d#30". Build.VERSION.SDK is the API level as a string.
         */
        public static String getUA() {
            return Build.PRODUCT + "#" + Build.DEVICE + "#" + Build.VERSION.SDK;
        }

        public static void setConfigVersion(int version) {
            Config.doCommit(Config.obtainEditor("SYSTEM_SETTING", 0).putInt("CONFIG_VERSION", version));
        }

        public static void setDomainType(int type) {
            Config.doCommit(Config.obtainEditor("SYSTEM_SETTING", 0).putInt("domin_type", type));
        }

        public static void setOpenDebugFunction(boolean open) {
            Config.doCommit(Config.obtainEditor("SYSTEM_SETTING", 0).putBoolean("OPEN_DEBUG_FUNCTION", open));
        }
    }

    /**
     * User and login values in "USER_SETTING". Every getter returns "" when nothing is stored,
     * except isVIP, which returns false.
     */
    public static class UserConfig {
        public static final String APP_FLAG = "APP_FLAG";
        public static final String APP_KEY = "APP_KEY";
        public static final String AUTO_LOGIN_SESSION_KEY = "AUTO_LOGIN_SESSION_KEY";
        public static final String CUR_PTAG = "cur_ptag";
        public static final String DEVICE_UUID = "device_uuid";
        public static final String EXTERNAL_ID = "EXTERNAL_ID";
        public static final String IS_VIP = "IS_VIP";
        public static final String LAST_OPENID = "LAST_OPENID";
        public static final String LOGIN_GUID = "LOGIN_GUID";
        public static final String LOGIN_TIME = "LOGIN_TIME";
        public static final String LOGIN_TYPE = "LOGIN_TYPE";
        public static final String LOGIN_YWKEY = "LOGIN_YWKEY";
        public static final String OMGID = "omgid";
        public static final String USER_COOKIE = "USER_COOKIE";
        public static final String USER_IMEI = "USER_IMEI";
        public static final String USER_SETTING = "USER_SETTING";
        /**
         * Caches the Settings.Secure android_id for the process; it is public, static and not
         * synchronized.
         */
        public static String mRealAndroidId;

        public static String getAndroidID(Context context) {
            // The lookup runs on the first call and again on any call while the cached value is
            // null or empty. Two threads calling at once may both query.
            if (TextUtils.isEmpty(mRealAndroidId)) {
                mRealAndroidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            }
            return mRealAndroidId;
        }

        public static String getAppFlag(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("APP_FLAG", "");
        }

        public static String getAppKey(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("APP_KEY", "");
        }

        public static String getAutoLoginSessionKey(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("AUTO_LOGIN_SESSION_KEY", "");
        }

        public static String getDeviceUuid(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("device_uuid", "");
        }

        public static String getExternalId(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("EXTERNAL_ID", "");
        }

        public static String getIMEI(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("USER_IMEI", "");
        }

        public static String getLastOpenId(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("LAST_OPENID", "");
        }

        public static String getLoginGuid(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("LOGIN_GUID", "");
        }

        public static String getLoginTime(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("LOGIN_TIME", "");
        }

        public static String getLoginType(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("LOGIN_TYPE", "");
        }

        public static String getLoginYwkey(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("LOGIN_YWKEY", "");
        }

        public static String getOmgid(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("omgid", "");
        }

        public static String getPtag(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("cur_ptag", "");
        }

        public static String getUserCookie(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getString("USER_COOKIE", "");
        }

        /**
         * The caller supplies the key, which shares the USER_SETTING namespace with the fixed keys
         * above. A key such as "APP_KEY" would therefore read that entry.
         */
        public static String getWXUID(Context context, String key) {
            return context.getSharedPreferences("USER_SETTING", 0).getString(key, "");
        }

        /**
         * The only boolean in USER_SETTING; it is false until setVIP stores true.
         */
        public static boolean isVIP(Context context) {
            return context.getSharedPreferences("USER_SETTING", 0).getBoolean("IS_VIP", false);
        }

        public static void setAppFlag(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("APP_FLAG", value));
        }

        public static void setAppKey(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("APP_KEY", value));
        }

        public static void setAutoLoginSessionKey(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("AUTO_LOGIN_SESSION_KEY", value));
        }

        public static void setDeviceUuid(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("device_uuid", value));
        }

        public static void setExternalId(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("EXTERNAL_ID", value));
        }

        public static void setIMEI(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("USER_IMEI", value));
        }

        public static void setLastOpenId(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("LAST_OPENID", value));
        }

        public static void setLoginGuid(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("LOGIN_GUID", value));
        }

        public static void setLoginTime(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("LOGIN_TIME", value));
        }

        public static void setLoginType(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("LOGIN_TYPE", value));
        }

        public static void setLoginYwkey(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("LOGIN_YWKEY", value));
        }

        public static void setOmgid(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("omgid", value));
        }

        public static void setPtag(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("cur_ptag", value));
        }

        public static void setUserCookie(Context context, String value) {
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString("USER_COOKIE", value));
        }

        public static void setVIP(Context context, boolean vip) {
            // Stores a boolean under IS_VIP. Reading that key as a string would fail, so it must
            // not be passed to getWXUID.
            Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putBoolean("IS_VIP", vip));
        }

        // Empty, "0" and "-1" uids are not stored.
        public static void setWXUID(Context context, String key, String uid) {
            // An empty key is also rejected. A rejected uid does not clear the old one:
            // setWXUID(ctx, "k", "0") leaves any earlier value under "k" in place.
            if ((!TextUtils.isEmpty(key)) && (!TextUtils.isEmpty(uid)) && (!"0".equals(uid)) && (!"-1".equals(uid))) {
                Config.doCommit(context.getSharedPreferences("USER_SETTING", 0).edit().putString(key, uid));
            }
        }
    }

    /**
     * Reader settings, mostly in "READER_SETTING", with the auto-buy flag in its own "AUTO_BUY"
     * file. Format style, size level, text size and title sizes are cached in static fields, so a
     * value written to the file by any path other than the matching setter is not seen until the
     * process restarts.
     */
    public static class ReaderConfig {
        public static final String ANIM_MODE = "ANIM_MODE";
        public static final String AUTO_BUY = "AUTO_BUY";
        public static final String CHAPTER_LIST_ORDER_STATUS = "CHAPTER_LIST_ORDER_STATUS";
        public static final int CHAPTER_ORDER_TYPE_NORMAL = 0;
        public static final int CHAPTER_ORDER_TYPE_REVERSE = 1;
        public static final boolean DEFAULT_NIGHT_MODE = false;
        public static final String FORMAT_STYLE = "FORMAT_STYLE";
        /**
         * -1 means "not loaded yet". getFormatStyle fills it and setFormatStyle overwrites it.
         */
        public static int FORMAT_STYLE_LEVEL = -1;
        public static final String NEW_SIZE_LEVEL = "NEW_SIZE_LEVEL";
        public static final String NIGHT_MODE = "NIGHT_MODE";
        /**
         * getOrientationType returns 1 and does not read this field.
         */
        public static volatile int ORIENTATION_TYPE = 4;
        public static final String PADDING_BOTTOM = "PADDING_BOTTOM";
        public static final String PADDING_LEFT = "PADDING_LEFT";
        public static final String PADDING_RIGHT = "PADDING_RIGHT";
        public static final String PADDING_TOP = "PADDING_TOP";
        public static final String READER_SETTING = "READER_SETTING";
        public static final String READING_STYLE = "READING_STYLE";
        public static final String READ_SHOW_HELP_VIEW = "READ_SHOW_HELP_VIEW";
        public static final int SETTING_LENGTH = 7;
        /**
         * -1 means "not loaded yet". Once loaded it is also the index into TITLE_SIZE_ARRAY.
         */
        public static int SIZE_LEVEL = -1;
        /**
         * -1.0F means "not loaded yet". It is filled by getTextSize and overwritten by
         * setTextSize.
         */
        public static float TEXT_NORMAL_SCREEN_DEFAULT_SIZE = -1.0F;
        public static final String TEXT_SIZE = "NEW_TEXT_SIZE";
        public static final String TEXT_SIZE_DP = "NEW_TEXT_SIZE_DP";
        /**
         * Filled once by getTitleTextSize and then reused for the life of the process.
         */
        public static float[] TITLE_SIZE_ARRAY = null;
        /**
         * Packed ARGB ints. getUserStyleColor returns them when no colours are stored, and
         * userBgColor and userTextColor start from them.
         */
        public static final int USER_DEFALUT_BG_CLOLOR = -4865881;
        public static final int USER_DEFALUT_TEXT_CLOLOR = -16761781;
        public static final int USER_NIGHT_TEXT_CLOLOR = -8815488;
        public static final String USER_SETTING_BG_COLOR = "BG_COLOR";
        public static final String USER_SETTING_TEXT_COLOR = "TEXT_COLOR";
        /**
         * The preference getters and setters in this class neither read nor write these two
         * fields.
         */
        public static volatile boolean isAutoBuy;
        public static volatile boolean isNightMode;
        public static int userBgColor = -4865881;
        public static int userTextColor = -16761781;

        public static int getAnimMode(Context context) {
            // Returns 1 when nothing is stored. isScrollPage treats mode 3 as scrolling.
            return context.getSharedPreferences("READER_SETTING", 0).getInt("ANIM_MODE", 1);
        }

        public static boolean getAutoBuy(Context context) {
            // Kept in a file named "AUTO_BUY", apart from READER_SETTING, and false until set.
            return context.getSharedPreferences("AUTO_BUY", 0).getBoolean("AUTO_BUY", false);
        }

        public static int getFormatStyle(Context context) {
            // Reads the file only while the cache holds -1, with 1 as the default. A stored value
            // of -1 would make every call read the file again.
            if (FORMAT_STYLE_LEVEL == -1) {
                FORMAT_STYLE_LEVEL = context.getSharedPreferences("READER_SETTING", 0).getInt("FORMAT_STYLE", 1);
            }
            return FORMAT_STYLE_LEVEL;
        }

        public static int getLastOrderStatus(Context context, String key) {
            // Builds a key for each caller-given suffix. For example, key "123" reads
            // "CHAPTER_LIST_ORDER_STATUS123", and a null key reads
            // "CHAPTER_LIST_ORDER_STATUSnull". The default 0 equals CHAPTER_ORDER_TYPE_NORMAL.
            return context.getSharedPreferences("READER_SETTING", 0).getInt("CHAPTER_LIST_ORDER_STATUS" + key, 0);
        }

        public static int getOrientationType(Context context) {
            // Returns 1 regardless of the context, the stored settings or ORIENTATION_TYPE.
            return 1;
        }

        public static boolean getReadShowHelpView(Context context) {
            // Only a stored 1 gives true. Nothing stored also gives true through the default,
            // while a stored 0 or any other number gives false.
            return context.getSharedPreferences("READER_SETTING", 0).getInt("READ_SHOW_HELP_VIEW", 1) == 1;
        }

        public static boolean getNightMode(Context context) {
            return context.getSharedPreferences("READER_SETTING", 0).getBoolean("NIGHT_MODE", false);
        }

        public static int getSizeLevel(Context context) {
            // Loads the level on first use, defaulting to 4, and then serves it from the cache
            // until setSizeLevel changes it.
            if (SIZE_LEVEL == -1) {
                SIZE_LEVEL = context.getSharedPreferences("READER_SETTING", 0).getInt("NEW_SIZE_LEVEL", 4);
            }
            return SIZE_LEVEL;
        }

        public static int getStyle(Context context) {
            return context.getSharedPreferences("READER_SETTING", 0).getInt("READING_STYLE", 0);
        }

        // On first use without a stored size, falls back to the default dimension and stores it.
        public static float getTextSize(Context context) {
            if (TEXT_NORMAL_SCREEN_DEFAULT_SIZE == -1.0F) {
                float size = context.getSharedPreferences("READER_SETTING", 0).getFloat("NEW_TEXT_SIZE", 0.0F);
                if (size == 0.0F) {
                    size = context.getResources().getDimensionPixelSize(R.dimen.common_dp_18);
                    setTextSize(context, size);
                }
                TEXT_NORMAL_SCREEN_DEFAULT_SIZE = size;
            }
            return TEXT_NORMAL_SCREEN_DEFAULT_SIZE;
        }

        public static int getTextSizeDp(Context context) {
            // Not cached, unlike getTextSize, and stored under a separate key with a default of
            // 20.
            return context.getSharedPreferences("READER_SETTING", 0).getInt("NEW_TEXT_SIZE_DP", 20);
        }

        public static float getTitleTextSize(Context context) {
            // Copies title_size_array into a fixed 12-slot array once. Slots past the resource's
            // length stay 0, an entry that is not defined yields 50.0F, and a resource longer than
            // 12 entries would overflow the array.
            if (TITLE_SIZE_ARRAY == null) {
                TITLE_SIZE_ARRAY = new float[12];
                TypedArray typedArray = context.getResources().obtainTypedArray(R.array.title_size_array);
                int length = typedArray.length();
                // The loop exits only through the break, so the TypedArray is always recycled
                // after the last index is read.
                for (int index = 0; ; index++) {
                    if (index >= length) {
                        typedArray.recycle();
                        break;
                    }
                    TITLE_SIZE_ARRAY[index] = typedArray.getDimension(index, 50.0F);
                }
            }
            // Indexes by the cached size level. With the default level 4 this returns
            // TITLE_SIZE_ARRAY[4], and a stored level outside 0..11 throws
            // ArrayIndexOutOfBoundsException.
            return TITLE_SIZE_ARRAY[getSizeLevel(context)];
        }

        public static boolean getVolumeKeyTurnPage(Context context) {
            // Returns true for every caller and reads no setting.
            return true;
        }

        public static int[] getUserStyleColor(Context context) {
            // The result is [text colour, background colour]. Each slot falls back to its
            // USER_DEFALUT constant when nothing is stored.
            int[] colors = new int[2];
            SharedPreferences configSP = context.getSharedPreferences("READER_SETTING", 0);
            colors[0] = configSP.getInt("TEXT_COLOR", -16761781);
            colors[1] = configSP.getInt("BG_COLOR", -4865881);
            return colors;
        }

        public static boolean isScrollPage(Context context) {
            // True only for mode 3. The default mode of 1 gives false.
            return getAnimMode(context) == 3;
        }

        public static void setAnimMode(Context context, int mode) {
            Config.doCommit(context.getSharedPreferences("READER_SETTING", 0).edit().putInt("ANIM_MODE", mode));
        }

        public static void setAutoBuy(Context context, boolean autoBuy) {
            // Writes to the "AUTO_BUY" file, the same one getAutoBuy reads, and leaves isAutoBuy
            // unchanged.
            Config.doCommit(context.getSharedPreferences("AUTO_BUY", 0).edit().putBoolean("AUTO_BUY", autoBuy));
        }

        public static void setFormatStyle(Context context, int style) {
            // The commit runs before the cache update, so the stored value and the cached value
            // agree after the call returns.
            Config.doCommit(context.getSharedPreferences("READER_SETTING", 0).edit().putInt("FORMAT_STYLE", style));
            FORMAT_STYLE_LEVEL = style;
        }

        public static void setLastOrderStatus(Context context, String key, int status) {
            // Uses apply, unlike the other setters. The new value is readable at once through
            // SharedPreferences, but the disk write happens in the background.
            context.getSharedPreferences("READER_SETTING", 0).edit().putInt("CHAPTER_LIST_ORDER_STATUS" + key, status).apply();
        }

        public static void setNightMode(Context context, boolean nightMode) {
            // Only the file is updated; isNightMode keeps its previous value.
            Config.doCommit(context.getSharedPreferences("READER_SETTING", 0).edit().putBoolean("NIGHT_MODE", nightMode));
        }

        public static void setReadShowHelpView(Context context, int value) {
            // getReadShowHelpView reports true only when 1 is stored here.
            Config.doCommit(context.getSharedPreferences("READER_SETTING", 0).edit().putInt("READ_SHOW_HELP_VIEW", value));
        }

        public static void setSizeLevel(Context context, int level) {
            Config.doCommit(context.getSharedPreferences("READER_SETTING", 0).edit().putInt("NEW_SIZE_LEVEL", level));
            // Updating the cache makes getSizeLevel, and through it getTitleTextSize, use the new
            // level without reading the file again.
            SIZE_LEVEL = level;
        }

        public static void setStyle(Context context, int style) {
            Config.doCommit(context.getSharedPreferences("READER_SETTING", 0).edit().putInt("READING_STYLE", style));
        }

        public static void setTextSize(Context context, float size) {
            Config.doCommit(context.getSharedPreferences("READER_SETTING", 0).edit().putFloat("NEW_TEXT_SIZE", size));
            // Setting the cache lets getTextSize return this size at once. It also stops
            // getTextSize's default-size fallback from running again.
            TEXT_NORMAL_SCREEN_DEFAULT_SIZE = size;
        }

        public static void setTextSizeDp(Context context, int size) {
            Config.doCommit(context.getSharedPreferences("READER_SETTING", 0).edit().putInt("NEW_TEXT_SIZE_DP", size));
        }

        public static void setUserStyle(Context context, int textColor, int bgColor) {
            // Both colours go on one editor, so a single commit writes them together and
            // getUserStyleColor never sees only one of them updated.
            SharedPreferences.Editor editor = context.getSharedPreferences("READER_SETTING", 0).edit();
            editor.putInt("TEXT_COLOR", textColor);
            editor.putInt("BG_COLOR", bgColor);
            Config.doCommit(editor);
        }

        public static int getPaddingBottom(Context context) {
            // The defaults are 40 for bottom and top and 24 for left and right. The setters below
            // store any int without checking it.
            return context.getSharedPreferences("READER_SETTING", 0).getInt("PADDING_BOTTOM", 40);
        }

        public static int getPaddingLeft(Context context) {
            return context.getSharedPreferences("READER_SETTING", 0).getInt("PADDING_LEFT", 24);
        }

        public static int getPaddingRight(Context context) {
            return context.getSharedPreferences("READER_SETTING", 0).getInt("PADDING_RIGHT", 24);
        }

        public static int getPaddingTop(Context context) {
            return context.getSharedPreferences("READER_SETTING", 0).getInt("PADDING_TOP", 40);
        }

        public static void setPaddingBottom(Context context, int padding) {
            Config.doCommit(context.getSharedPreferences("READER_SETTING", 0).edit().putInt("PADDING_BOTTOM", padding));
        }

        public static void setPaddingLeft(Context context, int padding) {
            Config.doCommit(context.getSharedPreferences("READER_SETTING", 0).edit().putInt("PADDING_LEFT", padding));
        }

        public static void setPaddingRight(Context context, int padding) {
            Config.doCommit(context.getSharedPreferences("READER_SETTING", 0).edit().putInt("PADDING_RIGHT", padding));
        }

        public static void setPaddingTop(Context context, int padding) {
            Config.doCommit(context.getSharedPreferences("READER_SETTING", 0).edit().putInt("PADDING_TOP", padding));
        }
    }
}
