// Stand-in for the reader SDK's shaded Glide 3 (com.ixlefen.bumptech.glide): disk cache choices, handed on to the real Glide's.
package com.ixlefen.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL),
    NONE(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE),
    SOURCE(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA),
    RESULT(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);

    public final com.bumptech.glide.load.engine.DiskCacheStrategy real;

    DiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy real) {
        this.real = real;
    }
}
