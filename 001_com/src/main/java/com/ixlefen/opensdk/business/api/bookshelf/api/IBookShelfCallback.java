/*
 * Two exits: onSuccess with a T result, onFailed with code and message.
 */
package com.ixlefen.opensdk.business.api.bookshelf.api;

/**
 * 书架操作的结果
 */
public interface IBookShelfCallback<T> {

    void onSuccess(T result);

    void onFailed(int code, String msg);
}
