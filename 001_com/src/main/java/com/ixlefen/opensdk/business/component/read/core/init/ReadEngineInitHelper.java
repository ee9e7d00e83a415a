/*
 * Wires the reading engine to the app. initConfig sets up Fock, then registers the ad config
 * provider and the reader config provider on ReadEngineConfigHandle. initReadEngineConfig also
 * fills FontSettingsManager's shared slots with a font provider, layout params, a bitmap decoder
 * backed by a bitmap pool, a book stream provider and a logger, and registers an epub cover cache.
 * Most providers read Config through the captured context on each call, so changed settings are
 * picked up the next time the engine asks.
 */
package com.ixlefen.opensdk.business.component.read.core.init;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextPaint;
import android.util.Log;

import engineconfig.FontSettingsManager;

import com.ixlefen.fock.Fock;
import com.ixlefen.opensdk.business.api.book.drm.Drm;
import com.ixlefen.opensdk.business.api.read.util.FockUtil;
import com.ixlefen.opensdk.business.component.read.core.config.IReadEngineAdConfigProvider;
import com.ixlefen.opensdk.business.component.read.core.config.IReadEngineConfigProvider;
import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.core.decoupling.IEpubCoverCache;
import com.ixlefen.opensdk.business.component.read.core.fileparse.TebDecryptFileInputStream;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.utils.FileUtil;
import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.common.imageloader.YWOpenImageLoader;

import authorword.AuthorWordBreakParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import imagetarget.ImageLoadTarget;

import imagerequest.ImageResourceCallback;

import imagememory.ImageMemoryManager;

import memorycache.MemoryCache;
import memorycache.MemoryCacheHelper;

import engineprovider.BitmapDecoder;
import engineprovider.BookFileStreamProvider;
import engineprovider.FontSettingsProvider;
import engineprovider.ReadLogger;

public class ReadEngineInitHelper {


    /**
     * Runs the three setup steps in this order; each is public and can also be called on its own.
     */
    public static void initConfig(final Context context){
        initFock(context);
        initAdConfig(context);
        initReadEngineConfig(context);
    }


    /**
     * Sets up Fock with the context, then calls FockUtil.getEncrypt; its return value is not used
     * here.
     */
    public static void initFock(Context context) {
        Fock.setup(context);
        FockUtil.getEncrypt(context, null);
    }

    /**
     * Each flag getter is true only when the stored integer equals exactly 1, so any other stored
     * value means off; interval getters return the stored number unchanged.
     */
    public static void initAdConfig(final Context context) {
        ReadEngineConfigHandle.getInstance().setAdConfigProvider(new IReadEngineAdConfigProvider() {
            @Override
            public boolean isShowBottomAd() {
                return Config.AdConfig.getShowBottomAd(context) == 1;
            }

            @Override
            public boolean isShowMiddlePageAd() {
                return Config.AdConfig.getShowMiddlePageAd(context) == 1;
            }

            @Override
            public int getMiddlePageAdInterval() {
                return Config.AdConfig.getMiddlePageAdInterval(context);
            }

            @Override
            public boolean isShowChapterEndAd() {
                return Config.AdConfig.getChapterEndAd(context) == 1;
            }

            @Override
            public boolean isShowParagraphAd() {
                return Config.AdConfig.getShowParagraphAd(context) == 1;
            }

            @Override
            public int getParagraphAdPageInterval() {
                return Config.AdConfig.getParagraphAdPageInterval(context);
            }

            @Override
            public int getParagraphAdInterval() {
                return Config.AdConfig.getParagraphAdInterval(context);
            }
        });
    }


    public static void initReadEngineConfig(final Context context) {

        ReadEngineConfigHandle.getInstance().setReadEngineConfigProvider(new IReadEngineConfigProvider() {

            // Cover width and height in pixels, converted from 34 by 45 dp.
            @Override
            public int[] getEpubCoverWH() {
                return new int[]{UIUtil.dip2px(34), UIUtil.dip2px(45)};
            }


            @Override
            public float getTextSize() {
                return Config.ReaderConfig.getTextSize(context);
            }

            @Override
            public float getTitleTextSize() {
                return Config.ReaderConfig.getTitleTextSize(context);
            }

            // The engine's line spacing is taken from the stored format style value.
            @Override
            public int getLineSpace() {
                return Config.ReaderConfig.getFormatStyle(context);
            }

            @Override
            public int getPaddingLeft() {
                return Config.ReaderConfig.getPaddingLeft(context);
            }

            @Override
            public int getPaddingRight() {
                return Config.ReaderConfig.getPaddingRight(context);
            }

            @Override
            public int getPaddingTop() {
                return Config.ReaderConfig.getPaddingTop(context);
            }

            @Override
            public int getPaddingBottom() {
                return Config.ReaderConfig.getPaddingBottom(context);
            }

            @Override
            public int getAnimMode() {
                return Config.ReaderConfig.getAnimMode(context);
            }

            @Override
            public int getBgStyle() {
                return Config.ReaderConfig.getStyle(context);
            }

            // Builds the text box for author words: 14 dp text on 24 dp lines, with the width cut
            // by 16 dp on each side and the height cut by 12 dp at top and bottom. The offsets add
            // to the 8 dp radius, so firstOffset is 27 dp and secondOffset is 34 dp.
            @Override
            public AuthorWordBreakParams createAuthorWordBreakParams(int screenWidth, int screenHeight) {
                TextPaint mWordPaint = new TextPaint();
                mWordPaint.setTextSize(UIUtil.dip2px(14));
                int Radius = 8;
                int  outerR = 12;//dp
                int height = screenHeight - 2 * UIUtil.dip2px(outerR);
                int width = screenWidth - UIUtil.dip2px(16) * 2;
                AuthorWordBreakParams authorWordBreakParams = new AuthorWordBreakParams(mWordPaint, width, height);
                authorWordBreakParams.lineHeight = UIUtil.dip2px(24);
                authorWordBreakParams.firstOffset = UIUtil.dip2px(Radius + 19);
                authorWordBreakParams.secondOffset = UIUtil.dip2px(Radius + 19 + 7);
                return authorWordBreakParams;
            }
        });


        // This provider reports a fixed setup: the system font family for both family getters, no
        // font file, portrait only, and FONT_PATH as both the font path (whatever fontName is
        // given) and the font directory.
        FontSettingsManager.getInstance().fontProvider = new FontSettingsProvider() {
            @Override
            public float getTextSize() {
                return Config.ReaderConfig.getTextSize(context);
            }

            // Returns the static user background colour; unlike the other methods, it has no
            // @Override.
            public int getUserBGColor() {
                return Config.ReaderConfig.userBgColor;
            }

            @Override
            public String getFontPath(String fontName) {
                return AppConstants.IOConstants.FONT_PATH;
            }

            @Override
            public File getUsingFontFile() {
                return null;
            }

            @Override
            public String getUsingFontFamily() {
                return "SystemFont";
            }

            @Override
            public String getSystemFontFamily() {
                return "SystemFont";
            }

            @Override
            public boolean isScreenPortrait() {
                return true;
            }

            @Override
            public String getFontFileDir() {
                return AppConstants.IOConstants.FONT_PATH;
            }
        };
        // A new LayoutParamsProvider also reloads the shared static base paddings from
        // PagePaintContext.
        FontSettingsManager.getInstance().layoutParamsProvider = new LayoutParamsProvider();
        FontSettingsManager.getInstance().bitmapDecoder = new BitmapDecoder() {
            @Override
            public Bitmap decode(InputStream in, BitmapFactory.Options options) {
                // Reads the whole stream into memory so that both the bounds pass and the pixel
                // pass decode the same bytes; if reading fails, inBitmap is cleared and null is
                // returned.
                byte[] bytes;
                try {
                    bytes = FileUtil.is2ByteArray(in);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    options.inBitmap = null;
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    options.inBitmap = null;
                    return null;
                }
                try {
                    //修改图片，自动回收用过的bitmap
                    if (options.outHeight != 0 && options.outWidth != 0) {
                        BitmapFactory.Options optionsTemp = new BitmapFactory.Options();
                        optionsTemp.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, optionsTemp);
                        //当outHeight控件比原图小时也会缩放!(可根据需求将interval等于1的判断去掉)
                        int height = optionsTemp.outHeight;
                        int width = optionsTemp.outWidth;
                        //计算出需要压缩的比例
                        int interval = 1;
                        // Sampling happens only when the image is bigger than the target on some
                        // side; each ratio is rounded and the larger one is kept, e.g. a 2000x1000
                        // image for a 500x400 target gives 4 and 3, so the sample size is 4.
                        if (height > options.outHeight || width > options.outWidth) {
                            //将高度和宽度分别除以控件大小，保留最大的比例，防止变形
                            int intervalH = (int) (((float) height / (float) options.outHeight) + 0.5f);
                            int intervalW = (int) (((float) width / (float) options.outWidth) + 0.5f);
                            interval = Math.max(intervalH, intervalW);
                        }
                        options.inSampleSize = interval;
                        options.inScaled = true;
                        //计算图片大小，从缓存里申请出来一个跟图片大小一样的bitmap放到option的inBitmap里
                        ImageMemoryManager imageMemoryManager = ImageMemoryManager.getInstance(context);
                        // Asks the pool for an ARGB_8888 bitmap of the target size for the decoder
                        // to draw into.
                        options.inBitmap = imageMemoryManager.bitmapPool.getBitmap(options.outWidth, options.outHeight, Bitmap.Config.ARGB_8888);
                    }
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when the tuned decode throws; the bytes are decoded again with default
                // options and no pooled bitmap, and null is returned if that also runs out of
                // memory.
                options.inBitmap = null;
                if (bytes != null) {
                    try {
                        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, null);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            // Hands the bitmap back to the pool, where a later decode may take it as inBitmap and
            // overwrite it; always returns true.
            public boolean reuseBitmap(Bitmap bitmap) {
                //把当前的bitmap加到可用缓存里，等待下一次再用
                ImageMemoryManager imageMemoryManager = ImageMemoryManager.getInstance(context);
                imageMemoryManager.bitmapPool.putBitmap(bitmap);
                return true;
            }

            @Override
            public void clearMemory() {
                //清空内存缓存和bitmap缓存
                ImageMemoryManager imageMemoryManager = ImageMemoryManager.getInstance(context);
                // This check runs before the try block, so anything it throws is not caught here;
                // inside, trimToSize(0) empties the memory cache, the pool is then cleared, and
                // failures are only printed.
                MemoryCacheHelper.assertMainThread();
                try {
                    ((MemoryCache) imageMemoryManager.memoryCache).trimToSize(0);
                    imageMemoryManager.bitmapPool.clearMemory();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        FontSettingsManager.getInstance().streamProvider = new BookFileStreamProvider() {
            @Override
            public boolean isZipFile(String fileType) {
                // Matches the type name case-insensitively against the six archive types.
                return fileType.equalsIgnoreCase("epub")
                        || fileType.equalsIgnoreCase("teb")
                        || fileType.equalsIgnoreCase("trial")
                        || fileType.equalsIgnoreCase("qteb")
                        || fileType.equalsIgnoreCase("qct")
                        || fileType.equalsIgnoreCase("epubm")
                        ;

            }

            @Override
            public String getZipFileKey() {
                return Drm.getZipKey();
            }

            @Override
            public InputStream getInputStream(final File file) {
                try {
                    String path = file.getAbsolutePath();
                    // Unlike isZipFile, this test is case-sensitive and uses the file path; only
                    // these four extensions get a decrypting stream, while epub, epubm and every
                    // other file are read as plain files.
                    boolean isEncryptFile = path.endsWith(".teb") ||
                            path.endsWith(".trial") ||
                            path.endsWith(".qteb") ||
                            path.endsWith(".qct");
                    if (isEncryptFile) {
                        return new TebDecryptFileInputStream(file);
                    }
                    return new FileInputStream(file);
                } catch (Throwable throwable) {
                    // Passes any failure up unchanged, including a checked FileNotFoundException,
                    // without declaring it; the returned value is never used because rethrow
                    // always throws.
                    throw rethrow(throwable);
                }
            }

            // 抛出受检异常而无需声明
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to the type parameter T makes the compiler treat the throwable as
                // unchecked; because of erasure, nothing is checked at runtime.
                throw (T) thrown;
            }
        };

        ReadEngineConfigHandle.getInstance().setEpubCoverCacher(new IEpubCoverCache() {

            @Override
            public void addStreamCoverToCache(final String key, InputStream inputStream) {
                try {
                    File file = new File(key);
                    if (!file.exists()) {
                        if(!file.getParentFile().exists()){
                            file.getParentFile().mkdirs();
                        }
                        byte[] data = FileUtil.is2ByteArray(inputStream);
                        // The finally block closes the output stream even if the write or flush
                        // fails.
                        FileOutputStream outStream = new FileOutputStream(file);
                        try {
                            outStream.write(data);
                            outStream.flush();
                        } finally {
                            outStream.close();
                        }
                    }
                    YWOpenImageLoader.with(context)
                            .downloadOnly(key, new ImageResourceCallback<File>() {
                                @Override
                                public void onResourceReady(File resource, ImageLoadTarget<? super File> glideAnimation) {
                                    Log.d("Epub", "onResourceReady path = " + key);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public File syncLoadImageJumpNetWork(final String url) {
                File file = null;
                try {
                    file = YWOpenImageLoader
                            .with(context)
                            .syncLoadImageJumpNetWork(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return file;
            }
        });

        // Each level forwards to the matching android Log call and ignores the warn flag;
        // exceptions are printed rather than passed to the caller. v and w carry no @Override.
        FontSettingsManager.getInstance().logger = new ReadLogger() {
            @Override
            public void e(String tag, String info, boolean warn) {
                try {
                    Log.e(tag, info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void i(String tag, String info, boolean warn) {
                try {
                    Log.i(tag, info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void d(String tag, String info, boolean warn) {
                try {
                    Log.d(tag, info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void v(String tag, String info, boolean warn) {
                try {
                    Log.v(tag, info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void w(String tag, String info, boolean warn) {
                try {
                    Log.w(tag, info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
