// Stand-in for the reader SDK's shaded Glide 3 instance (named so by its callers): its bitmap pool and memory cache are the real Glide's.
package imagememory;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import memorycache.MemoryCache;

public class ImageMemoryManager {
    public static class Pool {
        final BitmapPool pool;

        Pool(BitmapPool pool) {
            this.pool = pool;
        }

        public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
            return pool.get(width, height, config);
        }

        public void putBitmap(Bitmap bitmap) {
            pool.put(bitmap);
        }

        public void clearMemory() {
            pool.clearMemory();
        }
    }

    private static ImageMemoryManager sInstance;
    public final Pool bitmapPool;
    public final Object memoryCache;

    ImageMemoryManager(Glide glide) {
        bitmapPool = new Pool(glide.getBitmapPool());
        memoryCache = new MemoryCache(glide);
    }

    public static synchronized ImageMemoryManager getInstance(Context context) {
        if (sInstance == null) sInstance = new ImageMemoryManager(Glide.get(context));
        return sInstance;
    }
}
