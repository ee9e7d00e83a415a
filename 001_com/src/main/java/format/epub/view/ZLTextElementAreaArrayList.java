package format.epub.view;

import java.util.ArrayList;

import fc.TextElementArea;

/** The text element areas drawn on a page, in drawing order. */
public class ZLTextElementAreaArrayList extends ArrayList<TextElementArea> {
}
