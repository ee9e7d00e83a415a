/*
 * Collects image-loading settings through a nested fluent Builder and hands them out through
 * getters. Each Builder method stores one value and returns the same Builder so calls can chain;
 * build() then passes the Builder to the private constructor, which copies its fields into a new
 * GlideOptions. Unless set, a Builder starts with no placeholder or error image (ids 0, drawables
 * null), memory caching on, FIT_CENTER scaling, DEFAULT_SRATEGY for disk caching, animation left
 * on and GIF mode off. Most settings are final once built, but width, height and several public
 * non-final fields can still be changed on a built instance.
 */
package com.ixlefen.opensdk.common.imageloader;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ixlefen.bumptech.glide.load.engine.DiskCacheStrategy;

import transform.Transformation;

import model.PageModel;

public class GlideOptions {

    /**
     * The id fields and the drawable fields for placeholder and error are set by separate Builder
     * methods, so an id and a drawable can both be present; nothing here makes one override the
     * other.
     */
    public final int resIdPlaceholder;
    public final int resIdError;
    public Drawable drawableError = null;
    public Drawable drawablePlaceHolder = null;
    public final boolean cacheInMemory;
    public final ImageView.ScaleType imageScaleType;
    public final int animatorId;
    public final PageModel<String> modelLoader;
    public final Transformation<Bitmap> transformation;
    /**
     * Becomes true only through Builder.dontAnimate(); afterwards only a direct write to this
     * public field can clear it.
     */
    public boolean donanimation = false;
    /**
     * Width and height are 0 unless Builder.overload(...) was called, and they stay non-final so
     * setWidth and setHeight can resize an already built instance.
     */
    public int width;
    public int height;
    public int crossFadeDuration;
    public final DiskCacheStrategy diskCacheStrategy;
    public boolean isGif = false;

    /**
     * Every new Builder starts with this strategy, so options built without calling
     * diskCacheStrategy(...) use SOURCE.
     */
    public static final DiskCacheStrategy DEFAULT_SRATEGY = DiskCacheStrategy.SOURCE;

    public boolean cacheMemory() {
        return cacheInMemory;
    }

    public int crossFadeDuration() {
        return crossFadeDuration;
    }

    public boolean dontAnimate() {
        return donanimation;
    }

    public int getAnimationId() {
        return this.animatorId;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public Drawable getErrorDrawable() {
        return drawableError;
    }

    public int getErrorResId() {
        return resIdError;
    }

    public int getHeight() {
        return this.height;
    }

    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    public PageModel<String> getModueLoader() {

        return modelLoader;
    }

    public Drawable getPlaceholderDrawable() {
        return drawablePlaceHolder;
    }

    public int getPlaceholderResId() {
        return resIdPlaceholder;
    }

    public  Transformation<Bitmap> getTransformation() {
        return this.transformation;
    }


    public int getWidth() {
        return this.width;
    }

    public boolean isGif() {
        return this.isGif;
    }

    /**
     * Changes this instance in place, so every holder of the same GlideOptions sees the new
     * height.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Reachable only through Builder.build(); values are read at build time, so Builder calls made
     * afterwards do not change this instance.
     */
    private GlideOptions(Builder builder) {
        this.resIdPlaceholder = builder.resIdplaceholder;
        this.resIdError = builder.resIderror;
        this.drawablePlaceHolder = builder.drawablePlaceHolder;
        this.drawableError = builder.drawableError;

        this.cacheInMemory = builder.cacheInMemory;
        this.imageScaleType = builder.imageScaleType;
        this.transformation = builder.transformation;
        this.animatorId = builder.animatorId;
        this.donanimation = builder.donanimation;
        this.crossFadeDuration = builder.crossFadeDuration;
        this.width = builder.width;
        this.height = builder.height;
        this.diskCacheStrategy = builder.diskCacheStrategy;
        this.modelLoader = builder.modelLoader;
        this.isGif = builder.isGif;

    }

    public static class Builder {

        public Animator animator;
        public int animatorId;
        public int crossFadeDuration;
        public int resIdplaceholder = 0;
        public int resIderror  = 0;
         public Drawable drawableError = null;
        public Drawable drawablePlaceHolder = null;
        public boolean cacheInMemory = true;
        public ImageView.ScaleType imageScaleType = ImageView.ScaleType.FIT_CENTER;
        public  Transformation<Bitmap> transformation;
        public boolean donanimation = false;
        public int width;
        public int height;
        public PageModel<String> modelLoader;
        public DiskCacheStrategy diskCacheStrategy = DEFAULT_SRATEGY;
        public boolean isGif = false;

        public Builder() {
        }
        public Builder animate(int animatorId) {

            this.animatorId = animatorId;
            return this;
        }


        public Builder bitmapTransFormation(Transformation<Bitmap> transformation) {
            this.transformation =transformation;
            return this;
        }

        /**
         * May be called again on the same Builder; each call returns a new instance holding the
         * Builder's values at that moment.
         */
        public GlideOptions build() {
            return new GlideOptions(this);
        }

        /**
         * Memory caching defaults to true, so this call only changes anything when passed false.
         */
        public Builder cacheMemoey(boolean isCache) {
            this.cacheInMemory = isCache;
            return this;
        }

        /**
         * The duration is stored as given with no range check; if this is never called it stays 0.
         */
        public Builder crossFade(int duration) {
            this.crossFadeDuration = duration;
            return this;
        }

        /**
         * Replaces the SOURCE default with whatever is passed, including null.
         */
        public Builder diskCacheStrategy (DiskCacheStrategy diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
            return this;

        }

        /**
         * One-way switch: no Builder method sets the flag back to false.
         */
        public Builder dontAnimate() {
            donanimation = true;
            return this;

        }


        public Builder error(Drawable drawable) {
            this.drawableError = drawable;
            return this;
        }

        /**
         * Stores only the id; a drawable set earlier through error(Drawable) is kept alongside it.
         */
        public Builder error(int resIderror) {
            this.resIderror = resIderror;
            return this;
        }

        /**
         * Sets both sizes together without validation, so overload(200, 100) yields width 200 and
         * height 100.
         */
        public Builder overload(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder placeholder(int resIdplaceholder) {
            this.resIdplaceholder = resIdplaceholder;
            return this;


        }

        public Builder placeholder( Drawable drawable) {
            this.drawablePlaceHolder = drawable;
            return this;


        }

        public Builder scaleType(ImageView.ScaleType scaleType) {
            imageScaleType = scaleType;
            return this;
        }

        public Builder setGif(boolean isGif) {
            this.isGif = isGif;
            return this;
        }

        /**
         * Stores the given model as is; without this call the field stays null.
         */
        public Builder use(PageModel<String>pageModel) {
            this.modelLoader = pageModel;
            return this;
        }

    }

}
