package fc;

/** The style a run of text is drawn in. */
public class TextStyle {
    public float textSize;
    public int color;
    public boolean bold;
}
