/*
 * Maps online books to chapter files on disk, with one folder per book id and one file per chapter
 * number. Chapter navigation sets the mark's fetch chapter id to the current, previous, next or an
 * explicit chapter, and findChapterFile then resolves that id. Along the way it renames folders
 * and files that use the naming built by the getOld* helpers, and rewrites a .qrt chapter into a
 * .qct file through EasyEncrypt. Deletion runs later as an IOTask handed to TaskHandler. The
 * remaining helpers build table-of-contents, meta-info and archive paths inside the same folder.
 */
package com.ixlefen.opensdk.common.utils;

import android.text.TextUtils;

import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.crypto.EasyEncrypt;
import com.ixlefen.opensdk.common.core.utils.FileUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.network.task.IOTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MarkUtil {
    /**
     * This is the width to which checkChapterId left-pads chapter numbers with zeros.
     */
    public static final String CHAPTER_ID_MODEL_STR = "00000";
    /**
     * Negative sentinels recognized by getChapterFile; any other id is handled as an explicit
     * chapter number.
     */
    public static final int TYPE_NEXT = -10, TYPE_LAST = -11, TYPE_CUR = -12;
    public static final String URL_S = "?", URL_A = "&",
            P_PLATFORM = "c_platform=", P_TO_CHANNEL = "origin=",
            P_BOOKDIR = "useindex=1", P_CHAPTER_PRE = "usepreview=1",
            P_TYPE = "type=", P_TO_CHAPTER_ID = "toChapId=",
            P_FROM_CHAPTER_ID = "fromChapId=", P_CHAPTERS = "scids=",
            P_BOOK_ID = "bookId=", P_TEXT_TYPE = "text_type=", P_NEW_AUTH = "tafauth=1", P_CHAPTER_ID = "fromChapId=";

    /**
     * Names of the table-of-contents file and the meta-info file inside each book folder.
     */
    public static final String BOOKS_ONLINE_CHAPTER_FILE_TAG = "chapter.q";
    public static final String BOOKS_ONLINE_BOOK_FILE_TAG = "book.q";

    /**
     * The paths are computed now on the caller's thread, and the files are deleted later by the
     * queued task. A chapter id below 1 yields a null path, which the task skips. Each existing
     * file is first renamed with a "del" suffix and the renamed file is deleted; if the rename
     * fails, the original file is deleted instead.
     */
    public static synchronized void delOnlineChapter(String bookId,
                                                     final List<Integer> chapterIdList) {
        if (bookId != null && chapterIdList != null
                && chapterIdList.size() > 0) {
            final List<String> toDelChapterPaths = new ArrayList<String>();
            for (Integer cid : chapterIdList) {
                toDelChapterPaths.add(getChapterFileAccess(bookId, cid));
            }
            IOTask delOnlineChapterTask = new IOTask() {
                @Override
                public void run() {
                    for (String cp : toDelChapterPaths) {
                        if (!TextUtils.isEmpty(cp)) {
                            File chapterFile = new File(cp);
                            if (chapterFile.exists()) {
                                File v = new File(cp + "del");
                                if (chapterFile.renameTo(v)) {
                                    chapterFile = v;
                                }
                                chapterFile.delete();
                            }
                        }
                    }
                }
            };
            TaskHandler.getInstance().addTask(delOnlineChapterTask);
        }
    }

    public static synchronized void delOnlineChapter(long bookId,
                                                     final List<Integer> chapterIdList) {
        delOnlineChapter(bookId + "", chapterIdList);
    }

    /**
     * Returns null for a null mark. Otherwise it fills in a missing fetch chapter and delegates to
     * findChapterFile.
     */
    public static synchronized File findBookChapterFile(BookMark book) {
        if (book == null) {
            return null;
        }
        if (book.getFetchChapterId() <= 0) {// 状态为首次处理;
            book.setCurChapterId(1);// 将初始章节设置为第一章
            book.setFetchChapterId(1);
        }

        return findChapterFile(book);
    }

    /**
     * Returns the .qct file for the fetch chapter even when that file does not exist. Returns null
     * when the name is null, the fetch id is below 1, or the folder path is null. When the .qct
     * file is missing, it is produced from a .qrt file, and if that is also missing, from a .txt
     * file at the getOldBookAccess path after renaming it to .qrt.
     */
    public static synchronized File findChapterFile(BookMark mark) {
        String bid = String.valueOf(mark.getBookId());
        String bn = mark.getBookName();
        int fci = mark.getFetchChapterId();
        String cn = mark.getChapterName();

        if (bn != null && fci > 0) {// 书名于章节id不为空
            String bf = getBookFolder(mark.getBookId());
            if (bf != null) {
                // If the book-id folder is missing, a folder at getOldBookFolder's path is renamed
                // into its place; otherwise the folder is created.
                File bFile = new File(bf);

                if (!bFile.exists()) {// 检查文件夹
                    String changeFile = getOldBookFolder(bid, bn);// 检查老版本
                    File cFile = new File(changeFile);

                    if (cFile.exists()) {// 修复以前的老版本文件夹名字
                        cFile.renameTo(bFile);
                    } else {
                        FileUtil.mkdirsIfNotExit(bFile);
                    }

                }
                String cp = null;
                // For book 42 and fetch chapter 7, this is BOOK_ONLINE_PATH followed by
                // "42/7.qct", and ".qrt" marks the unconverted form.
                cp = getBookAccess(bid, fci) + ".qct";
                File cf = new File(cp);
                if (!cf.exists()) {
                    String zp = null;
                    zp = getBookAccess(bid, fci) + ".qrt";
                    File cz = new File(zp);
                    if (!cz.exists()) {
                        String op = null;
                        // For chapter 7 named "Intro", the old name is the zero-padded id plus the
                        // cleaned chapter name, giving "00007Intro.txt".
                        op = getOldBookAccess(bid, bn, fci, cn) + ".txt";

                        File zo = new File(op);
                        if (zo.exists()) {
                            zo.renameTo(cz);
                        }
                    }
                    if (cz.exists()) {
                        try {
                            // An IOException here is only printed; cf is still returned and may
                            // not exist.
                            updateOldOnlineFile(cz, cf);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return cf;
            }
        }
        return null;
    }

    /**
     * Accepts only positive ids. Zero or a negative id leaves the mark unchanged, and
     * getChapterFile then returns null.
     */
    public static boolean getChapter(BookMark book, int id) {
        // 是否设定了该章节的id
        if (id > 0) {
            book.setFetchChapterId(id);
            return true;
        }
        return false;
    }

    /**
     * With current chapter 5, TYPE_NEXT sets the fetch id to 6 and readNext to true. With current
     * chapter 1, TYPE_LAST returns null because no previous chapter exists.
     */
    public static File getChapterFile(BookMark book, int id) {
        boolean isSet = false;
        switch (id) {
            case TYPE_CUR:
                isSet = getCur(book);
                break;
            case TYPE_LAST:
                isSet = getLast(book);
                break;
            case TYPE_NEXT:
                isSet = getNext(book);
                break;
            default:
                isSet = getChapter(book, id);
                break;
        }
        if (isSet) {// 获取对应的章节
            return findBookChapterFile(book);
        }
        return null;
    }

    public static boolean getCur(BookMark book) {
        book.setFetchChapterId(book.getCurChapterId());
        return true;

    }

    public static boolean getLast(BookMark book) {
        if (book.getCurChapterId() > 1) {// 如果有上一章
            book.setFetchChapterId(book.getCurChapterId() - 1);
            book.setReadNext(false);
            return true;
        } else {
            return false;
        }
    }

    public static boolean getNext(BookMark book) {
        // No upper bound is checked here, so a chapter past the end still yields a path.
        book.setFetchChapterId(book.getCurChapterId() + 1);
        book.setReadNext(true);
        return true;
    }

    /**
     * Writes into a ".tmp" sibling and renames it onto newZipFile, then deletes the old file. Each
     * read of up to 1050 bytes is passed whole to EasyEncrypt.Encrypt, and only the first
     * bytes-read bytes of the result are written. The finally block closes the streams and calls
     * forceDeleteFile on the temp path, which after a successful rename no longer names the
     * written file.
     */
    public static void updateOldOnlineFile(File oldZipFile, File newZipFile)
            throws IOException {
        File tempFile = new File(newZipFile.getAbsolutePath() + ".tmp");
        FileUtil.forceDeleteFile(tempFile);

        BufferedInputStream in = null;
        DataOutputStream out = null;
        FileOutputStream fo = null;
        byte[] buffer = null;
        try {
            tempFile.createNewFile();
            in = new BufferedInputStream(
                    new FileInputStream(oldZipFile));
            fo = new FileOutputStream(tempFile);
            out = new DataOutputStream(fo);
            buffer = new byte[1050];
            // 字节读数据
            int bytes;
            while ((bytes = in.read(buffer)) != -1) {
                byte[] encBuf = EasyEncrypt.Encrypt(buffer);
                out.write(encBuf, 0, bytes);
            }

            tempFile.renameTo(newZipFile);
            oldZipFile.delete();
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
            if (fo != null) {
                fo.close();
            }
            FileUtil.forceDeleteFile(tempFile);
        }
    }

    public static String getBookFolder(long bookId) {
        return getBookFolder(String.valueOf(bookId));
    }

    /**
     * An empty id yields null. Otherwise BOOK_ONLINE_PATH and the id are joined with no separator
     * between them.
     */
    public static String getBookFolder(String bookId) {
        if (bookId.length() > 0) {

            return new StringBuffer().append(
                    AppConstants.IOConstants.BOOK_ONLINE_PATH).append(bookId).toString();
        }
        return null;
    }

    public static String getOldBookFolder(long bookId, String bookName) {
        return getOldBookFolder(bookId + "", bookName);
    }

    /**
     * Unlike getBookFolder, this inserts a separator and puts the cleaned book name right after
     * the id: id 42 with "A/B" gives BOOK_ONLINE_PATH plus "/42AB".
     */
    public static String getOldBookFolder(String bookId, String bookName) {
        if (bookId.length() > 0 && bookName != null) {
            return new StringBuffer().append(AppConstants.IOConstants.BOOK_ONLINE_PATH)
                    .append(File.separator).append(bookId)
                    .append(BookFileUtil.checkPath(new StringBuffer(bookName)))
                    .toString();
        }
        return null;
    }

    public static String getChapterFileAccess(long bookId, int chapterIndex) {
        return getChapterFileAccess(String.valueOf(bookId), chapterIndex);
    }

    public static String getChapterFileAccess(String bookId, int chapterIndex) {
        // Returns null for an empty id or for a chapter index below 1.
        if (bookId.length() > 0 && chapterIndex > 0) {

            String path = getBookFolder(bookId);
            return path + File.separator + chapterIndex + ".qct";
        }
        return null;

    }

    public static String getBookAccess(String bookId, int chapterIndex) {
        if (bookId != null && bookId.length() > 0 && chapterIndex > 0) {
            String path = getBookFolder(bookId);
            return path + File.separator + chapterIndex;
        }
        return null;

    }

    public static String getOldBookAccess(String bookId, String bookName,
                                          int chapterIndex, String chapterName) {
        if (bookId.length() > 0 && bookName != null && chapterIndex > 0
                && chapterName != null) {
            return new StringBuffer().append(
                    getBookFolder(bookId)).append("/")
                    .append(checkChapterId(chapterIndex))
                    .append(checkChapterName(chapterName)).toString();
        }
        return null;
    }

    /**
     * Left-pads the number to five digits, so 7 becomes "00007". Longer numbers are left as they
     * are: 123456 stays "123456".
     */
    public static String checkChapterId(int chapterId) {
        String cp = "" + chapterId;
        int zl = cp.length();
        StringBuffer sb = new StringBuffer();
        for (int i = zl; i < CHAPTER_ID_MODEL_STR.length(); i++) {
            sb.append(0);
        }
        sb.append(cp);
        return sb.toString();
    }

    public static String checkChapterName(String src) {
        // 删除\r\n符号
        String desc = src.replaceAll("\r|\n", " ");
        // Line breaks become spaces before the forbidden file-name characters are stripped.
        return BookFileUtil.checkPath(new StringBuffer(desc));
    }

    public static String getReadFileName(String bookId, int chapterIndex) {
        return getChapterFileAccess(bookId, chapterIndex);
    }

    public static String getZipFileName(long bookId, int chapterIndex) {
        return getZipFileName(String.valueOf(bookId), chapterIndex);
    }

    /**
     * 获取打包后的文件名
     */
    public static String getZipFileName(String bookId, int chapterIndex) {
        // When getReadFileName returns null, string concatenation produces the text "null.zip".
        return getReadFileName(bookId, chapterIndex) + ".zip";
    }

    public static String getFileDir(long bookId) {
        return getFileDir(String.valueOf(bookId));
    }

    /**
     * Returns the same folder as getBookFolder with a trailing separator, or null for an empty id.
     */
    public static String getFileDir(String bookId) {
        String bookFolder = getBookFolder(bookId);
        if (bookFolder != null) {
            return new StringBuilder(bookFolder).append(File.separator).toString();
        }
        return bookFolder;
    }

    public static String getMetaInfoFilePath(long bookId) {
        return getMetaInfoFilePath(String.valueOf(bookId));
    }

    public static String getMetaInfoFilePath(String bookId) {
        String fileDir = getFileDir(bookId);
        return fileDir != null ? fileDir + BOOKS_ONLINE_BOOK_FILE_TAG : null;
    }

    public static String getTempTocFilePath(long bookId) {
        return getTempTocFilePath(String.valueOf(bookId));
    }

    public static String getTocFilePath(long bookId) {
        return getTocFilePath(String.valueOf(bookId));
    }

    public static String getTempTocFilePath(String bookId) {
        String fileDir = getFileDir(bookId);
        // The temporary table of contents is "chapter.q.temp", stored next to "chapter.q".
        return fileDir != null ? fileDir + BOOKS_ONLINE_CHAPTER_FILE_TAG + ".temp"
                : null;
    }

    public static String getTocFilePath(String bookId) {
        String fileDir = getFileDir(bookId);
        return fileDir != null ? fileDir + BOOKS_ONLINE_CHAPTER_FILE_TAG : null;
    }
}
