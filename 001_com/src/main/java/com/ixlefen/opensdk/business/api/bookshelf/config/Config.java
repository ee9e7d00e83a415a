/*
 * Keeps the bookshelf's list-or-grid layout choice in the private SharedPreferences file named
 * SETTING, read and written through static helpers.
 */
package com.ixlefen.opensdk.business.api.bookshelf.config;

import android.content.Context;
import android.content.SharedPreferences;

public class Config {
    public static final String SETTING = "SETTING";

    public static class BookShelfConfig {
        public static final String BOOKSHELF_LAYOUT_TYPE = "bookshelf_layout_type";
        public static final int ITEM_VIEW_LAYOUT_TYPE_GRID = 2;
        public static final int ITEM_VIEW_LAYOUT_TYPE_LIST = 1;

        public static int getBookshelfLayoutType(Context context) {
            // Mode 0 is Context.MODE_PRIVATE, and when nothing is stored the default 1 equals
            // ITEM_VIEW_LAYOUT_TYPE_LIST.
            return context.getSharedPreferences(Config.SETTING, 0).getInt(BOOKSHELF_LAYOUT_TYPE, 1);
        }

        /**
         * Any int is stored without a range check and is read back as is.
         */
        public static void setBookshelfLayoutType(Context context, int layoutType) {
            SharedPreferences.Editor edit = context.getSharedPreferences(Config.SETTING, 0).edit();
            edit.putInt(BOOKSHELF_LAYOUT_TYPE, layoutType);
            Config.doCommit(edit);
        }
    }

    /**
     * commit writes on the calling thread, and its boolean result is ignored.
     */
    public static void doCommit(SharedPreferences.Editor editor) {
        editor.commit();
    }
}
