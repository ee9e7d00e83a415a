/*
 * Builds a GET request for book information by filling ServerUrls.QUERY_BOOKINFO_URL with four
 * values: book, chapter, word offset and the last id. The string constructor sends only the book
 * id and puts zero in the other three slots. interceptNoConn returns true for this task.
 * refreshHeader writes a "qrtm" header holding the current Unix time in seconds, plus a "qrem"
 * header of "0".
 */
package com.ixlefen.opensdk.business.api.read.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

/**
 * 查询书籍信息
 */
public class QueryBookIntroTask extends NetJsonProtocolTask {

    /** 同步章节信息*/
    public static final int QUERYBOOKINFO_TID_SYNC_CHAPTERINFO = -101;
    /** 书籍类型*/
    public static final int QUERYBOOKINFO_TID_BOOKTYPE = -100;
    /**
     * 书籍信息
     * @param listener
     * @param cbid
     * @param ccid
     * @param wordOffset
     * @param gcid
     */
    public QueryBookIntroTask(INetJsonTaskListener listener,long cbid, long ccid, long wordOffset, long gcid) {
        super(listener);
        mUrl = String.format(ServerUrls.QUERY_BOOKINFO_URL, cbid, ccid, wordOffset,gcid);
    }

    public QueryBookIntroTask(INetJsonTaskListener listener, String cbid) {
        super(listener);
        // The three trailing values are fixed at zero, so this form asks for the book with no
        // chapter or offset context.
        mUrl = String.format(ServerUrls.QUERY_BOOKINFO_URL, cbid, 0, 0, 0);
    }

    @Override
    public boolean interceptNoConn() {
        return true;
    }

    @Override
    public void refreshHeader(HashMap<String, String> map) {

        // Milliseconds are divided by 1000 and then truncated to int, so 1,700,000,123,456 ms
        // becomes 1,700,000,123.
        int currentTime =(int)(System.currentTimeMillis()/1000);
        mHeaders.put("qrtm", String.valueOf(currentTime));
        mHeaders.put("qrem","0");
    }

}
