/*
 * Base for ad line adders: each subclass names a special-line key, and hasAdded looks up the book
 * buffer's lines stored under that key so an adder can skip a buffer it already filled.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.advs;

import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.LineAdder;

import java.util.List;

import xa.PreviewText;

public abstract class AbsAdvLineAdder implements LineAdder
{
    public static String TAG = "AbsAdvLineAdder";

    public AbsAdvLineAdder()
    {
        TAG = this.getClass().getSimpleName();
    }

    @Override
    public boolean needAdd(IBookBuff buff)
    {
        return true;
    }

    public abstract String getSpecialLineKey();

    /**
     * True only when the buffer returns a non-null, non-empty list for this adder's key.
     */
    public boolean hasAdded(IBookBuff buff)
    {
        List<PreviewText> list = buff.getSpecialLines(getSpecialLineKey());
        if (list != null && list.size() > 0)
        {
            return true;
        }
        return false;
    }
}
