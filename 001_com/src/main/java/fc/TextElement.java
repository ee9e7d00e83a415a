package fc;

/** One element of laid-out text; SPACE stands for every blank. */
public class TextElement {
    public static final TextElement SPACE = new TextElement() {
        @Override
        public String toString() {
            return " ";
        }
    };
}
