/*
 * Converts any non-null item to its display text.
 */
package ui.wheelpicker;

import androidx.annotation.NonNull;

/**
 * 类说明：
 * 将对象转成文本
 */
public interface TextConverter {
    String convertToText(@NonNull Object item);
}
