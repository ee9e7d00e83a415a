package engineprovider;

import java.io.File;
import java.io.InputStream;

/** Opens a book's files: which kinds are zip containers, their key, and a readable stream of a file. */
public interface BookFileStreamProvider {
    boolean isZipFile(String fileType);

    String getZipFileKey();

    InputStream getInputStream(File file);
}
