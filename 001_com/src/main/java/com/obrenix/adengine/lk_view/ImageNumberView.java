/*
 * Draws an integer as a row of digit bitmaps. Parsing loads ten images named from the src
 * attribute plus an underscore and the digit, and binds a numeric expression to the view. When
 * that expression's number property changes, the view resizes to fit the digits. Draw lays the
 * digits out left to right with a shared paint whose alpha onSetAlpha sets.
 */
package com.obrenix.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.obrenix.adengine.lk_expression.NumericExpression;
import com.obrenix.adengine.lk_interfaces.BitmapSource;
import com.obrenix.adengine.lk_sdk.AdEngine;

import org.xmlpull.v1.XmlPullParser;

public class ImageNumberView extends BaseWidget {
    public NumericExpression numberExpression;
    public String baseName, extension;
    public Paint digitPaint = null;
    /**
     * Indexed by digit value 0 to 9; slots after the first failed load stay null.
     */
    public BitmapSource digits[] = new BitmapSource[10];

    //构造方法
    public ImageNumberView(AdEngine adEngine) {
        super(adEngine);
    }

    //属性赋值
    @Override
    public final void setFloatProperty(String property, float value) {

        // The passed value is not used; the size comes from the expression's current value
        // truncated to an int, and super is not called for this property.
        if (property.equals("number")) {
            try {
                String number = "" + (int) numberExpression.value;
                int width = 0;
                int height = 0;
                //确定尺寸
                for (int i = 0; i < number.length(); i++) {
                    // Example: value 42 gives the width of digit 4 plus the width of digit 2, and
                    // the height of the taller of the two; a character outside 0 to 9 raises an
                    // exception that is caught below.
                    int index = number.charAt(i) - '0';
                    BitmapSource digit = digits[index];
                    width += digit.getWidth();
                    if (height < digit.getHeight()) {
                        height = digit.getHeight();
                    }
                }
                setSize(width, height);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.setFloatProperty(property, value);
        }
    }

    @Override
    public final boolean onSetAlpha(int alpha) {
        // The paint is created on first use, so draw may pass a null paint until alpha is set.
        if (digitPaint == null) {
            digitPaint = new Paint();
            digitPaint.setAntiAlias(true);
        }
        if (alpha < 0) {
            alpha = 0;
        }
        if (alpha > 255) {
            alpha = 255;
        }

        digitPaint.setAlpha(alpha);
        return true;
    }

    //解析
    public final boolean parseAttributes(XmlPullParser parser) {
        parseBaseAttributes(parser);
        try {
            String src = parser.getAttributeValue(null, "src");
            // For src "num.png" the base is "num" and the extension ".png", so digit 3 loads
            // "num_3.png".
            int index = src.lastIndexOf('.');
            baseName = src.substring(0, index);
            extension = src.substring(index);
            String numberString = parser.getAttributeValue(null, "number");
            numberExpression = new NumericExpression(this.engine, "number", numberString, 0, null, false);
            for (int i = 0; i < 10; i = i + 1) {
                try {
                    BitmapSource digit = engine.loadBitmap(this, 3, baseName + "_" + i + extension);
                    digits[i] = digit;
                } catch (Exception e) {
                    break;
                }
            }
            numberExpression.bindTo(this);
        } catch (Exception f) {
            f.printStackTrace();
        }

        return parseChildren(parser, "ImageNumber");
    }

    @Override
    public final void draw(Canvas canvas) {
        try {
            String number = "" + (int) numberExpression.value;
            int x = 0;
            for (int i = 0; i < number.length(); i++) {
                int index = number.charAt(i) - '0';

                BitmapSource source = digits[index];
                Bitmap digit = source.getBitmap();
                if (digit != null) {
                    canvas.drawBitmap(digit, x, 0, digitPaint);
                    x += digit.getWidth();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
