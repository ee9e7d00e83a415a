/*
 * Wraps a response body to report download progress. Reads through source() pass through a
 * forwarding source, which adds up the bytes read and reports the fraction of contentLength to the
 * listener after every read. The length comes from the wrapped body, while contentType always
 * returns null. The buffered source is created once on first use and reused, so all reads share
 * one byte counter.
 */
package com.ixlefen.opensdk.common.core.http.response;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * @desc : 自定义下载响应体
 */
public class ProgressResponseBody extends ResponseBody {
    public BufferedSource bufferedSource;
    public final ResponseBody responseBody;
    public final OnDownloadListener onDownloadListener ;

    /**
     * 在构造方法中进行赋值
     */
    public ProgressResponseBody(ResponseBody responseBody, OnDownloadListener onDownloadListener) {
        this.responseBody = responseBody;
        this.onDownloadListener = onDownloadListener;
    }

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public long contentLength() {
        // Delegating here keeps this value equal to the denominator used in the progress fraction.
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Caching stops repeated source() calls from wrapping the body again and restarting the
        // count at zero.
        if (bufferedSource == null) {
            // 包装
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        // 重写read方法
        return new ForwardingSource(source) {
            // 当前读取字节数
            long totalBytesRead = 0L;

            /**
             * @desc : 进行下载进度的过程
             */
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // 调用原方法，读取下载的内容
                /**
                 *  sink: 当前缓冲区
                 *  byteCount：最大读取的字节数
                 * */
                long bytesRead = super.read(sink, byteCount);
                // 增加当前读取的字节数，如果读取完成
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                // 将当前读取的数据和总数据返回一个下载进度的百分比例
                if (onDownloadListener != null) {
                    // At end of stream bytesRead is -1 and adds nothing to the total. The final
                    // update therefore repeats the last fraction, for example 2048 of 2048 bytes
                    // gives 1.0.
                    onDownloadListener.update(totalBytesRead * 1.0f / responseBody.contentLength());
                }
                return bytesRead;
            }
        };
    }


     /**
      * update runs on whichever thread reads the body, once per read call. Listeners that touch
      * the UI must switch threads themselves.
      */
     public interface OnDownloadListener {
        /**
         * @desc : 网络请求结束之后，成功或者失败的条件
         */
        void onDone();

        void onFailed(String msg);

        /**
         * 下载进度，0~1f
         */
        void update(float progress);
    }
}
