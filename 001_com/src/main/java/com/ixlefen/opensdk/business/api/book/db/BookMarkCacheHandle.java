/*
 * Keeps an in-memory index of bookmarks in two collections: a synchronized map keyed by numeric
 * book id for lookups, and a synchronized list for counting and ordering. Both collections are
 * created only in init, so every other method that touches them throws a NullPointerException
 * until init has run. The add methods update the map and the list, then queue a database write on
 * TaskHandler. The methods named OnlyInCacheMap touch only the map. String ids go through
 * toCacheKey, and an id that cannot be parsed simply misses.
 */
package com.ixlefen.opensdk.business.api.book.db;

import android.util.Log;

import com.ixlefen.opensdk.common.constant.CommonConstants;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.network.task.DBTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 书签缓存处理类
 */
public class BookMarkCacheHandle {
    public static final String TAG = "BookMarkCacheHandle";

    /**
     * Keys come from the long getBookId, so no null key is ever stored; a null key from toCacheKey
     * therefore always misses.
     */
    public Map<Long, BookMark> mCache;
    /**
     * getCacheMarkList sorts this shared list in place, so its order changes whenever that method
     * is called.
     */
    public List<BookMark> mCacheList;
    /**
     * Volatile so that a flag set on one thread is seen by the others.
     */
    public volatile boolean mInited = false;

    /**
     * Copies state from newMark into oldMark. Update time and chapter are copied only when newMark
     * is strictly newer (old 100, new 200 gives 200 and the new chapter). Finished, sort index and
     * unpublish are always copied. The private flag can only be turned on here, never cleared.
     */
    private void fixNewMark(BookMark newMark, BookMark oldMark) {
        if (oldMark.getLastUpdateTime() < newMark.getLastUpdateTime()) {
            oldMark.setLastUpdateTime(newMark.getLastUpdateTime());
            oldMark.setLastUpdateChapter(newMark.getLastUpdateChapter());
        }

        oldMark.setFinished(newMark.isFinished());
        oldMark.setSortIndex(newMark.getSortIndex());
        oldMark.setUnPublish(newMark.getUnPublish());

        if (newMark.isPrivateProperty()) {
            oldMark.setPrivateProperty(newMark.isPrivateProperty());
        }
    }

    /**
     * 缓存以Long为键，将字符串书籍ID转换为键，无法解析时返回null
     */
    private static Long toCacheKey(String bookId) {
        try {
            return Long.valueOf(bookId);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /**
     * 直接添加书籍到CacheMap
     *
     * @param saveMark
     */
    public void addAutoBookMarkOnlyInCacheMap(BookMark saveMark) {
        if (saveMark == null) {
            return;
        }

        long bookId = saveMark.getBookId();

        // The list is left untouched, so getAllBookCount and getCacheMarkList do not see this
        // mark.
        mCache.put(bookId, saveMark);
    }

    /**
     * 添加书籍到书架基本信息缓存数据库
     *
     * @param saveMark
     */
    public void addAutoBookMarkWithCache(final BookMark saveMark) {
        if (saveMark == null) {
            return;
        }

        long bookId = saveMark.getBookId();
        if (mCache.containsKey(bookId)) {
            BookMark oldMark = mCache.get(bookId);
            // The old object is taken out of the list before the map entry is replaced, so the
            // list does not keep a stale object.
            mCacheList.remove(oldMark);
            oldMark.setFinished(saveMark.isFinished());
            oldMark.setSortIndex(saveMark.getSortIndex());
            oldMark.setUnPublish(saveMark.getUnPublish());

            // Argument order matters: the cached mark's newer update time, chapter and private
            // flag carry over into saveMark before saveMark replaces it. Finished, sort index and
            // unpublish were first set on the cached mark from saveMark, so they keep saveMark's values.
            fixNewMark(oldMark, saveMark);
        }

        mCache.put(bookId, saveMark);

        // 顺带更新一下CacheList列表，重新排序
        mCacheList.remove(saveMark);
        // Removing before adding keeps one list entry per equal mark and moves it to the end.
        mCacheList.add(saveMark);

        // The write is only queued, so the cache already holds the new mark before the database
        // does.
        TaskHandler.getInstance().addTask(new DBTask() {

            @Override
            public void run() {
                BookMarkDBHandle.getInstance().writeAutoMarkDB(new BookMark[]{saveMark});
            }
        });
    }

    /**
     * 添加书籍到书架基本信息缓存数据库
     *
     * @param saveMark
     */
    public void addBookMarkWithCache(final BookMark saveMark) {
        if (saveMark == null) {
            return;
        }

        long bookId = saveMark.getBookId();
        // Unlike addAutoBookMarkWithCache, no fields are merged from a cached mark; the map entry
        // is just overwritten.
        mCache.put(bookId, saveMark);

        // 顺带更新一下CacheList列表，重新排序
        mCacheList.remove(saveMark);
        mCacheList.add(saveMark);

        TaskHandler.getInstance().addTask(new DBTask() {

            @Override
            public void run() {
                BookMarkDBHandle.getInstance().writeAutoMarkDB(new BookMark[]{saveMark});
            }
        });
    }

    /**
     * mInited is not reset, so init stays a no-op until setInited(false) is called.
     */
    public void clear() {
        mCache.clear();

        mCacheList.clear();
    }

    public void delAutoBookMarkOnlyInCacheMap(String bookId) {
        if (bookId == null) {
            return;
        }

        // Only the map is changed; the list keeps the mark, so counts still include it.
        Long key = toCacheKey(bookId);
        if (mCache.containsKey(key))
            mCache.remove(key);
    }

    public void delAutoBookMarkWithCache(String bookId) {
        if (bookId == null) {
            return;
        }

        Long key = toCacheKey(bookId);
        if (mCache.containsKey(key)) {
            // remove returns the mapped object, and that object is then removed from the list too.
            BookMark bookMark = mCache.remove(key);
            mCacheList.remove(bookMark);
        }
    }

    public void delCategory(int categoryID) {
        try {
            // Marks in a deleted category fall back to the unknown category. The list is locked
            // while iterating so other threads cannot change it mid-loop.
            synchronized (mCacheList) {
                for (BookMark bm : mCacheList) {

                    // Null entries are skipped rather than stopping the loop.
                    if (bm == null) continue;

                    if (categoryID == bm.getCategoryID())
                        bm.setCategoryID(CommonConstants.CATEGORY_UNKNOWN_VALUE_ID);
                }
            }
        } catch (Exception ex) {
            Log.w(TAG, "delCategory()... failed", ex);
        }
    }

    /**
     * 修复marks列表
     *
     * @param marks
     * @return
     */
    public List<BookMark> fixMarks(List<BookMark> marks) {
        // For each cached mark, finds an equal entry in marks, copies fresh fields from it into
        // the cached mark, then puts the cached object at that entry's index. Entries with no
        // cached match are left as they are. The list passed in is changed in place and returned.
        Iterator<Entry<Long, BookMark>> iter = mCache.entrySet().iterator();

        while (iter.hasNext()) {
            Entry<Long, BookMark> entry = iter.next();
            BookMark savedMark = entry.getValue();

            int pos = -1;
            for (int i = 0; i < marks.size(); i++) {
                if (savedMark.equals(marks.get(i))) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                BookMark curBookMark = marks.get(pos);
                savedMark.setCategoryID(curBookMark.getCategoryID());

                // The new-content flag can only be set here, never cleared.
                if (curBookMark.hasNewContent()){
                    savedMark.setHasNewContent(true);
                }

                savedMark.setLastUpdateChapter(curBookMark.getLastUpdateChapter());
                savedMark.setLastUpdateTime(curBookMark.getLastUpdateTime());

                // The time was just copied, so fixNewMark's strict time check is false; only
                // finished, sort index, unpublish and a true private flag take effect.
                fixNewMark(curBookMark, savedMark);
            }
            if (pos != -1) {
                // Replacing at the same index keeps the caller's ordering.
                marks.remove(pos);
                marks.add(pos, savedMark);
            }
        }

        return marks;
    }

    public int getAllBookCount() {
        // Counts the list, not the map, so marks added only to the map are not counted.
        return mCacheList.size();
    }

    public BookMark getAutoBookMarkByBookId(String bookId) {
        // A null or non-numeric id makes toCacheKey return null, so the result is null.
        BookMark bookMark = mCache.get(toCacheKey(bookId));

        return bookMark;
    }

    public BookMark getAutoBookMarkWithCache(long bookId) {
        BookMark bookMark = mCache.get(bookId);
        if (bookMark != null) {
            return bookMark;
        }

        bookMark = mCache.get(bookId);
        if (bookMark != null) {
            return bookMark;
        }

        // On a cache miss the database is queried by the id as a string; a hit is added to both
        // the map and the list.
        bookMark = BookMarkDBHandle.getInstance().getMarkByNetIdDB(String.valueOf(bookId));
        if (bookMark != null) {
            mCache.put(bookId, bookMark);
            mCacheList.remove(bookMark);
            mCacheList.add(bookMark);
        }

        return bookMark;
    }

    public List<BookMark> getCacheMarkList() {
        List<BookMark> bookMarks = new ArrayList<BookMark>();

        // Sorts newest operate time first: with times 5 and 9, rhs 9 against lhs 5 returns 1, so 9
        // comes first.
        Collections.sort(mCacheList, new Comparator<BookMark>() {

            @Override
            public int compare(BookMark lhs, BookMark rhs) {
                int result = 0;
                try {
                    long r = rhs.getOperateTime();
                    long l = lhs.getOperateTime();

                    if (r > l)
                        result = 1;
                    else if (r < l)
                        result = -1;
                    else
                        result = 0;

                } catch (Exception ex) {
                    // If reading a time throws, the pair counts as equal.
                    ex.printStackTrace();
                }
                return result;
            }
        });

        // Callers get a copy of the sorted list, so changing it does not alter the cache.
        bookMarks.addAll(mCacheList);

        return bookMarks;
    }

    public int getUserImportedBookCount() {
        int count = 0;

        for (BookMark bookMark : mCacheList) {
            // Counts only marks for which isOnlineBook is false.
            if (!bookMark.isOnlineBook()) {
                count++;
            }
        }

        return count;
    }

    public void init(List<BookMark> bookMarkList) {
        // A second call, or a null list, is ignored.
        if (mInited || bookMarkList == null) {
            Log.w(TAG, "init()... mInited = " + mInited);
            return;
        }

        int length = bookMarkList.size();
        mCache = Collections.synchronizedMap(new HashMap<Long, BookMark>(length));
        mCacheList = Collections.synchronizedList(new ArrayList<BookMark>(length));

        for (BookMark bookMark : bookMarkList) {
            // Remove before add drops repeats that are equal; in the map, a later mark with the
            // same id wins.
            mCacheList.remove(bookMark);
            mCacheList.add(bookMark);

            mCache.put(bookMark.getBookId(), bookMark);
        }

        // Set last, so the flag becomes true only after both collections are filled.
        mInited = true;
    }

    public void setInited(boolean inited) {
        // Setting this to false lets init rebuild the collections.
        mInited = inited;
    }

    public void updateBookMarkCategory(String bookId, int categoryID) {
        // An unknown or non-numeric id does nothing.
        BookMark bookMark = mCache.get(toCacheKey(bookId));
        if (bookMark != null) {
            bookMark.setCategoryID(categoryID);
        }
    }

    /**
     * 更新CacheList 中的BookMark 的操作时间
     *
     * @param bookId
     * @param operateTime
     */
    public void updateCacheMarkOperationTime(String bookId, long operateTime, long LastUpdateTime, String LastUpdateChapter, boolean hasNewContent, boolean isFinish) {

        BookMark bookMark = mCache.get(toCacheKey(bookId));
        if (bookMark != null) {
            // Operate time and update time only move forward: cached 500 with 300 passed in stays
            // 500.
            if (bookMark.getOperateTime() < operateTime) {
                bookMark.setOperateTime(operateTime);
            }

            if (bookMark.getLastUpdateTime() < LastUpdateTime) {
                bookMark.setLastUpdateTime(LastUpdateTime);
            }

            if (hasNewContent) {
                bookMark.setHasNewContent(true);
            }

            // A null or blank chapter keeps the cached chapter.
            if (LastUpdateChapter != null && LastUpdateChapter.trim().length() > 0) {
                bookMark.setLastUpdateChapter(LastUpdateChapter);
            }

            // Finished is always overwritten, even with false.
            bookMark.setFinished(isFinish);
        }
    }

    public void updateCacheMarkPrivateProperty(String bookId, boolean prop) {
        BookMark bookMark = mCache.get(toCacheKey(bookId));
        if (bookMark != null) {
            bookMark.setPrivateProperty(prop);
        }
    }

    public void updateCacheMarkSortIndex(String bookId, int sortIndex) {
        BookMark bookMark = mCache.get(toCacheKey(bookId));

        if (bookMark != null) {
            bookMark.setSortIndex(sortIndex);
        }
    }

    public void updateCacheMarkSyncCloudFlag(long bookId, int syncFlag) {
        // Goes through the string lookup, so a missing mark is skipped silently.
        BookMark bookMark = getAutoBookMarkByBookId(String.valueOf(bookId));
        if (bookMark != null) {
            bookMark.setSyncBook(syncFlag);
        }
    }
}
