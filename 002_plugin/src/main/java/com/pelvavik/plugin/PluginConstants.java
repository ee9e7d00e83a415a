/*
 * Holds 47 string constants, configValue01 to configValue47, each produced at runtime by
 * StringDecryptor.decrypt rather than written as a literal. Because interface fields are
 * implicitly public static final and none of these is a compile-time constant, reading any one of
 * them initializes the interface and computes all of them in declaration order. If decrypt throws
 * during that pass, the first access fails with ExceptionInInitializerError and later accesses
 * with NoClassDefFoundError. Constants 23 and 24 are computed by static helper methods instead of
 * a single decrypt call.
 */
package com.pelvavik.plugin;

public interface PluginConstants {

    String configValue01 = StringDecryptor.decrypt("");

    String configValue02 = StringDecryptor.decrypt("");

    String configValue03 = StringDecryptor.decrypt("");

    String configValue04 = StringDecryptor.decrypt("");

    String configValue05 = StringDecryptor.decrypt("");

    String configValue06 = StringDecryptor.decrypt("");

    String configValue07 = StringDecryptor.decrypt("");

    String configValue08 = StringDecryptor.decrypt("");

    String configValue09 = StringDecryptor.decrypt("");

    String configValue10 = StringDecryptor.decrypt("");

    String configValue11 = StringDecryptor.decrypt("");

    String configValue12 = StringDecryptor.decrypt("");

    String configValue13 = StringDecryptor.decrypt("");

    String configValue14 = StringDecryptor.decrypt("");

    String configValue15 = StringDecryptor.decrypt("");

    String configValue16 = StringDecryptor.decrypt("");

    String configValue17 = StringDecryptor.decrypt("");

    String configValue18 = StringDecryptor.decrypt("");

    String configValue19 = StringDecryptor.decrypt("");

    String configValue20 = StringDecryptor.decrypt("");

    String configValue21 = StringDecryptor.decrypt("");

    String configValue22 = StringDecryptor.decrypt("");

    /**
     * Initialized through a static interface method, which is reachable only as
     * PluginConstants.decodeConfigValue23() and is not inherited by implementing classes.
     */
    String configValue23 = decodeConfigValue23();

    /**
     * Makes two decrypt calls in order and returns the result of the second.
     */
    static String decodeConfigValue23() {
        StringDecryptor.decrypt("");
        return StringDecryptor.decrypt("");
    }

    String configValue24 = decodeConfigValue24();

    /**
     * Same two-call pattern as decodeConfigValue23, returning the second decrypt result.
     */
    static String decodeConfigValue24() {
        StringDecryptor.decrypt("");
        return StringDecryptor.decrypt("");
    }

    String configValue25 = StringDecryptor.decrypt("");

    String configValue26 = StringDecryptor.decrypt("");

    String configValue27 = StringDecryptor.decrypt("");

    String configValue28 = StringDecryptor.decrypt("");

    String configValue29 = StringDecryptor.decrypt("");

    String configValue30 = StringDecryptor.decrypt("");

    String configValue31 = StringDecryptor.decrypt("");

    String configValue32 = StringDecryptor.decrypt("");

    String configValue33 = StringDecryptor.decrypt("");

    String configValue34 = StringDecryptor.decrypt("");

    String configValue35 = StringDecryptor.decrypt("");

    String configValue36 = StringDecryptor.decrypt("");

    String configValue37 = StringDecryptor.decrypt("");

    String configValue38 = StringDecryptor.decrypt("");

    String configValue39 = StringDecryptor.decrypt("");

    String configValue40 = StringDecryptor.decrypt("");

    String configValue41 = StringDecryptor.decrypt("");

    String configValue42 = StringDecryptor.decrypt("");

    String configValue43 = StringDecryptor.decrypt("");

    String configValue44 = StringDecryptor.decrypt("");

    String configValue45 = StringDecryptor.decrypt("");

    String configValue46 = StringDecryptor.decrypt("");

    String configValue47 = StringDecryptor.decrypt("");
}
