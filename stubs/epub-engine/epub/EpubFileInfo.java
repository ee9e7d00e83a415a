// Stand-in for the reader's EPUB engine (not served, a whole layout engine): what the download service knows of an EPUB file.
package epub;

public class EpubFileInfo {
    public String filePath;
    public int encryptFlag;
    public long fileSize;
}
