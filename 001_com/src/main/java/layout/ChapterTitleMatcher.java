package layout;

/** Tells the layout which paragraphs are chapter titles. */
public interface ChapterTitleMatcher {
    boolean isChapterTitle(String line);
}
