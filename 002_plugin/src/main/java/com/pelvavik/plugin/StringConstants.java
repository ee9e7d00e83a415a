/*
 * Holds string constants that are all computed by StringDecryptor.decrypt, in declaration order,
 * when the interface is first initialized. Most fields take the result of a single call. Four use
 * helper methods that make extra calls, discard those results and return the last one. Because the
 * fields are not compile-time constants, reading any of them triggers this initialization, and an
 * exception from decrypt makes the whole interface fail to initialize.
 */
package com.pelvavik.plugin;

public interface StringConstants {

    /**
     * Interface fields are implicitly public, static and final, so each value is fixed once it has
     * been computed.
     */
    String STR_A = StringDecryptor.decrypt("");
    String STR_B = StringDecryptor.decrypt("");
    String STR_C = initC();
    String STR_D = StringDecryptor.decrypt("");
    String STR_E = StringDecryptor.decrypt("");
    String STR_F = StringDecryptor.decrypt("");
    String STR_G = StringDecryptor.decrypt("");
    String STR_H = StringDecryptor.decrypt("");
    String STR_I = StringDecryptor.decrypt("");
    String STR_J = StringDecryptor.decrypt("");
    String STR_K = StringDecryptor.decrypt("");
    String STR_L = StringDecryptor.decrypt("");
    String STR_M = StringDecryptor.decrypt("");
    String STR_N = StringDecryptor.decrypt("");
    String STR_O = StringDecryptor.decrypt("");
    String STR_P = StringDecryptor.decrypt("");
    String STR_Q = StringDecryptor.decrypt("");
    String STR_R = StringDecryptor.decrypt("");
    String STR_S = StringDecryptor.decrypt("");
    String STR_T = StringDecryptor.decrypt("");
    String STR_U = StringDecryptor.decrypt("");
    String STR_V = StringDecryptor.decrypt("");
    String STR_W = StringDecryptor.decrypt("");
    String STR_X = StringDecryptor.decrypt("");
    String STR_Y = StringDecryptor.decrypt("");
    String STR_Z = StringDecryptor.decrypt("");
    String STR_A0 = StringDecryptor.decrypt("");
    String STR_B0 = StringDecryptor.decrypt("");
    String STR_C0 = StringDecryptor.decrypt("");
    String STR_D0 = initD0();
    String STR_E0 = StringDecryptor.decrypt("");
    String STR_F0 = StringDecryptor.decrypt("");
    String STR_G0 = StringDecryptor.decrypt("");
    String STR_H0 = StringDecryptor.decrypt("");

    String STR_I0 = StringDecryptor.decrypt("");
    String STR_J0 = StringDecryptor.decrypt("");
    String STR_K0 = StringDecryptor.decrypt("");


    String STR_L0 = StringDecryptor.decrypt("");
    String STR_M0 = StringDecryptor.decrypt("");
    String STR_N0 = StringDecryptor.decrypt("");
    String STR_O0 = StringDecryptor.decrypt("");


    String STR_P0 = StringDecryptor.decrypt("");
    String STR_Q0 = StringDecryptor.decrypt("");


    String STR_R0 = initR0();
    String STR_S0 = StringDecryptor.decrypt("");
    String STR_T0 = StringDecryptor.decrypt("");
    String STR_U0 = initU0();
    String STR_V0 = StringDecryptor.decrypt("");


    /**
     * The first call's result is thrown away; the field gets the result of the second call.
     */
    static String initC() {

        StringDecryptor.decrypt("");
        return StringDecryptor.decrypt("");
    }


    static String initD0() {

        StringDecryptor.decrypt("");
        return StringDecryptor.decrypt("");
    }


    /**
     * Three calls run in order, and only the third result is returned.
     */
    static String initR0() {

        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        return StringDecryptor.decrypt("");
    }


    /**
     * Same pattern as initR0: two results are discarded and the third is returned.
     */
    static String initU0() {

        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        return StringDecryptor.decrypt("");
    }
}
