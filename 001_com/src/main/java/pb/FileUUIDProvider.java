package pb;

/** Gives the id of a book file's copy on the server. */
public interface FileUUIDProvider {
    long getFileUUID(int fileIndex);
}
