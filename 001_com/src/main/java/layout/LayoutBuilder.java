package layout;

import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextLineType;

import java.util.ArrayList;
import java.util.Map;

import d0.AppContextHolder;
import xa.PageInfo;
import xa.PreviewText;

/**
 * Lays a buffer's text out: splits it into paragraphs at line breaks, breaks each paragraph into
 * lines that fit the text rect's width (measured with the paint, titles with the title size), and
 * fills pages with lines from the top until the next line no longer fits the rect's height.
 */
public class LayoutBuilder {
    /** Key of the body text's config in the config map. */
    public static final int KEY_TEXT = 0;

    public static PageModel build(LayoutContentHolder holder, Map<Integer, LayoutConfig> configs,
            ChapterTitleMatcher matcher) {
        PageModel model = buildPage(holder, configs, matcher);
        LayoutConfig config = configs.get(KEY_TEXT);
        paginate(model, 0, config.height, holder.chapterIndex);
        if (!holder.newLineStart && !model.pages.isEmpty()) {
            model.pages.get(0).continuation = 0;
        }
        return model;
    }

    /** The lines of the text alone, not yet put on pages; a preview has no title. */
    public static PageModel buildPage(LayoutContentHolder holder, Map<Integer, LayoutConfig> configs,
            ChapterTitleMatcher matcher) {
        PageModel model = new PageModel();
        LayoutConfig config = configs.get(KEY_TEXT);
        String text = holder.content == null ? "" : holder.content;
        TextPaint titlePaint = new TextPaint(config.paint);
        titlePaint.setTextSize(config.titleTextSize);
        titlePaint.setFakeBoldText(true);
        float titleFontH = titlePaint.descent() - titlePaint.ascent();
        int paragraph = 0;
        int start = 0;
        while (start < text.length()) {
            int br = text.indexOf('\n', start);
            int end = br < 0 ? text.length() : br + 1;
            String body = text.substring(start, br < 0 ? end : br).trim();
            if (body.length() > 0) {
                boolean title = !holder.isPreview && ((holder.isFirst && holder.newLineStart && paragraph == 0
                        && holder.chapterIndex > 0) || (matcher != null && matcher.isChapterTitle(body)));
                TextPaint paint = title ? titlePaint : config.paint;
                float lineH = title ? titleFontH * AppContextHolder.lineSpaceScale : config.lineHeight;
                float endH = title ? titleFontH * AppContextHolder.paragraphSpaceScale : config.paragraphSpacing;
                breakParagraph(model.lines, text, start, end, br >= 0, title, paint, config.width, lineH, endH,
                        paragraph);
                paragraph++;
            }
            start = end;
        }
        model.chapterParagraphCount = paragraph;
        return model;
    }

    /** Breaks text[start, end) into lines no wider than width; the last takes the paragraph end's height. */
    static void breakParagraph(ArrayList<PreviewText> lines, String text, int start, int end, boolean endsParagraph,
            boolean title, TextPaint paint, int width, float lineH, float endH, int paragraph) {
        float[] widths = new float[end - start];
        paint.getTextWidths(text, start, end, widths);
        int lineStart = start;
        float x = 0;
        for (int i = start; i <= end; i++) {
            boolean atEnd = i == end;
            float w = atEnd ? 0 : charWidth(text.charAt(i), widths[i - start]);
            if (atEnd || (x + w > width && i > lineStart)) {
                if (i > lineStart) {
                    boolean last = atEnd;
                    lines.add(makeLine(text, lineStart, i, widths, start, title,
                            last && endsParagraph, last && endsParagraph ? endH : lineH, paragraph));
                }
                lineStart = i;
                x = 0;
            }
            x += w;
        }
    }

    private static float charWidth(char c, float measured) {
        return c == '\n' || c == '\r' ? 0 : measured;
    }

    private static PreviewText makeLine(String text, int from, int to, float[] widths, int widthsStart, boolean title,
            boolean paragraphEnd, float height, int paragraph) {
        float[] xy = new float[(to - from) * 2];
        float x = 0;
        for (int i = from; i < to; i++) {
            xy[(i - from) * 2] = x;
            xy[(i - from) * 2 + 1] = 0;
            x += charWidth(text.charAt(i), widths[i - widthsStart]);
        }
        PreviewText line = new PreviewText(text.substring(from, to), from, xy);
        line.setLineType(title ? QTextLineType.TL_TEXT_TITLE : QTextLineType.TL_TEXT);
        line.setTitle(title);
        line.setParaghEndLine(paragraphEnd);
        line.setLineH(height);
        line.setChapterParaIndex(paragraph);
        return line;
    }

    /**
     * Puts the lines from fromLine on pages of the given height, replacing the pages from that line
     * on. A line's top is its page's filled height plus its own top margin; a page always takes at
     * least one line, so a line taller than the page gets a page of its own.
     */
    static void paginate(PageModel model, int fromLine, float height, int chapterIndex) {
        ArrayList<PageInfo> pages = model.pages;
        while (!pages.isEmpty() && pages.get(pages.size() - 1).endLine >= fromLine) {
            pages.remove(pages.size() - 1);
        }
        int count = model.lines.size();
        PageInfo page = null;
        float y = 0;
        for (int i = fromLine; i < count; i++) {
            PreviewText line = model.lines.get(i);
            float h = line.getMaringTop() + line.getLineH();
            if (page != null && y + h > height && i > page.startLine) {
                page.isFull = true;
                closePage(model, page, i - 1);
                page = null;
            }
            if (page == null) {
                page = new PageInfo();
                page.chapterIndex = chapterIndex;
                page.startLine = i;
                y = 0;
            }
            line.setPosY(y + line.getMaringTop());
            y += h;
        }
        if (page != null) {
            closePage(model, page, count - 1);
        }
    }

    private static void closePage(PageModel model, PageInfo page, int endLine) {
        page.endLine = endLine;
        page.index = model.pages.size();
        float[] first = model.lines.get(page.startLine).getLineRangePos();
        float[] last = model.lines.get(endLine).getLineRangePos();
        page.byteLength = (int) (last[1] - first[0]);
        model.pages.add(page);
    }

    /** Lays the pages out again from the page holding startLine on, after lines were added or removed there. */
    public static void adjustPageList(int startLine, int pageHeight, PageModel model, TextPaint textPaint) {
        int from = startLine;
        for (PageInfo page : model.pages) {
            if (page.startLine <= startLine && startLine <= page.endLine) {
                from = page.startLine;
                break;
            }
        }
        int chapterIndex = model.pages.isEmpty() ? 0 : model.pages.get(0).chapterIndex;
        paginate(model, Math.max(0, Math.min(from, model.lines.size())), pageHeight, chapterIndex);
    }
}
