/*
 * Contract for one insertion step. The collection calls needAdd first, then addLineComponent,
 * which may change the buffer, returns the chunks it added and records any relayout need in the
 * params it is given.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd;

import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;

import java.util.List;

public interface LineAdder {
    int SPECIAL_LINE_FLAG_SIGNATURE = 1;

    List<LineChunk> addLineComponent(IBookBuff bookBuff, TextPaint textPaint, int fromLineIndex,
                                     int pageHeight, int fontSize,
                                     LineRelayoutPageParams lineRelayoutPageParams);

    boolean needAdd(IBookBuff bookBuff);

}
