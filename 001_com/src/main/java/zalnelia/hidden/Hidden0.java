/*
 * Declares two static methods implemented outside Java, each receiving a Class object.
 */
package zalnelia.hidden;

public class Hidden0 {
    public static native void special_clinit_0_00(Class clz);
    public static native void special_clinit_1_00(Class clz);
}
