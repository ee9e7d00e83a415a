/*
 * Opens a database by name with the given cursor factory and schema version, and does nothing
 * extra when a readable or writable database is opened. Subclasses can override either hook.
 */
package com.ixlefen.opensdk.common.core.storage.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * 打开给定路径的数据库；打开时无额外处理
 */
public abstract class YWSQLiteOpenHelper extends SQLiteOpenHelper {

    public YWSQLiteOpenHelper(String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(name, factory, version);
    }

    @Override
    public void onReadableDatabaseOpen(SQLiteDatabase db) {
    }

    @Override
    public void onWritableDatabaseOpen(SQLiteDatabase db) {
    }
}
