package com.ixlefen.opensdk.business.component.read.core.online;

import android.content.Context;

import com.ixlefen.opensdk.common.core.crypto.EasyEncrypt;
import com.ixlefen.opensdk.common.core.utils.FileUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.utils.MarkUtil;

import java.io.File;
import java.io.FileOutputStream;

/** Opens the stored chapter files of an online book for the text reader. */
public class OnlineFileParser {

    /**
     * Unpacks the mark's chapter file (.qct, stored through EasyEncrypt) into a plain text file in
     * the app's cache and returns its path; "" when there is no chapter file or it cannot be read.
     */
    public static String unzipQCTFile(Context context, BookMark mark) {
        File chapterFile = MarkUtil.findBookChapterFile(mark);
        if (chapterFile == null || !chapterFile.exists()) return "";
        try {
            byte[] text = EasyEncrypt.Decrypt(FileUtil.loadFileBytes(chapterFile));
            File dir = new File(context.getCacheDir(), "chapters");
            dir.mkdirs();
            File out = new File(dir, mark.getBookId() + "_" + mark.getFetchChapterId() + ".txt");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                stream.write(text);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
