/*
 * Gzip in memory and between files. The in-memory methods print the stack trace and return null on
 * any IO error, including input that is not gzip; the file method returns false instead. Strings
 * are gzipped as UTF-8, while gzip bytes carried in a string are read back one byte per char.
 */
package com.ixlefen.opensdk.common.core.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    public static byte[] compress(byte[] data) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
                gz.write(data);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] compress(String str) {
        return str == null ? null : compress(str.getBytes(StandardCharsets.UTF_8));
    }

    /** A string of ISO-8859-1 chars carrying the gzip bytes. */
    public static byte[] unCompress(String data) {
        return data == null ? null : unCompress(data.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static byte[] unCompress(byte[] data) {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            copy(in, bos);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** compress true: gzip srcFile into destFile; false: ungzip it */
    public static boolean CompressFile(String srcFile, String destFile, boolean compress) {
        // When compressing, in is the plain file stream; when decompressing, it wraps that stream.
        // Closing the GZIPOutputStream at the end writes the trailer, so the output is complete
        // only after this block; on failure destFile may be left partial.
        try (InputStream fin = new FileInputStream(srcFile);
             InputStream in = compress ? fin : new GZIPInputStream(fin);
             OutputStream out = compress ? new GZIPOutputStream(new FileOutputStream(destFile)) : new FileOutputStream(destFile)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Online chapter files come gzipped. */
    public static boolean onlineEncrptedUnZip(String srcFile, String destFile) {
        return CompressFile(srcFile, destFile, false);
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        // Reads until read reports the end of the stream with -1.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }
}
