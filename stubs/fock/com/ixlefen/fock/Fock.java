// Stand-in for the reader's native chapter DRM library (Fock): chapters come unlocked from the stand-in server, so unlock hands the data on as it is.
package com.ixlefen.fock;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Fock {

    public static class FockResult {
        public static final int STATUS_SUCCESS = 0;
        public static final int STATUS_MISSING_KEY_POOL = 1;

        public int status;
        public byte[] data;
    }

    static String sUserKey = UUID.randomUUID().toString().replace("-", "");
    static String sKeypoolVersion;

    public static void setup(Context context) {
    }

    public static String currentUserKey() {
        return sUserKey;
    }

    public static void addKeypool(String keypool, String version) {
        sKeypoolVersion = version;
    }

    /** Unlocks a chapter's text (first) with its chapter key (second). */
    public static FockResult unlock(String data, String chapterKey) {
        FockResult result = new FockResult();
        result.status = FockResult.STATUS_SUCCESS;
        result.data = data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8);
        return result;
    }
}
