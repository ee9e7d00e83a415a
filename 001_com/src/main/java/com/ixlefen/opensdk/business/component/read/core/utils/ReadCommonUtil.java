/*
 * Static helpers for the reader screens. They throttle repeated taps, format percentages and word
 * or item counts into 万 and 亿 units, and set window brightness and key backlight. They also parse
 * chapter-sequence strings, split and trim text lines, measure character widths and pick the
 * control-bar colour for the current reader style. Three public static fields hold state shared by
 * every caller: lastClickTime for isFastExecute, drawChineseCharWidth, which getDrawWidthChar
 * caches until resetDrawCharWidth clears it, and style22LayoutHeight, which getDefaultHeight
 * caches after its first computation. Resource lookups go through the application instance and
 * fall back to "" or 0 when they throw.
 */
package com.ixlefen.opensdk.business.component.read.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextPaint;
import android.view.WindowManager;

import androidx.annotation.StringRes;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;
import com.ixlefen.opensdk.common.core.utils.BitmapUtil;
import com.ixlefen.opensdk.common.core.utils.SysUtil;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

/**
 * 阅读相关的帮助类
 */
public class ReadCommonUtil
{

    /**
     * Shared by every isFastExecute caller. It starts at 0, so the first call always returns
     * false.
     */
    public static long lastClickTime;

    public static final int MIN_DELAY_TIME = 1000;

    public static final String tagBookCityStart = "[(";

    public static final String tagBookCityEnd = ")]";

    /**
     * The timestamp is updated on every call, including ones that return true. With calls at 0,
     * 500 and 1200 ms, the second returns true (500 < 1000), and so does the third, because it is
     * measured from 500 (700 < 1000).
     */
    public static boolean isFastExecute()
    {
        long currentTime = System.currentTimeMillis();
        boolean isFastExec = (currentTime - lastClickTime) < MIN_DELAY_TIME;
        lastClickTime = currentTime;
        return isFastExec;
    }

    /**
     * 得到一段文字的百分比. 如85.0%、30.1%等
     */
    public static String getPercentStr(double percent)
    {

        String percentStr = "";
        // Formatting uses the default locale, so the decimal separator follows it. Example: 0.853
        // gives "85.3", then "85.3%".
        percentStr = String.format("%.1f", percent * 100);
        percentStr += "%";
        return percentStr;
    }

    /**
     * 判断是否竖屏
     */
    public static boolean isScreenOrientationVer()
    {
        // Only a stored orientation type of exactly 1 counts as portrait; any other value gives
        // false.
        return Config.ReaderConfig.getOrientationType(YWOpenBaseApplication.getInstance()) == 1;
    }

    /**
     * 设置是否跟随系统亮度
     *
     * @param mainActivity
     */
    public static void followSysLight(Activity mainActivity)
    {
        WindowManager.LayoutParams lay = mainActivity.getWindow().getAttributes();
        // A negative screenBrightness makes the window follow the system brightness instead of a
        // fixed value.
        lay.screenBrightness = -1;
        mainActivity.getWindow().setAttributes(lay);
    }

    public static void changeLight(Activity mainActivity, int value)
    {
        WindowManager.LayoutParams lay = mainActivity.getWindow().getAttributes();
        int tempType = value;
        // The value is on a 0 to 255 scale and is mapped to the 0 to 1 brightness scale.
        float saveLight = (float) tempType / (float) 255;
        lay.screenBrightness = saveLight;
        // On a device in automatic brightness mode whose model string contains "LT29i", the system
        // mode is switched to manual before the window value is applied. Other devices keep their
        // system mode. Example: value 128 gives about 0.502.
        if (SysUtil.isSysAutoBrightness(mainActivity))
        {
            if (Build.MODEL.contains("LT29i"))
            {
                SysUtil.setSysBrightnessMode(mainActivity, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        }
        mainActivity.getWindow().setAttributes(lay);
    }


    public static void turnLight(Activity mainActivity)
    {
    }


    /**
     * 通过反射设置按键背光亮度：-1 为默认亮度，0 为关闭
     */
    public static void setButtonLight(final Activity activity, boolean useDefaultLight)
    {
        if (activity == null)
        {
            return;
        }
        try
        {
            WindowManager.LayoutParams winManagerParam = activity.getWindow().getAttributes();
            Class<?> winManagerParamClz = winManagerParam.getClass();
            // getField only finds public fields. When the platform's LayoutParams has no such
            // field, NoSuchFieldException is caught and the method does nothing.
            Field buttonBrightnessFiled = winManagerParamClz.getField("buttonBrightness");
            // Class.toString() of the primitive float type is "float", so any field of another
            // type is left alone.
            if ((buttonBrightnessFiled == null) || !"float".equals(buttonBrightnessFiled.getType().toString()))
            {
                return;
            }
            buttonBrightnessFiled.setFloat(winManagerParam, useDefaultLight ? -1f : 0.0f);
            // The changed params take effect only after they are written back to the window.
            activity.getWindow().setAttributes(winManagerParam);
        }
        catch (NoSuchFieldException | IllegalAccessException | NullPointerException exp)
        {

        }
    }

    /**
     * 获取指定的获取章节序列
     *
     * @param reqChapterSeqs 请求章节序列
     */
    public static ArrayList<Integer> setReqChapterSeqs(String reqChapterSeqs)
    {
        ArrayList<Integer> chapterList = new ArrayList<>();
        String[] seqArray = null;
        // Null or blank input yields an empty list, not null.
        if (null != reqChapterSeqs && !reqChapterSeqs.trim().equals(""))
        {
            try
            {
                seqArray = reqChapterSeqs.split(",");
                if (seqArray.length > 0)
                {
                    for (String seq : seqArray)
                    {
                        // The test is > 0 rather than >= 0, so a piece that starts with "-", such
                        // as "-5", is parsed by Integer.valueOf as -5 instead of as a range.
                        if (seq.indexOf("-") > 0)
                        {
                            String[] temp = seq.split("\\-");
                            // A piece that does not split into exactly two parts is skipped
                            // silently. Examples: "1-2-3"; also "5-", because split drops the
                            // trailing empty string and leaves one part.
                            if (temp.length == 2)
                            {
                                // Range bounds are parsed as Short, so each must lie in
                                // -32768..32767; a larger bound throws. The end is inclusive and a
                                // start above the end adds nothing. Example: "3,1-2" gives 3, 1,
                                // 2, which the sort turns into [1, 2, 3].
                                int indexS = (Short.valueOf(temp[0])).intValue();
                                int indexE = (Short.valueOf(temp[1])).intValue();
                                for (int i = indexS; i < indexE + 1; i++)
                                {
                                    chapterList.add(i);
                                }
                            }
                        }
                        else
                        {
                            chapterList.add(Integer.valueOf(seq));
                        }
                    }
                }
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
                // One bad number, including a piece with spaces, discards the whole result, so
                // callers must handle null as well as an empty list.
                return null;
            }
        }
        // Sorting keeps duplicates, so "2,1-3" gives [1, 2, 2, 3].
        Collections.sort(chapterList);
        return chapterList;
    }

    /**
     * Splits on the literal separator with no regex and keeps every empty piece, leading and
     * trailing. Example: split("a,,b,", ",") gives ["a", "", "b", ""], and text without the
     * separator gives a one-element array. A null argument gives null.
     */
    public static String[] split(String original, String separator)
    {
        if (original == null || separator == null)
        {
            return null;
        }
        Vector<String> nodes = new Vector<>();
        int index = original.indexOf(separator);
        if (index == -1)
        {
            nodes.addElement(original);
        }
        else
        {
            int oldIndex = 0;
            while (index < original.length() && index != -1)
            {
                nodes.addElement(original.substring(oldIndex, index));
                oldIndex = index + separator.length();
                index = original.indexOf(separator, oldIndex);
            }
            nodes.addElement(original.substring(oldIndex));
        }
        String[] result = new String[nodes.size()];
        for (int loop = 0; loop < nodes.size(); loop++)
        {
            result[loop] = nodes.elementAt(loop);
        }
        return result;
    }

    public static String formatForQQBookCity(String text)
    {
        String TAG_BOOKCITY_START = "[(";
        String TAG_BOOKCITY_END = ")]";
        // The text must not be null. Both two-character markers must be present for the middle to
        // be returned: "[(abc)]" gives "abc" and "[()]" gives "".
        if (text.startsWith(TAG_BOOKCITY_START) && text.endsWith(TAG_BOOKCITY_END))
        {
            return text.substring(2, text.length() - 2);
        }
        else
        {
            return text;
        }
    }

    public static String formatString(String str, boolean cutCRLF)
    {
        // The blank check uses trim(), which does not remove char 12288. A string made only of
        // that char therefore gets past it and is handled by the bounds check in the loop below.
        if (str == null || str.trim().length() == 0)
        {
            return "";
        }
        String t = new String();
        int begin = 0;
        int end = 0;
        char curChar = str.charAt(0);
        while (curChar == ' ' || curChar == 12288)
        {
            ++begin;
            // Stops begin at the string length when every character is a skipped space, so
            // substring then returns "" instead of reading past the end.
            if (begin >= str.length())
            {
                break;
            }
            curChar = str.charAt(begin);
        }
        if (cutCRLF)
        {
            // Moves end back to the last '\r', and that character and everything after it are left
            // out. Text with no '\r' is kept whole.
            end = str.length() - 1;
            curChar = str.charAt(end);
            while (curChar != '\r')
            {
                // Reaching index 0 without finding '\r' restores end to the full length. A '\r'
                // found at index 0 leaves end at 0 and the result is "".
                if (end <= 0)
                {
                    end = str.length();
                    break;
                }
                --end;
                curChar = str.charAt(end);
            }
        }
        else
        {
            end = str.length();
        }
        // The final trim removes any remaining whitespace around the cut. Example with cutCRLF: "
        // [(Title)]\r\n" is cut to "[(Title)]", which is then unwrapped to "Title".
        t = str.substring(begin, end).trim();
        if (t.startsWith("[(") && t.endsWith(")]"))
        {
            t = formatForQQBookCity(t);
        }
        return t;
    }


    /**
     * Cached width of "中" for the current paint. Starting at 0, and -1 after resetDrawCharWidth,
     * both trigger a new measurement. After a paint's text size changes, resetDrawCharWidth must
     * be called, or the old width is reused.
     */
    public static float drawChineseCharWidth;

    public static void resetDrawCharWidth()
    {
        drawChineseCharWidth = -1f;
    }

    public static float getDrawWidthChar(char ch, TextPaint curPaint)
    {
        float drawWidthChar = 0;
        // Characters up to 255 and the five listed code points are measured one by one. Every
        // other character is given the cached width of "中".
        if (ch <= 255 || ch == ((char) 8220) || ch == ((char) 8221) || ch == ((char) 8216) || ch == ((char) 8217) || ch == ((char) 8230))
        {
            drawWidthChar = curPaint.measureText(new char[]{ch}, 0, 1);
        }
        else
        {
            if (drawChineseCharWidth <= 0)
            {
                drawChineseCharWidth = curPaint.measureText("中");
            }
            drawWidthChar = drawChineseCharWidth;
        }
        return drawWidthChar;
    }

    public static String getBookTotalWords(int totalWords)
    {
        StringBuilder builder = new StringBuilder();
        // Counts below 10000, including negative ones, are printed as-is with the word resource.
        if (totalWords < 10000)
        {
            builder.append(totalWords).append(ReadCommonUtil.getStringById(R.string.word));
        }
        else if (totalWords < 1000000 && totalWords >= 10000)
        {
            // Adding 500 rounds to the nearest tenth of 万, and a zero decimal is still printed.
            // Examples: 12345 gives 12845, shown as "1.2"; 20000 gives "2.0".
            builder.append((totalWords + 500) / 10000).append(".").append((totalWords + 500) % 10000 / 1000).append(ReadCommonUtil.getStringById(R.string.ten_thousand_word));
        }
        else
        {
            // From 1,000,000 up, adding 5000 rounds to whole 万. Example: 2,345,678 gives 2,350,678
            // / 10000 = 235.
            builder.append((totalWords + 5000) / 10000).append(ReadCommonUtil.getStringById(R.string.ten_thousand_word));
        }
        return builder.toString();
    }

    /**
     * 将数量格式化为“万”或“亿”为单位的文字
     */
    public static String getTotalCount(long count)
    {
        StringBuilder builder = new StringBuilder();
        if (count <= 0L)
        {
            builder.append(0);
        }
        else if (count < 10000L)
        {
            builder.append(count);
        }
        else if (count < 1000000L)
        {
            // Same rounding as getBookTotalWords, but a zero decimal is left out. Examples: 15500
            // gives "1.6万" and 20000 gives "2万".
            long rounded = count + 500L;
            builder.append(rounded / 10000L);
            long decimal = rounded % 10000L / 1000L;
            if (decimal != 0L)
            {
                builder.append(".").append(decimal);
            }
            builder.append("万");
        }
        else if (count < 99995000L)
        {
            builder.append((int) (count + 5000L) / 10000);
            builder.append("万");
        }
        else
        {
            // Adding 5,000,000 rounds to the nearest tenth of 亿. Example: 123,456,789 gives
            // 128,456,789, shown as "1.2亿"; 99,995,000 gives "1亿".
            long rounded = count + 5000000L;
            builder.append(rounded / 100000000L);
            long decimal = rounded % 100000000L / 10000000L;
            if (decimal != 0L)
            {
                builder.append(".").append(decimal);
            }
            builder.append("亿");
        }
        return builder.toString();
    }

    public static int getParagraphIndexInPoint(long point)
    {
        // Takes bits 24 to 47 of the packed point. Example: (5L << 24) | 7 gives 5.
        return (int) ((point >> 24) & 0x00FFFFFF);
    }

    /**
     * 获取阅读背景色对应的控制栏背景色
     *
     * @param context
     */
    public static int getControlBarColor(Context context)
    {
        int color = Color.WHITE;
        int style = Config.ReaderConfig.getStyle(context);
        // Styles of 7 and above skip the resource array and get white.
        if (style < 7)
        {
            TypedArray typedArray = context.getResources().obtainTypedArray(R.array.bkControlbar);

            // 这几种样式直接取颜色，其余从图片中取色
            if (style == 0 || style == 1
                    || style == 9 || style == 3)
            {
                color = typedArray.getColor(style, Color.WHITE);
            }
            else
            {
                try
                {
                    // Styles other than 0, 1 and 3 take their colour from the style's drawable.
                    // Running out of memory while decoding it falls back to white.
                    Drawable imgd = typedArray.getDrawable(style);
                    color = BitmapUtil.getColorFromDrawable(imgd);
                }
                catch (OutOfMemoryError oome)
                {
                    color = Color.WHITE;
                }
            }
            // TypedArray must be recycled once its values have been read.
            typedArray.recycle();
        }
        return color;
    }

    /**
     * 获取资源ID文本的值
     *
     * @param resId
     * @param args
     */
    public static String formatStringById(@StringRes int resId, Object... args)
    {
        // When the lookup fails, the format string is "" and so is the result.
        return String.format(getStringById(resId), args);
    }

    /**
     * 获取资源ID文本的值
     *
     * @param resId
     */
    public static String getStringById(@StringRes int resId)
    {
        try
        {
            return YWOpenBaseApplication.getInstance().getResources().getString(resId);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    public static int getDimensionPixelOffset(int resId)
    {
        try
        {
            return YWOpenBaseApplication.getInstance().getResources().getDimensionPixelOffset(resId);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取去掉扩展名后的bookShortName
     */
    public static String getBookShortName(String bookShortName)
    {
        // Strips everything from the last '.'. Examples: "a.b.txt" gives "a.b", ".txt" gives ""
        // and a name without a dot is unchanged.
        String shortName = bookShortName;
        if (shortName == null)
        {
            return null;
        }
        else
        {
            int index = shortName.lastIndexOf(".");
            if (index != -1)
            {
                shortName = shortName.substring(0, index);
            }
        }
        return shortName;
    }

    /**
     * 获取BookShortName 根据文件路径，不包含扩展名
     * 有扩展名为：
     * 如："D/a/b.txt"
     *
     * @return :b
     */
    public static String getBookShortNameByFilePath(String filePath)
    {
        String bookShortName = null;
        try
        {
            // A path without '/' gives -1 here, so the whole path is used as the name. A null path
            // throws inside the try and the method returns null.
            int start = filePath.lastIndexOf("/");
            bookShortName = filePath.substring(start + 1, filePath.length());
            bookShortName = getBookShortName(bookShortName);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return bookShortName;
    }

    /**
     * 0 means not yet computed. Once set, the value is reused whatever barWidth, barSpace or
     * screen width later calls pass in.
     */
    public static int style22LayoutHeight;

    /**
     * 获取默认的View高度：ImageView 比例为 14:25，计算结果会被缓存
     *
     * @param barWidth    从屏幕宽度中扣除的宽度
     * @param barSpace    从屏幕宽度中扣除的间距
     */
    public static int getDefaultHeight(int barWidth, int barSpace)
    {
        if (style22LayoutHeight != 0)
        {
            return style22LayoutHeight;
        }

        int margin = UIUtil.dip2px(16);
        int maxImageWidth = AppConstants.UIConstants.ScreenWidth - margin * 2 - barWidth - barSpace;
        int imageHeight;
        int padding = UIUtil.dip2px(14);
        int tipHeight = UIUtil.dip2px(24);
        int btnHeight = UIUtil.dip2px(56);
        int btnDarkPadding = UIUtil.dip2px(12) * 2;
        int tipDartPadding = UIUtil.dip2px(8) * 2;
        // With a 1080 px screen, zero bar width and spacing, and dip2px scaling by 3, the image is
        // 984 * 14 / 25 = 551. The total is 551 + 42 + 72 + 168 + 72 + 48 = 953.
        imageHeight = maxImageWidth * 14 / 25;
        style22LayoutHeight = imageHeight + padding + tipHeight + btnHeight + btnDarkPadding + tipDartPadding;
        return style22LayoutHeight;
    }

}
