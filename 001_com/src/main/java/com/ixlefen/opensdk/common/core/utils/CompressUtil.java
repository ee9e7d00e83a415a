/*
 * Sends stream, byte and file compression to GzipUtil. Only doFileCompress reads a CompressConfig.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.text.TextUtils;

public class CompressUtil {

    public static byte[] doStreamCompress(String unCompressStr) {

        byte[] compressData = GzipUtil.compress(unCompressStr);

        return compressData;
    }

    public static byte[] doStreamUnCompress(String compressStr) {

        byte[] unCompress = GzipUtil.unCompress(compressStr);

        return unCompress;
    }

    public static byte[] doStreamCompress(byte[] srcByte) {

        byte[] compressData = GzipUtil.compress(srcByte);

        return compressData;
    }

    public static byte[] doStreamUnCompress(byte[] srcByte) {

        byte[] unCompress = GzipUtil.unCompress(srcByte);

        return unCompress;
    }

    /**
     * Does nothing when config is null or COMPRESS_TOOLS is anything other than "gzip".
     */
    public static void doFileCompress(CompressConfig config, String srcFile, String unCompressFile, String pass) {

        if (config != null) {

            // The empty check runs first, so a missing key never reaches equals and never throws
            // NullPointerException.
            if (TextUtils.isEmpty(config.getCompressConditions().get("COMPRESS_TOOLS"))) {

            } else if (config.getCompressConditions().get("COMPRESS_TOOLS").equals("gzip")) {
                GzipUtil.CompressFile(srcFile, unCompressFile, true);
            }
        }
    }

    public static void unGzipOnlineFile(String srcFile, String unCompressedFile) {
        GzipUtil.onlineEncrptedUnZip(srcFile,unCompressedFile);
    }

}
