/*
 * Describes a locally stored book as a book mark carrying its type, id, file length and name, plus
 * a flag for whether its icon is ready.
 */
package com.ixlefen.opensdk.common.entity.mark;

import android.util.Log;

import java.io.Serializable;

public class LocalMark extends BookMark implements Serializable {

    public static final long serialVersionUID = 9152199000963962558L;
    /**
     * Volatile so that a change made on one thread is seen by reads on other threads; it starts as
     * true.
     */
    public volatile boolean iconPrepared = true;

    public LocalMark(String name, String id, long size, int categoryId) {
        mOperateTime = System.currentTimeMillis();
        setBookName(name);
        this.mType = categoryId;
        this.mFileLength = size;
        // Only categories 1 and 2 store the id; category 0 logs an error, and any other value also
        // leaves mId unset.
        switch (categoryId) {
            case 1:
                mId = id;
                break;
            case 2:
                mId = id;
                break;
            case 0:
                Log.e("LocalMark", "Mark Found User Mark Error");
                break;

            default:
                break;
        }
    }

    public LocalMark(int type, String id, long size, String name, boolean isCanCover) {
        this.mType = type;
        this.mId = id;
        this.mFileLength = size;
        setBookName(name);
        mOperateTime = System.currentTimeMillis();
    }

    /**
     * Unlike the other two constructors, this one does not stamp mOperateTime.
     */
    public LocalMark(int type, String id, long size, String name, String extra) {
        this.mType = type;
        this.mId = id;
        this.mFileLength = size;
        setBookName(name);
    }

    public boolean isIconPrepared() {
        return iconPrepared;
    }

    public void setIconPrepared(boolean iconPrepared) {
        this.iconPrepared = iconPrepared;
    }
}
