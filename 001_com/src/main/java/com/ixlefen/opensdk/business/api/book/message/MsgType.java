/*
 * Holds integer message codes, one argument value and a reader-page pay-info refresh code.
 */
package com.ixlefen.opensdk.business.api.book.message;

public class MsgType {
    public static final int MESSAGE_GET_CHAPTER_COMMENT = 21014;
    public static final int MSG_MESSAGE_GET_CHAPTER_COMMENT_ARG1 = 1;
    public static final int REFRESH_READERPAGE_PAY_INFO = 65543;
}
