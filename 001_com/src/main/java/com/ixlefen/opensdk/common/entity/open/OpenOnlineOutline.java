/*
 * Gson-mapped outline of a book: its name, cbid, chapter count and the volumes that hold its
 * chapters, plus price fields (chargeType, displayRate, displayUnit, price) that Gson fills only
 * from keys with exactly those names.
 */
package com.ixlefen.opensdk.common.entity.open;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OpenOnlineOutline implements Serializable {
    public static final long serialVersionUID = -6052364149127408493L;

    @SerializedName("bookName")
    public String bookName;
    @SerializedName("cbid")
    public String bookId;
    @SerializedName("chapterCount")
    public int chapterCount;

    @SerializedName("volumeChapters")
    public List<OpenBookVolume> volumeList;

    public int chargeType;

    public int displayRate;
    public String displayUnit;

    public int price;
    /**
     * 用来识别重新排版的签名
     */
    @SerializedName("rebuildSign")
    public String rebuildSign;

}
