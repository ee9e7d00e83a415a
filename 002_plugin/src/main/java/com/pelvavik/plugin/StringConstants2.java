/*
 * Declares a set of string constants, each produced by StringDecryptor.decrypt when the interface
 * is initialized. Interface fields are implicitly public static final. Because these values are
 * computed at run time rather than being compile-time constants, the first read of any of them
 * triggers initialization of the whole interface. The initializers then run in textual order, from
 * constantA down to the initialized flag. Two fields use helper methods that call decrypt twice
 * and keep the second result. The final boolean runs a further group of decrypt calls whose
 * results are discarded.
 */
package com.pelvavik.plugin;

public interface StringConstants2 {

    /**
     * Every field on this list is evaluated during the interface's static initialization, not on
     * first use of that particular field. Reading any one constant therefore pays for all of them.
     */
    public static final String constantA = StringDecryptor.decrypt("");
    public static final String constantB = StringDecryptor.decrypt("");
    public static final String constantC = StringDecryptor.decrypt("");
    public static final String constantD = StringDecryptor.decrypt("");
    public static final String constantE = StringDecryptor.decrypt("");
    public static final String constantF = StringDecryptor.decrypt("");
    public static final String constantG = StringDecryptor.decrypt("");
    public static final String constantH = StringDecryptor.decrypt("");
    public static final String constantI = StringDecryptor.decrypt("");
    public static final String constantJ = StringDecryptor.decrypt("");
    public static final String constantK = StringDecryptor.decrypt("");
    public static final String constantL = StringDecryptor.decrypt("");
    public static final String constantM = StringDecryptor.decrypt("");
    public static final String constantN = StringDecryptor.decrypt("");
    public static final String constantO = StringDecryptor.decrypt("");
    public static final String constantP = StringDecryptor.decrypt("");
    public static final String constantQ = StringDecryptor.decrypt("");
    public static final String constantR = StringDecryptor.decrypt("");
    public static final String constantS = StringDecryptor.decrypt("");
    public static final String constantT = StringDecryptor.decrypt("");
    public static final String constantU = StringDecryptor.decrypt("");
    public static final String constantV = StringDecryptor.decrypt("");
    public static final String constantW = StringDecryptor.decrypt("");
    public static final String constantX = StringDecryptor.decrypt("");
    public static final String constantY = StringDecryptor.decrypt("");
    public static final String constantZ = StringDecryptor.decrypt("");
    public static final String constantUpperA = StringDecryptor.decrypt("");
    /**
     * Assigned by a helper rather than a direct call, so this initializer invokes decrypt twice.
     */
    public static final String constantUpperB = initConstantUpperB();
    public static final String constantUpperC = StringDecryptor.decrypt("");
    public static final String constantUpperD = StringDecryptor.decrypt("");
    public static final String constantUpperE = StringDecryptor.decrypt("");
    public static final String constantUpperF = StringDecryptor.decrypt("");
    public static final String constantUpperG = StringDecryptor.decrypt("");
    public static final String constantUpperH = StringDecryptor.decrypt("");
    public static final String constantUpperI = StringDecryptor.decrypt("");
    public static final String constantUpperJ = StringDecryptor.decrypt("");
    public static final String constantUpperK = StringDecryptor.decrypt("");
    public static final String constantUpperL = StringDecryptor.decrypt("");
    public static final String constantUpperM = StringDecryptor.decrypt("");
    public static final String constantUpperN = StringDecryptor.decrypt("");
    public static final String constantUpperO = StringDecryptor.decrypt("");
    public static final String constantUpperP = StringDecryptor.decrypt("");
    public static final String constantUpperQ = StringDecryptor.decrypt("");
    public static final String constantUpperR = StringDecryptor.decrypt("");
    public static final String constantUpperS = StringDecryptor.decrypt("");
    public static final String constantUpperT = StringDecryptor.decrypt("");
    public static final String constantUpperU = StringDecryptor.decrypt("");
    public static final String constantUpperV = StringDecryptor.decrypt("");
    public static final String constantUpperW = StringDecryptor.decrypt("");
    public static final String constantUpperX = StringDecryptor.decrypt("");
    public static final String constantUpperY = StringDecryptor.decrypt("");
    public static final String constantUpperZ = StringDecryptor.decrypt("");
    public static final String constantA0 = StringDecryptor.decrypt("");
    public static final String constantB0 = StringDecryptor.decrypt("");
    public static final String constantC0 = StringDecryptor.decrypt("");
    public static final String constantD0 = StringDecryptor.decrypt("");
    public static final String constantE0 = StringDecryptor.decrypt("");
    public static final String constantF0 = StringDecryptor.decrypt("");
    public static final String constantG0 = StringDecryptor.decrypt("");
    public static final String constantH0 = StringDecryptor.decrypt("");
    public static final String constantI0 = StringDecryptor.decrypt("");
    public static final String constantJ0 = StringDecryptor.decrypt("");
    public static final String constantK0 = StringDecryptor.decrypt("");
    public static final String constantL0 = StringDecryptor.decrypt("");
    public static final String constantM0 = StringDecryptor.decrypt("");
    public static final String constantN0 = StringDecryptor.decrypt("");
    public static final String constantO0 = StringDecryptor.decrypt("");
    public static final String constantP0 = StringDecryptor.decrypt("");
    public static final String constantQ0 = StringDecryptor.decrypt("");
    public static final String constantR0 = StringDecryptor.decrypt("");
    public static final String constantS0 = StringDecryptor.decrypt("");
    public static final String constantT0 = StringDecryptor.decrypt("");
    public static final String constantU0 = StringDecryptor.decrypt("");
    public static final String constantV0 = StringDecryptor.decrypt("");
    public static final String constantW0 = StringDecryptor.decrypt("");
    public static final String constantX0 = StringDecryptor.decrypt("");
    public static final String constantY0 = StringDecryptor.decrypt("");
    public static final String constantZ0 = StringDecryptor.decrypt("");
    public static final String constantUpperA0 = StringDecryptor.decrypt("");
    /**
     * Same pattern as constantUpperB: the helper runs two decrypt calls and only the second result
     * is kept.
     */
    public static final String constantUpperB0 = initConstantUpperB0();
    public static final String constantUpperC0 = StringDecryptor.decrypt("");
    public static final String constantUpperD0 = StringDecryptor.decrypt("");
    public static final String constantUpperE0 = StringDecryptor.decrypt("");
    public static final String constantUpperF0 = StringDecryptor.decrypt("");
    public static final String constantUpperG0 = StringDecryptor.decrypt("");
    public static final String constantUpperH0 = StringDecryptor.decrypt("");
    public static final String constantUpperI0 = StringDecryptor.decrypt("");
    public static final String constantUpperJ0 = StringDecryptor.decrypt("");
    /**
     * Declared last, so initialize() runs only after every string field above has been assigned,
     * and its four decrypt calls come at the end of the sequence.
     */
    public static final boolean initialized = initialize();

    /**
     * Performs four decrypt calls and ignores their results, then returns true. If any call
     * throws, interface initialization fails with ExceptionInInitializerError. After that, every
     * later access to any field of the interface throws NoClassDefFoundError.
     */
    static boolean initialize() {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        return true;
    }

    /**
     * Calls decrypt twice in order and returns only the second result. The first call still runs
     * for any side effect decrypt may have.
     */
    static String initConstantUpperB() {
        StringDecryptor.decrypt("");
        return StringDecryptor.decrypt("");
    }

    /**
     * Identical in shape to initConstantUpperB: two calls in sequence, and the second result is
     * returned.
     */
    static String initConstantUpperB0() {
        StringDecryptor.decrypt("");
        return StringDecryptor.decrypt("");
    }
}
