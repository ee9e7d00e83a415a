// Stand-in for the tar reader library the chapter packages are unpacked with: reads a ustar stream entry by entry.
package tar;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReadTimer extends FilterInputStream {

    static final int BLOCK = 512;

    public long mRemaining;
    public long mSkipAfter;

    public ReadTimer(InputStream in) {
        super(in);
    }

    /** The next entry's header, or null at the end of the archive. */
    public TarEntry getNextEntry() throws IOException {
        skipFully(mRemaining + mSkipAfter);
        mRemaining = mSkipAfter = 0;
        byte[] header = new byte[BLOCK];
        if (!readFully(header)) return null;
        boolean empty = true;
        for (byte b : header) if (b != 0) { empty = false; break; }
        if (empty) return null;
        TarEntry entry = new TarEntry();
        entry.name = new StringBuffer(field(header, 0, 100));
        String prefix = field(header, 345, 155);
        if (!prefix.isEmpty()) entry.name.insert(0, prefix + "/");
        String size = field(header, 124, 12).trim();
        entry.size = size.isEmpty() ? 0 : Long.parseLong(size, 8);
        entry.linkFlag = header[156];
        mRemaining = entry.size;
        mSkipAfter = (BLOCK - entry.size % BLOCK) % BLOCK;
        return entry;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (mRemaining <= 0) return -1;
        int n = super.read(b, off, (int) Math.min(len, mRemaining));
        if (n > 0) mRemaining -= n;
        return n;
    }

    static String field(byte[] h, int off, int len) {
        int end = off;
        while (end < off + len && h[end] != 0) end++;
        return new String(h, off, end - off).trim();
    }

    boolean readFully(byte[] buf) throws IOException {
        int got = 0;
        while (got < buf.length) {
            int n = in.read(buf, got, buf.length - got);
            if (n < 0) return false;
            got += n;
        }
        return true;
    }

    void skipFully(long n) throws IOException {
        while (n > 0) {
            long s = in.skip(n);
            if (s <= 0) {
                if (in.read() < 0) return;
                s = 1;
            }
            n -= s;
        }
    }
}
