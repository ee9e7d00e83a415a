package com.ixlefen.opensdk.common.entity.open;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

public class OpenBookVolume implements Serializable {
    public static final long serialVersionUID = -6052364149127408482L;

    @JsonKey("cvid")
    public String cvid;
    @JsonKey("volumeName")
    public String volumeName;
    /**
     * Filled from the JSON key "chapters"; the field name differs from the key.
     */
    @JsonKey("chapters")
    public List<OpenOnlineChapter> chapterList;
    @JsonKey("volumeSort")
    public long volumeSort;

}
