package engineprovider;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/** Decodes a book's pictures, reusing freed bitmaps where it can. */
public interface BitmapDecoder {
    Bitmap decode(InputStream in, BitmapFactory.Options options);

    void clearMemory();
}
