package m8;

import com.qq.reader.readengine.fileparse.MultiFile;

/** An input over a book kept as one file per chapter. */
public interface MultiFileReaderInput {
    /** The chapter being read, from 1. */
    int getCurIndex();

    int getFileCount();

    MultiFile getMultiFile();
}
