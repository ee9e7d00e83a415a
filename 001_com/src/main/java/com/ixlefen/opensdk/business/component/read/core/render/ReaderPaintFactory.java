/*
 * Picks the page painter for a book core: EPUB cores get PagePaintContextForEpub and every other
 * core gets PagePaintContextForText. Only the text painter receives pageStamp, which it passes on
 * as its pay view's mark.
 */
package com.ixlefen.opensdk.business.component.read.core.render;

import android.content.Context;

import com.ixlefen.opensdk.business.component.read.core.kernel.epublib.QBookCoreEPub;

import n8.ReadBookCore;

public class ReaderPaintFactory {
    public static PagePaintContext makeReaderPaintContext(Context context, ReadBookCore core, int pageStamp) {
        if (core instanceof QBookCoreEPub) {
            return new PagePaintContextForEpub(context, core);
        } else {
            return new PagePaintContextForText(context, core, pageStamp);
        }
    }
}
