/*
 * Models a download entry as a type-3 book mark, built from a file id and name or from a numeric
 * book id.
 */
package com.ixlefen.opensdk.common.entity.mark;

import com.ixlefen.opensdk.common.core.task.abs.AbsTask;
import com.ixlefen.opensdk.common.entity.BookType;

import java.io.Serializable;

public class DownloadMark extends BookMark implements Serializable {

    public static final long serialVersionUID = 2143695924808709217L;
    public AbsTask task;


    public DownloadMark(String id, String name, boolean needTime) {
        mType = 3;
        mId = id;
        if (needTime) {
            mOperateTime = System.currentTimeMillis();
        }

        // When the name is not accepted as a supported format, the suffix from the last '.' of
        // mId, dot included, is appended: id "a/b.epub" and name "Book" give "Book.epub". An id
        // with no dot leaves the name unchanged.
        if (BookType.matchSupportedFormats(name)) {
            setBookName(name);
        } else {
            int index = mId.lastIndexOf('.');
            if (index != -1) {
                String suffix = mId.substring(index, mId.length());
                mBookName = new StringBuffer().append(name).append(suffix).toString();
            } else {
                mBookName = name;
            }
            setBookName(mBookName);
        }

        // Reads mBookName, so it has to come after the naming step; a case-insensitive .txt ending
        // sets mEncoding to 4.
        if (mBookName != null && mBookName.toLowerCase().endsWith(".txt")) {
            this.mEncoding = 4;
        }
    }

    public DownloadMark(long id) {
        this.mType = 3;
        this.mBookId = id;
        mOperateTime = System.currentTimeMillis();
    }

    public AbsTask getTask() {
        return task;
    }

    public void setTask(AbsTask task) {
        this.task = task;
    }
}
