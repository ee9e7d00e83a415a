package fc;

/** The style a run of text is drawn in. */
public class TextStyle {
    /** The style of an image's place in the text. */
    public static final TextStyle IMAGE_STYLE = new TextStyle();
    public float textSize;
    public int color;
    public boolean bold;
}
