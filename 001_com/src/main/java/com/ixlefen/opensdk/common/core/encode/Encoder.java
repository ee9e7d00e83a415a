package com.ixlefen.opensdk.common.core.encode;

import java.io.UnsupportedEncodingException;

public class Encoder {

    /** The book's encoding code as a charset name; 101 marks an encrypted book, whose text is UTF-8. */
    public static String decodeAdapter(int encoding) {
        switch (encoding) {
            case 1:
                return "UTF-16LE";
            case 2:
                return "UTF-16BE";
            case 3:
                return "GBK";
            default:
                return "UTF-8";
        }
    }

    public static byte[] getBytes(String text, String charset) {
        try {
            return text.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            return text.getBytes();
        }
    }
}
