/*
 * Presents a file as an input stream whose first 128 bytes are decrypted in memory, with every
 * later byte passed through unchanged. The first read or skip that touches the header loads those
 * bytes from the underlying FileInputStream and decrypts them in 8-byte blocks. mPosition tracks
 * the logical offset, so reads, skips and available() serve bytes from the decrypted buffer below
 * 128 and from the file after that. I/O errors are rethrown unchecked through sneakyThrow, so the
 * overrides declare no IOException.
 */
package com.ixlefen.opensdk.business.component.read.core.fileparse;

import androidx.annotation.NonNull;

import com.qq.reader.common.drm.teb.TeaTool;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TebDecryptFileInputStream extends InputStream {

    /**
     * Length of the decrypted prefix, covering 16 blocks of 8 bytes.
     */
    public static final int HEADER_SIZE = 128;

    public FileInputStream mFileInputStream;

    /**
     * Logical offset in the decrypted stream; once the header is loaded, the underlying stream
     * already sits at 128 while this value is still below it.
     */
    public long mPosition;

    /**
     * Filled lazily by checkIsNeedDecrypt and then reused for every header access.
     */
    public byte[] mTeaHeader;

    public TebDecryptFileInputStream(@NonNull FileDescriptor fileDescriptor) {

        mFileInputStream = new FileInputStream(fileDescriptor);

    }

    public TebDecryptFileInputStream(@NonNull File file) {
        try {
            mFileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int available() {
        try {
            // After loading, the file stream is past the header, so the unread header remainder is
            // added; before loading, the raw header is still in the file and already counted.
            if (mPosition < HEADER_SIZE && mTeaHeader != null) {
                return mFileInputStream.available() + (int) (HEADER_SIZE - mPosition);
            }
            return mFileInputStream.available();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }


    @Override
    public void close() {
        try {
            mPosition = 0;
            mFileInputStream.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int read() {
        try {
            if (mPosition < HEADER_SIZE) {
                checkIsNeedDecrypt();
                return mTeaHeader[(int) mPosition++] & 0xFF;
            }
            mPosition++;
            return mFileInputStream.read();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int read(@NonNull byte[] b, int off, int len) {
        int size;
        try {
            if (mPosition < HEADER_SIZE) {
                checkIsNeedDecrypt();
                long requested = len;
                long headerLeft = HEADER_SIZE - mPosition;
                size = requested > headerLeft ? (int) headerLeft : len;
                // Example: mPosition 120 and len 20 give headerLeft 8, so header bytes 120..127 go
                // to b[off..off+7]. The remaining 12 are then read from the file into b starting
                // at off+8.
                System.arraycopy(mTeaHeader, (int) mPosition, b, off, size);
                long fileLen = requested - headerLeft;
                if (fileLen > 0) {
                    int fileRead = mFileInputStream.read(b, (int) (off + headerLeft), (int) fileLen);
                    // A -1 at end of file is not added, leaving only the header bytes counted.
                    if (fileRead > 0) {
                        size += fileRead;
                    }
                }
            } else {
                size = mFileInputStream.read(b, off, len);
            }
            mPosition += size;
            return size;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public synchronized void reset() {
        try {
            mFileInputStream.reset();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public long skip(long n) {
        try {
            long available = n;
            if (mPosition < HEADER_SIZE) {
                checkIsNeedDecrypt();
                // Example: mPosition 100 and n 40 leave 12 to skip in the file, while n 10 gives
                // -18 and moves only within the header.
                available = n - (HEADER_SIZE - mPosition);
            }

            if (available <= 0) {
                mPosition += n;
                return n;
            } else {
                long skip = mFileInputStream.skip(available);
                // Header bytes passed over plus the bytes the file actually skipped.
                long skipped = n - available + skip;
                mPosition += skipped;
                return skipped;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private void checkIsNeedDecrypt() {
        if (mTeaHeader == null) {
            mTeaHeader = new byte[HEADER_SIZE];
            decryptFile();
        }
    }

    private void decryptFile() {
        //读取加密文件头128个字节
        try {
            // Leaves the underlying stream positioned at offset 128.
            mFileInputStream.read(mTeaHeader, 0, HEADER_SIZE);
            //每次处理8个字节
            byte[] temp = new byte[8];
            // Key material is cached in static TeaTool fields, so every instance shares it.
            if (TeaTool.teaKey == null) {
                TeaTool.teaKey = TeaTool.getTeaKey();
            }
            if (TeaTool.key == null) {
                // Turn the key string into four little-endian ints
                byte[] keyBytes = null;
                try {
                    keyBytes = TeaTool.teaKey.getBytes("utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // getInt needs at least 16 key bytes, or the buffer throws
                // BufferUnderflowException.
                ByteBuffer buffer = ByteBuffer.wrap(keyBytes);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                int[] keyInts = new int[4];
                for (int i = 0; i < 4; i++) {
                    keyInts[i] = buffer.getInt();
                }
                TeaTool.key = keyInts;
            }
            int[] teaKey = TeaTool.key;
            for (int i = 0; i <= mTeaHeader.length - 8; i += temp.length) {
                System.arraycopy(mTeaHeader, i, temp, 0, 8);
                // The block is replaced by the returned array before being copied back in place.
                temp = TeaTool.decryptBlock(temp, teaKey);
                System.arraycopy(temp, 0, mTeaHeader, i, 8);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original checked exception propagates unchanged,
        // and the return type lets callers write throw.
        throw (T) thrown;
    }
}
