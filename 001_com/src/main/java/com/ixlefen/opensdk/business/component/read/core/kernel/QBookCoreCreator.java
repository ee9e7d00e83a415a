/*
 * Chooses the reading core for a book: callers say whether it is EPUB and get a QBookCoreEPub, or
 * a QBookCoreTxt otherwise.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel;

import com.ixlefen.opensdk.business.component.read.core.kernel.epublib.QBookCoreEPub;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QBookCoreTxt;

import n8.ReadBookCore;

/**
 * 电子书工厂类
 */
public final class QBookCoreCreator {

    /**
     * 创建电子书
     *
     * @param isEpub true:创建Epub，false:创建Txt
     * @return 对应格式的阅读核心
     */
    public static ReadBookCore createBookCore(boolean isEpub) {
        // Any book not flagged as EPUB is read as plain text.
        if (!isEpub) {
            return new QBookCoreTxt();
        } else {
            return new QBookCoreEPub();
        }
    }
}
