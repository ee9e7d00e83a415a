/*
 * Gson-mapped volume of a book: its cvid, name, sort key and the chapter list read from the JSON
 * key "chapters".
 */
package com.ixlefen.opensdk.common.entity.open;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OpenBookVolume implements Serializable {
    public static final long serialVersionUID = -6052364149127408482L;

    @SerializedName("cvid")
    public String cvid;
    @SerializedName("volumeName")
    public String volumeName;
    @SerializedName("chapters")
    public List<OpenOnlineChapter> chapterList;
    @SerializedName("volumeSort")
    public long volumeSort;

}
