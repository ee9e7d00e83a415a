// Stand-in helper: builds the JSON result text the one-key login listeners receive.
package com.umeng.umverify.model;

public final class UMTokenResults {
    private UMTokenResults() {
    }

    public static String of(String code, String msg, String token) {
        return UMTokenRet.toJson(code, msg, token);
    }
}
