// Stand-in for the reader SDK's shaded Glide 3 memory cache (named so by its callers): hands on to the real Glide's.
package memorycache;

import com.bumptech.glide.Glide;

public class MemoryCache {
    public final Glide glide;

    public MemoryCache(Glide glide) {
        this.glide = glide;
    }

    /** Trims to a size: 0 empties the cache, any other size trims it moderately. */
    public void trimToSize(int size) {
        if (size <= 0) glide.clearMemory();
        else glide.trimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE);
    }
}
