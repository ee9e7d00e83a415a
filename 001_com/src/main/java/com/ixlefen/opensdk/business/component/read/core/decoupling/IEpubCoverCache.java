package com.ixlefen.opensdk.business.component.read.core.decoupling;

import java.io.InputStream;

/**
 * 把 epub 的封面存入图片缓存
 */
public interface IEpubCoverCache {

    void addStreamCoverToCache(String key, InputStream inputStream);

    /** The cached file of an image url, without going to the network; null when it is not cached. */
    java.io.File syncLoadImageJumpNetWork(String url);
}
