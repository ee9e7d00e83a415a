/*
 * Opens and caches one SQLiteDatabase for a name used as a file path, or an in-memory database
 * when the name is null, and brings its stored user version up to the version given at
 * construction. getWritableDatabase opens the database read-write and calls
 * onWritableDatabaseOpen. It then runs onCreate (stored version 0) or onUpgrade inside one
 * transaction, and finally calls onOpen. getReadableDatabase first tries that path and falls back
 * to a read-only open only when it throws. Both share mDatabase and mIsInitializing under the
 * instance lock, so a nested open from a callback is rejected, and close releases the cached
 * handle.
 */
package com.ixlefen.opensdk.common.core.storage.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;

public abstract class SQLiteOpenHelper {

    public static final String TAG = "SQLiteOpenHelper";

    public final String mName;

    public final SQLiteDatabase.CursorFactory mFactory;

    public final int mNewVersion;

    /**
     * Cached handle returned by later calls while it is still open; replaced by each successful
     * writable open and cleared by close.
     */
    public SQLiteDatabase mDatabase = null;

    /**
     * True while an open is in progress; both getters and close throw IllegalStateException if
     * entered from a callback during that time.
     */
    public boolean mIsInitializing = false;

    public SQLiteOpenHelper(String name, SQLiteDatabase.CursorFactory factory,
            int version) {
        // Stored version 0 marks a fresh database in getWritableDatabase, so the target must be at
        // least 1.
        if (version < 1)
            throw new IllegalArgumentException(
                    "Version must be >= 1, was " + version);

        mName = name;
        mFactory = factory;
        mNewVersion = version;
    }

    /**
     * 
     * @exception SQLiteException
     *                if the database cannot be opened for writing
     * @return a read-write database object valid until
     *         {@link SQLiteOpenHelper#close} is called
     */
    public synchronized SQLiteDatabase getWritableDatabase() {
        // A cached read-only handle does not qualify, so a writable request after a read-only
        // fallback reopens the file.
        if (mDatabase != null && mDatabase.isOpen()
                && !mDatabase.isReadOnly()) {
            return mDatabase; // The database is already open for business
        }

        if (mIsInitializing) {
            throw new IllegalStateException(
                    "getWritableDatabase called recursively");
        }

        SQLiteDatabase db = null;
        try {
            mIsInitializing = true;
            // A null name gives an in-memory database, which getReadableDatabase cannot reopen
            // read-only.
            if (mName == null) {
                db = SQLiteDatabase.create(null);
            } else {
                String path = getDatabasePath(mName).getPath();
                db = SQLiteDatabase.openDatabase(path, mFactory,
                        SQLiteDatabase.CREATE_IF_NECESSARY
                                | SQLiteDatabase.NO_LOCALIZED_COLLATORS
                                | SQLiteDatabase.OPEN_READWRITE);
            }
            // Runs before the version check, so the hook sees the database before any create or
            // upgrade.
            onWritableDatabaseOpen(db);

            int version = db.getVersion();
            // Example: stored 0 and target 3 runs onCreate, then stores 3; stored 2 and target 3
            // runs onUpgrade(db, 2, 3); stored 5 and target 3 runs neither hook, leaves 5 stored
            // and still reaches onOpen.
            if (version != mNewVersion) {
                db.beginTransaction();
                try {
                    if (version == 0) {
                        onCreate(db);
                    } else {
                        if (version < mNewVersion) {
                            onUpgrade(db, version, mNewVersion);
                        }
                    }
                    if (version < mNewVersion) {
                        db.setVersion(mNewVersion);
                    }
                    // The version write and the schema work commit together; if onCreate or
                    // onUpgrade throws, endTransaction rolls both back.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            onOpen(db);
        } catch (Exception e) {
            // Any failure resets the flag, closes the partly opened handle and is rethrown as
            // SQLiteException, the type getReadableDatabase catches for its fallback.
            Log.e("DB","getWritableDatabase with exception : " + e.getMessage());
            mIsInitializing = false;
            if (db != null) {
                try {
                    db.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
            throw new SQLiteException(e.toString());
        } catch (Throwable t) {
            // Throwables that are not Exceptions get the same cleanup, but their message is
            // dropped.
            mIsInitializing = false;
            if (db != null) {
                try {
                    db.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
            throw new SQLiteException("getWritableDatabase ERROR");
        }
        mIsInitializing = false;
        // Replace any previously opened (e.g. read-only) database
        try {
            // The previous handle is closed only after the new one is fully set up, and errors
            // from that close are ignored.
            if (mDatabase != null)
                mDatabase.close();
        } catch (Exception e) {
        }
        mDatabase = db;
        return db;
    }

    /**
     * 
     * @exception SQLiteException
     *                if the database cannot be opened
     * @return a database object valid until
     *         {@link SQLiteOpenHelper#getWritableDatabase} or
     *         {@link SQLiteOpenHelper#close} is called.
     */
    public synchronized SQLiteDatabase getReadableDatabase() {
        // Any open cached database, writable or read-only, is returned as is.
        if (mDatabase != null && mDatabase.isOpen()) {
            return mDatabase; // The database is already open for business
        }

        if (mIsInitializing) {
            throw new IllegalStateException(
                    "getReadableDatabase called recursively");
        }

        try {
            return getWritableDatabase();
        } catch (SQLiteException e) {
            if (mName == null)
                throw e; // Can't open a temp database read-only!
        }

        SQLiteDatabase db = null;
        try {
            mIsInitializing = true;
            String path = getDatabasePath(mName).getPath();
            db = SQLiteDatabase
                    .openDatabase(path, mFactory,
                            SQLiteDatabase.CREATE_IF_NECESSARY
                                    | SQLiteDatabase.NO_LOCALIZED_COLLATORS
                                    | SQLiteDatabase.OPEN_READONLY);
            onReadableDatabaseOpen(db);
            // A read-only handle cannot run onCreate or onUpgrade, so any version mismatch fails
            // here instead.
            if (db.getVersion() != mNewVersion) {
                throw new SQLiteException(
                        "Can't upgrade read-only database from version "
                                + db.getVersion() + " to " + mNewVersion
                                + ": " + path);
            }

            onOpen(db);
            mDatabase = db;
            return mDatabase;
        } finally {
            mIsInitializing = false;
            // db differs from mDatabase only when a step threw before caching, so that unused
            // handle is closed.
            if (db != null && db != mDatabase)
                db.close();
        }
    }

    /**
     * Close any open database object.
     */
    public synchronized void close() {
        // Refused while an open is in progress, for example when called from onCreate or
        // onUpgrade.
        if (mIsInitializing)
            throw new IllegalStateException("Closed during initialization");

        if (mDatabase != null && mDatabase.isOpen()) {
            mDatabase.close();
            mDatabase = null;
        }
    }

    /**
     * Returns the database file, creating its parent directories if needed.
     */
    public File getDatabasePath(String dbName) {
        // dbName is used directly as a file path, so a relative name resolves against the process
        // working directory.
        File file = new File(dbName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // mkdirs runs under the class lock, so separate helper instances do not create the
            // same directories at the same time.
            synchronized (SQLiteOpenHelper.class) {
                parent.mkdirs();
            }
        }
        return file;
    }

    /**
     * @param db
     *            The database.
     */
    public abstract void onCreate(SQLiteDatabase db);

    /**
     * @param db
     *            The database.
     * @param oldVersion
     *            The old database version.
     * @param newVersion
     *            The new database version.
     */
    public abstract void onUpgrade(SQLiteDatabase db,
            int oldVersion, int newVersion);

    /**
     * 用于读操作
     */
    public abstract void onReadableDatabaseOpen(SQLiteDatabase db);

    /**
     * 用于写操作
     */
    public abstract void onWritableDatabaseOpen(SQLiteDatabase db);

    /**
     * 用于读写操作
     */
    public void onOpen(SQLiteDatabase db) {
    }

    public synchronized void check(SQLiteDatabase db) {
    }
}
