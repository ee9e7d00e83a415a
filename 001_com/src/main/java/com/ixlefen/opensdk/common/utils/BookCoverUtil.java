/*
 * Builds a book's cover address by appending its id to the cover domain.
 */
package com.ixlefen.opensdk.common.utils;

import com.ixlefen.opensdk.common.ServerUrls;

public class BookCoverUtil {

    public static String getBookCoverUrlById(long bookId) {
        return ServerUrls.COVER_URL_DOMAIN + bookId;
    }
}
