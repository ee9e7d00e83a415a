// The plug-in's string decryptor, missing from the tree: it decodes nothing and hands back what it is given.
package com.pelvavik.plugin;

public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String value) {
        return value;
    }
}
