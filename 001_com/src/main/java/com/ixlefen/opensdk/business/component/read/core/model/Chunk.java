/*
 * Records one zlib-compressed block of a cached chapter: its encoded size and its start offset
 * inside the zip file.
 */
package com.ixlefen.opensdk.business.component.read.core.model;

import java.io.Serializable;

// 压缩文件中的一块，有zlib编码过的原始内容的Size，与在压缩文件中的起始位置
// 用于记录缓存章节中，整个章节所在的zip块结构的chunk信息
public class Chunk implements Serializable {

    /**
     * The fixed id lets earlier serialized chunks still deserialize as long as the field layout
     * stays compatible.
     */
    public static final long serialVersionUID = -842799073773332921L;

    public int mZlibSize;
    /**
     * The offset is a long so it can point past the int range, while a single block's size must
     * fit in an int.
     */
    public long mStartPointZip;

    public Chunk(int zlibSize, long startPointZip) {
        mZlibSize = zlibSize;
        mStartPointZip = startPointZip;
    }

    public long getStartPointZip() {
        return mStartPointZip;
    }

    public int getZlibSize() {
        return mZlibSize;
    }
}
