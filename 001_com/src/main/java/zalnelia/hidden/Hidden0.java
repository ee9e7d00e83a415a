package zalnelia.hidden;

import java.lang.invoke.LambdaForm$Hidden;

import jdk.internal.vm.annotation.Hidden;

/**
 * Native methods taking a Class; their bodies are provided outside Java.
 */
public class Hidden0 {
    @LambdaForm$Hidden
    @Hidden
    public static native void special_clinit_0_00(Class clz);
    @LambdaForm$Hidden
    @Hidden
    public static native void special_clinit_1_00(Class clz);
}
