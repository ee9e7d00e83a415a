/*
 * Lets an item supply its own display text.
 */
package ui.wheelpicker;

/**
 * 类说明：
 * 通过TextProvider返回文本
 */
public interface TextProvider {
    String provideText();
}
