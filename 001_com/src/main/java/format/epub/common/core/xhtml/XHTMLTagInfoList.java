/*
 * Holds XHTML tag records in order and answers selector queries against them. A query scans
 * backwards over a range and returns the highest matching index.
 */
package format.epub.common.core.xhtml;

import android.text.TextUtils;

import java.util.ArrayList;

import taginfo.XHTMLTagInfo;

import selector.TagSelector;

public class XHTMLTagInfoList extends ArrayList<XHTMLTagInfo> {

    public int find(TagSelector tagSelector, int argStart, int argEnd) {
        // A negative start counts back from the end and is clamped to 0. With size 5 and -2, the
        // start becomes 3.
        if (argStart < 0) {
            argStart = Math.max(size() + argStart, 0);
        }
        // An end of 0 or less is taken relative to size, so 0 means the whole list.
        if (argEnd <= 0) {
            argEnd += size();
        }
        for (int i = Math.min(argEnd, size()) - 1; i >= argStart; i--) {
            XHTMLTagInfo tagInfo = get(i);
            String tagName = tagSelector.tagName;
            String className = tagSelector.className;
            boolean matched;
            if ("*".equals(tagName)) {
                // The wildcard matches only when the selector has no class name.
                matched = TextUtils.isEmpty(className);
            } else if (!TextUtils.isEmpty(tagName) && !tagName.equals(tagInfo.tagName)) {
                matched = false;
            } else {
                matched = TextUtils.isEmpty(className) || tagInfo.classNames.contains(className);
            }
            if (matched) {
                return i;
            }
        }
        return -1;
    }

    public boolean matches(TagSelector tagSelector, int argIndex) {
        // Checks one index. With argIndex -1, the end becomes 0 and then size, so only the last
        // tag is tested.
        return find(tagSelector, argIndex, argIndex + 1) != -1;
    }
}
