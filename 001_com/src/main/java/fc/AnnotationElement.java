package fc;

/** A footnote's mark in the text; tapping it shows the note. */
public class AnnotationElement extends TextElement {
    public String note;
    /** The element is an image; imagePath is where it is. */
    public boolean isImage;
    public String imagePath;
    /** A link the element opens, or empty. */
    public String link;
}
