// Stand-in for the tar reader library the chapter packages are unpacked with: one entry's header.
package tar;

public class TarEntry {

    public StringBuffer name;
    public long size;
    public byte linkFlag;
}
