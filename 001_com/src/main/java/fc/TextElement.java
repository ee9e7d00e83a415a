package fc;

/** One element of laid-out text; SPACE stands for every blank. */
public class TextElement {
    /** The element that stands for a non-text item (an image) in a paragraph's element list. */
    public static final TextElement SHARED_ELEMENT = new TextElement();
    public static final TextElement SPACE = new TextElement() {
        @Override
        public String toString() {
            return " ";
        }
    };
}
