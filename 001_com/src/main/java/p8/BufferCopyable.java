package p8;

import m8.ReaderInput;

/** An input whose read buffers can be copied, so another reader can go on from the same place. */
public interface BufferCopyable {
    ReaderInput copy();

    /** The index of the file (chapter) the input reads now. */
    int getCurIndex();
}
