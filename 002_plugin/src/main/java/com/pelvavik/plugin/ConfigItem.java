/*
 * Holds one text entry with a level, a type and a status, and turns a JSON array of objects into a
 * list of such entries. Entries are kept only when they have a positive level and non-empty text.
 */
package com.pelvavik.plugin;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigItem {
    public int status;
    public int type;
    public int level;
    public String text;

    /**
     * Returns null, not an empty list, when the array is empty, when no entry qualifies, or when
     * any element is not a JSON object, which throws and discards the whole result. Example:
     * levels "2", "0", "3" with texts give two items.
     */
    public static List parseList(JSONArray jsonArr) {
        try {
            if (jsonArr.length() > 0) {
                ArrayList configList = new ArrayList();
                for (int i = 0; i < jsonArr.length(); i++) {
                    JSONObject jsonObj = jsonArr.getJSONObject(i);
                    // The level arrives as a string and is converted by IntentUtils.parseInt.
                    // Values that do not convert to a positive number drop the entry.
                    int level = IntentUtils.parseInt(jsonObj.optString(StringConstants.KEY_LEVEL));
                    String text = jsonObj.optString(StringConstants.KEY_TEXT);
                    if (level > 0 && !TextUtils.isEmpty(text)) {
                        ConfigItem configItem = new ConfigItem();
                        // Every parsed item gets type 1. status is left at its default 0.
                        configItem.type = 1;
                        configItem.text = text;
                        configItem.level = level;
                        configList.add(configItem);
                    }
                }
                if (configList.size() > 0) {
                    return configList;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
