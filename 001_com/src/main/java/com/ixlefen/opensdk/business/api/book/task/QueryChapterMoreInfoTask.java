/*
 * Builds a network task whose query URL carries a book id, one chapter id and a chapter UUID. It
 * adds the token and imei values from YWTokenUtil to the headers the base task sets.
 */
package com.ixlefen.opensdk.business.api.book.task;


import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;
import com.ixlefen.opensdk.common.utils.YWTokenUtil;

import java.util.HashMap;
import java.util.List;

public class QueryChapterMoreInfoTask extends NetJsonProtocolTask {
    public QueryChapterMoreInfoTask(String bookId, List<Integer> chapterIds, long chapterUuid) {
        StringBuilder sb = new StringBuilder();
        sb.append(ServerUrls.READPAGE_CHAPTER_OVER_URL).append("bid=").append(bookId).append("&cid=");
        // Only the first element of chapterIds reaches the URL, so the list must hold at least one
        // id or get(0) throws; bid 7, ids [3,5] and uuid 9 give ...bid=7&cid=3&chapterUuid=9.
        this.mUrl = sb.append(chapterIds.get(0)).append("&chapterUuid=").append(chapterUuid).toString();
    }

    @Override
    public void refreshHeader(HashMap<String, String> headers) {
        super.refreshHeader(headers);
        headers.put("token", YWTokenUtil.TOKEN);
        headers.put("imei", YWTokenUtil.IMEI);
    }
}
