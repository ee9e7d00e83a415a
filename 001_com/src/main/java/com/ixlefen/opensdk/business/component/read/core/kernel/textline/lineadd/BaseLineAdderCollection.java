/*
 * Runs a list of LineAdder instances over one book buffer and gathers the non-empty chunks they
 * produce. Adders run in list order, each gated by its own needAdd, so a later adder sees lines an
 * earlier one inserted. When an adder requests it, page layout is adjusted before the next adder
 * runs. LineAdderCollection fills lineAdderList.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd;

import android.text.TextPaint;
import android.util.Log;

import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;

import d0.AppContextHolder;

import layout.LayoutBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLineAdderCollection {

    public List<LineAdder> lineAdderList = new ArrayList<>();

    /**
     * Gate for the whole run: the global lineAddEnabled switch must be on, and the buffer must
     * have content, a data input and at least one page.
     */
    private boolean isNeedAdd(IBookBuff buff) {
        if (!AppContextHolder.lineAddEnabled) {
            return false;
        }

        if (buff.getSize() > 0 && buff.mDataInput != null && buff.getPageCount() > 0) {
            return true;
        }
        return false;
    }

    public List<LineChunk> addLineComponent(IBookBuff buff, TextPaint textPaint, int pageHeight, int fontSize) {
        return addLineComponent(buff, textPaint, -1, pageHeight, fontSize);
    }

    public List<LineChunk> addLineComponent(IBookBuff buff, TextPaint textPaint, int fromLineIndex,
                                            int pageHeight, int fontSize) {
        List<LineChunk> mLineChunks = new ArrayList<>();

        if (!isNeedAdd(buff)) {
            return mLineChunks;
        }

        for (LineAdder lineAdder : lineAdderList) {
            boolean needAdd = lineAdder.needAdd(buff);
            if (needAdd) {
                try {
                    // Each adder gets its own params, so one adder's relayout request cannot carry
                    // over into the next.
                    LineRelayoutPageParams lineRelayoutPageParams = new LineRelayoutPageParams();
                    List<LineChunk> lineChunkList = lineAdder.addLineComponent(buff, textPaint,
                            fromLineIndex, pageHeight, fontSize, lineRelayoutPageParams);
                    if (lineChunkList != null && lineChunkList.size() > 0) {
                        for (LineChunk lineChunk : lineChunkList) {
                            if (lineChunk == null || lineChunk.getLines() == null || lineChunk.getLines().size() <= 0) {
                                continue;
                            }
                            mLineChunks.add(lineChunk);
                        }
                    }
                    if (lineRelayoutPageParams.isNeedReAdjustPage()) {
                        int minRelayoutStartLineIndex = lineRelayoutPageParams.getMinRelayoutStartLineIndex();
                        // A negative start, such as the default -1 when no index was set, skips
                        // the adjustment even if a relayout was requested.
                        if (minRelayoutStartLineIndex >= 0) {
                            long currTime = System.currentTimeMillis();
                            LayoutBuilder.adjustPageList(minRelayoutStartLineIndex, pageHeight, buff.getLayoutResult(), textPaint);
                            Log.e("adjustPageList2", "adjustPageList2 cost time " + (System.currentTimeMillis() - currTime));
                        }
                    }

                } catch (Exception e) {
                    // A failing adder is logged and skipped so the rest still run, and any buffer
                    // changes it made before throwing are not undone.
                    e.printStackTrace();
                }
            }
        }
        return mLineChunks;
    }

}
