package fc;

/** A footnote's mark in the text; tapping it shows the note. */
public class AnnotationElement extends TextElement {
    public String note;
}
