package com.ixlefen.opensdk.business.component.read.core.render;

import android.content.Context;

import n8.ReadBookCore;

/** The painter of an EPUB book's pages: its laid-out lines are drawn as the text painter draws them. */
public class PagePaintContextForEpub extends PagePaintContextForText {
    public PagePaintContextForEpub(Context context, ReadBookCore bookCore) {
        super(context, bookCore, 0);
    }
}
