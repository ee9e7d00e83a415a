/*
 * Reads the ro.rom.version system property through reflection on the hidden SystemProperties
 * class, falling back to "unknown" when the lookup fails.
 */
package app.device;

import com.jz.jzdj.app.LogSwitch;

/**
 * ROM工具类
 */
public final class RomUtils {
    /**
     * Only indexes 10 to 13 hold strings; every other slot of the 15 is null.
     */
    public static final String[] romVersions = new String[]{null, null, null, null, null, null, null, null, null, null, "9.0", "9.5", "10.0", "10.5", null};

    /**
     * ROM版本值容器
     */
    public static final class RomVersionHolder {
        /**
         * Set when the holder class is first initialized, so this field reads the property once
         * per process; direct calls to getRomVersion read it again each time.
         */
        public static final String romVersion = RomUtils.getRomVersion();
    }


    public static String getRomVersion() {
        String romVersion = "unknown";
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            // get is static, so the receiver passed to invoke is ignored; the second argument is
            // returned when the property is unset.
            romVersion = (String) cls.getMethod("get", String.class, String.class).invoke(cls, "ro.rom.version", "unknown");
        } catch (Exception e) {
            if (LogSwitch.INSTANCE.isLogSwitchStatus()) {
                e.printStackTrace();
            }
        }
        return romVersion;
    }
}
