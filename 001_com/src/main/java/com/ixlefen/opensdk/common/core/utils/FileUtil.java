/*
 * Static helpers for files and streams in an Android app. They delete directory trees with
 * retries, create files and folders, and copy bundled assets to external storage. They read
 * streams and files into bytes or strings, unpack tar and zip archives, decrypt-gunzip-re-encrypt
 * a file, and write big-endian numbers. The tree deleters `clear`, `delCache` and `reSetRestore`
 * all end in `forceDeleteFile`. The tar and zip extractors both check each entry's resolved path
 * with `isInsideDir`. The only shared state is the `FileUtil.class` monitor, which
 * `mkdirsIfNotExit` and `mkdirsJust` hold while creating directories.
 */
package com.ixlefen.opensdk.common.core.utils;

import org.kamranzafar.jtar.TarEntry;
import org.kamranzafar.jtar.TarInputStream;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.crypto.EasyEncrypt;

import lombok.SneakyThrows;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtil {


    /**
     * Chunk size for `readStringFromInputStream`.
     */
    public static final int SMALL_BUFFER_SIZE = 256;

    /**
     * 4096-byte chunk size for `copyAssets` and `toByteArray`.
     */
    public static final int FILE_READ_BUFFER_SIZE = 1024 * 4;

    /**
     * 递归删除指定目录的文件
     */
    public static boolean clear(final File clearFile) {
        // A null argument counts as failure. A path that does not exist counts as already cleared.
        if (clearFile == null)
            return false;
        if (!clearFile.exists()) {
            return true;
        }
        if (!clearFile.isDirectory()) {
            // A plain file is deleted directly with the retrying `forceDeleteFile`.
            return forceDeleteFile(clearFile);
        }
        boolean isSucceedClear = true;
        try {
            // If listing fails and yields null, the resulting exception is caught below and the
            // method returns false.
            File files[] = clearFile.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Pauses 1 ms before each entry. An interruption lands in the catch and makes the
                // result false.
                Thread.sleep(1);
                if (files[i].isDirectory()) {
                    boolean succeed = clear(files[i]);
                    // A failed subdirectory stops the whole clear at once, leaving the remaining
                    // siblings and this directory in place.
                    if (!succeed)
                        return false;
                } else {
                    isSucceedClear &= forceDeleteFile(files[i]);
                    if (!isSucceedClear)
                        break;
                }
            }
            // 重命名后再删除目录本身
            File bakDir = new File(clearFile.getAbsolutePath() + System.currentTimeMillis());
            // The directory is renamed by appending the current milliseconds to its path, then
            // deleted under the new name. The result of that final delete is not folded into the
            // return value.
            clearFile.renameTo(bakDir);
            forceDeleteFile(bakDir);
        } catch (Exception e) {
            e.printStackTrace();
            isSucceedClear = false;
        }

        return isSucceedClear;
    }

    /**
     * 从assets拷贝文件或者文件目录到sd卡指定路径
     *
     * @param oldPath  assets路径
     * @param newPath 内存sd卡路径
     */
    @SneakyThrows
    public static void copyAssets(Context context, String oldPath,
                                  String newPath) {
        // Nothing is copied when either storage check reports false.
        if(!SysUtil.hasExternalSDCard() || !SysUtil.hasEnoughSDCardSpace()){
            return ;
        }
        String[] fileNames;
        try {
            // An unreadable asset path makes the method return quietly with nothing copied.
            fileNames = context.getResources().getAssets().list(oldPath); // 获取assets目录下的所有文件及目录名
        } catch (IOException e) {
            return ;
        }
        File file = new File(newPath);
        if (!file.exists()) { // 如果文件夹不存在，则递归创建
            // `newPath` is created on demand, including parents, so the recursive calls below can
            // target nested folders.
            file.mkdirs();
        }

        // 循环遍历所有文件或者文件目录
        for (int i = 0; i < fileNames.length; i++) {
            InputStream is = null;
            OutputStream fos = null;
            try {
                String filename = fileNames[i];
                // 递归处理目录
                if (!filename.contains(".")) {
                    // Any name without a '.' is treated as an asset directory and copied
                    // recursively. An empty `oldPath` means the assets root, so the child path has
                    // no leading separator.
                    if (oldPath.length() == 0) {
                        copyAssets(context, filename, newPath + File.separator
                                + filename + File.separator);
                    } else {
                        copyAssets(context, oldPath + File.separator + filename,
                                newPath + File.separator + filename + File.separator);
                    }
                    continue;
                }
                File outFile = new File(file, filename);
                if (outFile.exists()) {
                    // An existing output file is removed first so the copy always starts from an
                    // empty file.
                    outFile.delete();
                }
                // Asset paths always use '/', while output paths use the platform separator.
                if (oldPath.length() == 0) {
                    is = context.getAssets().open(filename); // 获取assets目录下的filename的文件
                } else {
                    is = context.getAssets().open(oldPath + "/" + filename);
                }

                fos = new FileOutputStream(outFile);// 文件输出流
                byte[] buffer = new byte[FILE_READ_BUFFER_SIZE];
                int count = 0;
                // The loop copies in 4 KB chunks until `read` returns 0 or -1. Streams are closed
                // in `finally` even when a copy fails, and `@SneakyThrows` lets the `IOException`
                // from `open` reach the caller undeclared.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
            } finally {
                try {
                    if (is != null)
                        is.close();
                    if (fos != null)
                        fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 创建文件，如果文件已经存在就不需要再次创建
     */
    public static boolean createFile(final File file) {
        // Creating parent folders comes first. A file with no parent path makes `mkdirsIfNotExit`
        // return false, so this method returns false as well.
        boolean hasCreate = mkdirsIfNotExit(file.getParentFile());
        if (hasCreate == false)
            return hasCreate;
        boolean isSucceedCreate = false;
        if (!file.exists()) {
            try {
                isSucceedCreate = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // An already existing file counts as success without being touched.
            isSucceedCreate = true;
        }

        return isSucceedCreate;
    }

    public static void delCache(String strUrl, String localPath) {
        if (strUrl != null) {
            File tempFile = null;
            // The cache name combines the hash of the whole URL with the last path segment minus
            // its extension. For example, ".../img/a.png" becomes `localPath` + hash + "a".
            // `localPath` is joined without a separator, so it should end with one.
            int hashKey = strUrl.hashCode();
            int pos = strUrl.lastIndexOf("/");
            // A URL without '/' or a file name without '.' deletes nothing.
            if (pos == -1)
                return;
            String strName = strUrl.substring(++pos);
            pos = strName.lastIndexOf(".");
            if (pos == -1)
                return;

            strName = strName.substring(0, pos);
            strName = localPath + hashKey + strName;
            tempFile = new File(strName);
            if (tempFile.exists()) {
                clear(tempFile);
            }
        }
    }

    /**
     * Returns the bytes freed, counting only files whose delete succeeded. Directories add no size
     * themselves.
     */
    public static long deleteDir(File dir, boolean remove) {
        long size = 0;
        if (dir.exists()) {
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (null != files && files.length >= 0) {
                    for (final File file : files) {
                        // Children are always deleted with `remove` set to true. The flag only
                        // controls whether the top directory itself is removed.
                        size += deleteDir(file, true);
                    }
                }

                if (remove) {
                    dir.delete();
                }
            } else {
                final long fileSize = dir.length();
                if (dir.delete()) {
                    size += fileSize;
                }
            }
        }

        return size;
    }

    /**
     * Returns null when `dir` is missing or not a directory. Only files directly inside `dir` are
     * matched, without recursion.
     */
    public static File[] findFiles(String dir, final String[] targetExts) {
        File fileDir = new File(dir);
        File result[] = null;
        if (fileDir.exists() && fileDir.isDirectory()) {
            result = fileDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    if (file.isDirectory()) {
                        return false;
                    } else {
                        // Only the file name is lowercased, so `targetExts` must be lowercase to
                        // match. For example, "A.JPG" matches ".jpg" but not ".JPG".
                        String lowercaseName = file.getName().toLowerCase();
                        for (String ext : targetExts) {
                            if (lowercaseName.endsWith(ext)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
            });
        }
        return result;
    }

    public static boolean forceDeleteFile(File file) {
        if (file.exists()) {
            int num = 0;
            boolean hasDelete = false;
            // Up to 10 delete attempts with a 200 ms pause after each failure, so at most about 2
            // seconds pass. A missing file returns true.
            while (!hasDelete && num++ < 10) {
                hasDelete = file.delete();
                if (!hasDelete) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException ex) {
                        // An interrupted pause is only logged, and the retries go on.
                        Log.e("Utility forceDeleteFile", ex.toString());
                    }
                }
            }
            return hasDelete;
        }
        return true;
    }

    /**
     * 根据文件路径获取file对象，如果不存在就创建文件
     *
     * @return 路径为空或创建出错时返回null; 否则返回file对象
     */
    public static File getAccessFileOrCreate(String filepath) {
        // Returns null for an empty path, an I/O error, or a file that still does not exist after
        // the attempt.
        try {
            if (!TextUtils.isEmpty(filepath)) {
                File file = new File(filepath);
                if (!file.exists()) {
                    // The file is created only when its parent folder exists or could be made.
                    if (mkdirsIfNotExit(file.getParentFile())) {
                        file.createNewFile();
                    }
                }
                return file.exists() ? file : null;
            }

        } catch (IOException e) {
            Log.e("Utility getAccessFile", e.toString());
        }
        return null;
    }

    /**
     * 文件存在就返回file对象，否测返回null
     */
    public static File getAccessFileOrNull(String phisicalPath) {
        File file = new File(phisicalPath);
        if (file.exists())
            return file;
        return null;
    }

    /**
     * 获取文件夹的大小
     *
     * @return size of the folder
     */
    public static long getDirSize(File f) {
        long size = 0;
        if (f.exists()) {
            // Recursively sums the lengths of all regular files below `f`. A directory that cannot
            // be listed adds 0.
            if (f.isDirectory()) {
                File[] files = f.listFiles();
                if (files != null) {
                    for (File file : files) {
                        size += getDirSize(file);
                    }
                }
            } else {
                size = f.length();
            }
            return size;
        } else {
            return 0L;
        }
    }

    public static long getFileSize(File f) {
        long size = 0;
        FileInputStream fis = null;
        try {
            if (f.exists()) {
                // `available()` on a fresh `FileInputStream` gives the file's remaining byte
                // count, which stands in for its size here.
                fis = new FileInputStream(f);
                size = fis.available();
            } else {
                // A missing file is created empty, and its size is reported as 0. Errors are
                // printed and also give 0.
                f.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null)
                    fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    @SneakyThrows
    public static String getString(InputStream in) {
        // Decodes with the platform default charset and does not close `in`.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();

        try {
            String line;
            while((line = reader.readLine()) != null) {
                // `readLine` strips line terminators, so the lines are joined without breaks. For
                // example, "a\nb" yields "ab".
                sb.append(line);
            }

        } catch (IOException e) {
            throw e;
        }

        return sb.toString();
    }

    @SneakyThrows
    public static String getWholeString(InputStream in) {
        // Reads `in` to its end and decodes it all as UTF-8, keeping line breaks. `in` is not
        // closed.
        BufferedInputStream bis = new BufferedInputStream(in);
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        int len = -1;
        while ((len = bis.read(buffer)) != -1) {
            bao.write(buffer, 0, len);
        }
        String ret = new String(bao.toByteArray(), "UTF-8");
        return ret;
    }


    public static void gzipFile(File in, File out)  {
        try {
            if (true) {
                // Compression is handed to `CompressUtil` with a config naming the "gzip" tool,
                // using absolute paths and an empty last argument. The method returns right after
                // that call.
                CompressConfig config = new CompressConfig.Builder()
                        .addCompressTools("gzip")
                        .build();
                CompressUtil.doFileCompress(config, in.getAbsolutePath(), out.getAbsolutePath(), "");
                return;
            }
            final GZIPOutputStream gos = new GZIPOutputStream(new FileOutputStream(out));
            final FileInputStream fin = new FileInputStream(in);
            byte[] buffer = new byte[1024];
            int count;
            while ((count = fin.read(buffer)) != -1) {
                gos.write(buffer, 0, count);
            }
            fin.close();
            gos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SneakyThrows
    public static byte[] is2ByteArray(InputStream browseIn) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[100];
        int len = 0;
        // Reads 100 bytes at a time until `read` returns 0 or -1. The stream is left open.
        while ((len = browseIn.read(buf, 0, buf.length)) > 0) {
            baos.write(buf, 0, len);
        }
        return baos.toByteArray();
    }

    public static byte[] loadFileBytes(final File file) {
        byte[] result = null;
        // Returns null for a null or missing file, and also when reading fails.
        if (file == null || !file.exists())
            return null;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            int len = 0;
            // The file is copied in 8 KB chunks into memory, so the whole file must fit in the
            // heap.
            final byte[] buff = new byte[8192];
            while ((len = fis.read(buff)) > 0) {
                baos.write(buff, 0, len);
            }
            baos.flush();
            result = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null)
                    fis.close();
                if (baos != null)
                    baos.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 如果文件夹不存在就同步创建文件夹
     */
    public static boolean mkdirsIfNotExit(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            // Directory creation is serialized on the class monitor, which is shared with
            // `mkdirsJust`.
            synchronized (FileUtil.class) {
                // `isDirectory()` turns a lost race into success: if another caller created the
                // folder first, `mkdirs` returns false but the folder exists.
                return file.mkdirs() || file.isDirectory();
            }
        }
        return true;
    }

    /**
     * 不判断文件夹是否存在就同步创建
     */
    public static boolean mkdirsJust(File file) {
        synchronized (FileUtil.class) {
            // `mkdirs` returns false when the folder already exists, so callers cannot tell that
            // apart from a failure.
            return file.mkdirs();
        }
    }

    public static void reSetRestore() {
        // Wipes the app's whole root folder through `clear`, which includes the final
        // rename-and-delete of the root itself.
        File rootFile = new File(AppConstants.IOConstants.ROOT_PATH);
        clear(rootFile);
    }

    public static String readStringFromAssets(Context context, String path) {
        String readStr = "";
        InputStream in = null;
        // A null or empty path, or a failed open, yields "" and never null.
        if (path == null || path.equals(""))
            return readStr;
        try {
            in = context.getAssets().open(path);
            // A null encoding makes the reader use the platform default charset.
            readStr = readStringFromInputStream(in, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return readStr;
    }

    /**
     * Reads the whole stream, decodes it with `encode` or the default charset when that is null or
     * empty, and closes `in` itself. Any failure returns "".
     */
    public static String readStringFromInputStream(InputStream in,String encode) {
        String result = null;
        ByteArrayOutputStream baos = null;
        BufferedInputStream bis = null;

        try {
            bis = new BufferedInputStream(in);
            baos = new ByteArrayOutputStream();

            final byte[] buff = new byte[SMALL_BUFFER_SIZE];
            while (true) {
                int len = bis.read(buff);
                if (len == -1)
                    break;
                baos.write(buff, 0, len);
            }

            if (encode != null && encode.length() > 0)
                result = new String(baos.toByteArray(), encode);
            else
                result = new String(baos.toByteArray());

        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        } finally {

            try {
                if (baos != null)
                    baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (bis != null)
                    bis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                // The caller's stream is closed here too, so callers such as
                // `readStringFromAssets` close it a second time.
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public static boolean renameFile(String oldfile, String newfile) {
        File oFile = new File(oldfile);
        File nFile = new File(newfile);
        // Returns `renameTo`'s result directly, so a failed move is reported only as false.
        return oFile.renameTo(nFile);
    }

    /**
     * @param input {@link InputStream} 数据流
     * @return byte[] 字节数组
     * @throws IOException
     */
    @SneakyThrows
    public static byte[] toByteArray(InputStream input) {
        // Copies until `read` returns -1, in 4 KB chunks, and leaves `input` open. Read errors
        // propagate through `@SneakyThrows`.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[FILE_READ_BUFFER_SIZE];
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
        }
        return output.toByteArray();
    }

    @SneakyThrows
    public static List<File> unTar(InputStream inputStream, String outputDirectory) {
        // Returns the files and folders written, in archive order. A null stream raises
        // `IllegalArgumentException`.
        final LinkedList<File> untaredFiles = new LinkedList();
        if (inputStream != null) {
            TarInputStream inputTarStream = new TarInputStream(inputStream);
            OutputStream out = null;
            TarEntry tarEntry;
            int num = 0;
            long unZipTotalSize = 0;
            try {
                // Stops at the end of the archive or once `num` passes 1000. Since `num` counts
                // only accepted entries, at most 1001 entries are written.
                while ((tarEntry = inputTarStream.getNextEntry()) != null && num <= 1000) {
                    long tmpSize = tarEntry.getSize();
                    // Every entry's size is added to the running total, even when the entry is
                    // skipped. Once the total passes 1 GB, all later entries are skipped too.
                    unZipTotalSize += tmpSize;
                    if (isZipFileRightSize(tmpSize, unZipTotalSize)) {
                        File file = new File(outputDirectory, tarEntry.getName());
                        // A null `outputDirectory` checks against `new File("")`, whose canonical
                        // path is the working directory.
                        File baseDir = outputDirectory == null ? new File("") : new File(outputDirectory);
                        // An entry resolving outside the base folder, for example through "../",
                        // aborts the whole extraction with an `IOException`.
                        if (!isInsideDir(baseDir, file))
                            throw new IOException("Entry is outside of the target dir: " + tarEntry.getName());
                        // Link flag '5' or a trailing '/' marks a directory entry, which is only
                        // created.
                        if (tarEntry.getHeader().linkFlag == '5' || tarEntry.getName().endsWith("/")) {
                            if (!FileUtil.mkdirsIfNotExit(file))
                                throw new IllegalStateException(String.format("Couldn't create directory %s.", file.getAbsolutePath()));
                        } else {
                            // Existing files are replaced, and missing parent folders are created
                            // before writing.
                            if (file.exists())
                                file.delete();
                            FileUtil.mkdirsIfNotExit(file.getParentFile());
                            out = new FileOutputStream(file);
                            int len = 0;
                            byte[] btr = new byte[8024];
                            // `TarInputStream.read` returns -1 at the end of the current entry, so
                            // each file receives only its own bytes.
                            while ((len = inputTarStream.read(btr)) != -1) {
                                out.write(btr, 0, len);
                            }
                            // Each output is closed after its entry. The `finally` below only
                            // closes one left open by an exception, and then the tar stream.
                            out.close();
                        }
                        untaredFiles.add(file);
                        num++;
                    }
                }
            } finally {
                try {
                    if (out != null)
                        out.close();
                } finally {
                    inputTarStream.close();
                }
            }
        } else {
            throw new IllegalArgumentException("InputStream must not be null.");
        }
        return untaredFiles;
    }

    private static boolean isInsideDir(File baseDir, File target) throws IOException {
        // Canonical paths resolve ".." and symbolic links before the prefix check.
        String base = baseDir.getCanonicalPath();
        String path = target.getCanonicalPath();
        // Adding a separator stops a sibling from counting as inside. For example, with base
        // "/data/out", "/data/out2/x" fails the check while "/data/out/x" passes.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    public static boolean isZipFileRightSize(long sizeInZip, long unZipTotalSize) {
        // 单个条目不超过100MB且总大小不超过1GB
        if (sizeInZip <= 1024 * 1024 * 100 && sizeInZip != -1 && unZipTotalSize <= (1024 * 1024 * 1024) ) {
            return true;
        }
        return false;
    }

    @SneakyThrows
    public static void unZipEncrpted(String zipPath, String savePath) {

        File file = null;
        File out = null;
        DataInputStream gis = null;
        GZIPInputStream gzi= null;
        FileOutputStream fos = null;
        OutputStream bos= null;
        try {
            file = new File(zipPath);
            out = new File(savePath);
            // If the output exists and the source exists, the old output is deleted. If the output
            // exists but the source does not, the method returns silently.
            if(out.exists()){
                if (file.exists()){
                    out.delete();
                }else{
                    return;
                }
            }
            // The whole source file is read into one array sized by its length cast to int.
            byte[] source = new byte[(int) file.length()];
            gis = new DataInputStream(new FileInputStream(file));
            gis.readFully(source);
            // The bytes are decrypted, gunzipped in memory, then passed through
            // `EasyEncrypt.Encrypt` before being written to `savePath`.
            byte[] data = EasyEncrypt.Decrypt(source);
            gzi = new GZIPInputStream(new ByteArrayInputStream(data));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            fos = new FileOutputStream(out);
            bos = new BufferedOutputStream(fos);

            int count;
            byte[] buffer = new byte[1050];
            while ((count = gzi.read(buffer)) != -1) {
                baos.write(buffer, 0, count);
            }
            byte[] toRet = baos.toByteArray();
            bos.write(EasyEncrypt.Encrypt(toRet));
            bos.flush();
        } catch (Exception ex) {
            // On any failure both the source and the partial output are deleted, and the error is
            // rethrown as an `IOException` through `@SneakyThrows`.
            if (file != null && file.exists()) {
                file.delete();
            }

            if (out != null && out.exists()) {
                out.delete();
            }
            throw new IOException("onlineUnZip failed " + ex.getMessage());
        } finally {
            try {
                if (gis != null) {
                    gis.close();
                }
                if (bos != null) {
                    bos.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (gzi != null) {
                    gzi.close();
                }
            } catch (Exception ex) {
            }
        }
    }

    @SneakyThrows
    public static void unzipFile(String source, String des, int buffer) {
        InputStream is;
        File file = new File(source);
        ZipFile zipFile = new ZipFile(file);
        File desFolder = new File(des);
        if (!desFolder.exists())
            desFolder.mkdirs();
        // `desFileName` is built as `des` plus the entry name with no separator added. When `des`
        // does not end in a separator, the written files land in the parent of `desFolder`. For
        // example, "/d/out" with "a.txt" becomes "/d/outa.txt", so that parent is the checking
        // base.
        File baseDir = des.isEmpty() || des.endsWith("/") || des.endsWith(File.separator)
                ? desFolder.getAbsoluteFile() : desFolder.getAbsoluteFile().getParentFile();
        try {
            for (Enumeration<?> entries = zipFile.entries(); entries.hasMoreElements();) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String zipFileName = entry.getName();
                String desFileName = des + zipFileName;
                // Every '*' in the combined path is replaced with '/' before the containment
                // check.
                desFileName = desFileName.replaceAll("\\*", "/");
                if (baseDir == null || !isInsideDir(baseDir, new File(desFileName)))
                    throw new IOException("Entry is outside of the target dir: " + zipFileName);
                // The combined path must contain '/'. Otherwise `substring(0, -1)` throws and
                // aborts the unzip.
                String desFolderName = desFileName.substring(0,
                        desFileName.lastIndexOf('/'));
                File outFolder = new File(desFolderName);
                if (!outFolder.exists())
                    outFolder.mkdirs();
                // A directory entry such as "sub/" gets its folder created above and is then
                // skipped.
                if (new File(desFileName).isDirectory())
                    continue;
                is = zipFile.getInputStream(entry);
                OutputStream os = new FileOutputStream(desFileName);
                try {
                    // `buffer` sets the read chunk size and must be positive. The copy stops when
                    // `read` returns 0 or -1.
                    byte[] buff = new byte[buffer];
                    int length = 0;
                    while ((length = is.read(buff)) > 0)
                        os.write(buff, 0, length);
                } finally {
                    os.close();
                    is.close();
                }
            }
        } finally {
            // The zip file is always closed, even after a failed entry.
            zipFile.close();
        }
    }

    @SneakyThrows
    public static void writeContentToFile(String urlStr, byte[] infos,boolean isSyn) {
        File gpsFile = null;
        try {
            gpsFile = new File(urlStr);
            if (!gpsFile.exists()) {
                // A missing parent chain is created. An existing file is deleted first only when
                // `isSyn` is true.
                gpsFile.getParentFile().mkdirs();
            } else if (isSyn) {
                gpsFile.delete();
            }
            // Opening with `append` set to false truncates an existing file, so the content is
            // replaced either way.
            FileOutputStream myfile = new FileOutputStream(gpsFile, false);
            try {
                myfile.write(infos);
                myfile.flush();
            } finally {
                myfile.close();
            }
        } catch (Exception e) {
            Log.e("Error", String.valueOf(e));
            // The error is logged, then rethrown unchanged through `@SneakyThrows`.
            throw e;
        }
    }
    
    /**
	 * 写整型
	 */
	public static void writeInt(ByteArrayOutputStream stream, int value) {
		// Writes the int as 4 big-endian bytes. For example, 0x01020304 becomes 1, 2, 3, 4.
		stream.write((value >>> 24) & 0xFF);
		stream.write((value >>> 16) & 0xFF);
		stream.write((value >>> 8) & 0xFF);
		stream.write((value >>> 0) & 0xFF);
	}
	/**
	 * 写长整型
	 */
	public static void writeLong(ByteArrayOutputStream stream, long v) {
		// Writes the long as 8 big-endian bytes. For example, 1L becomes seven zero bytes followed
		// by 1.
		byte[] writeBuffer = new byte[8];
		writeBuffer[0] = (byte) (v >>> 56);
		writeBuffer[1] = (byte) (v >>> 48);
		writeBuffer[2] = (byte) (v >>> 40);
		writeBuffer[3] = (byte) (v >>> 32);
		writeBuffer[4] = (byte) (v >>> 24);
		writeBuffer[5] = (byte) (v >>> 16);
		writeBuffer[6] = (byte) (v >>> 8);
		writeBuffer[7] = (byte) (v >>> 0);
		stream.write(writeBuffer, 0, writeBuffer.length);
	}
}
