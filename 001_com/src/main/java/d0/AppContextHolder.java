package d0;

import com.ixlefen.opensdk.common.core.encode.Encoder;

import java.io.UnsupportedEncodingException;

/** Settings the text engine shares (line and paragraph spacing, which line kinds are on) and its text decoding. */
public class AppContextHolder {
    /** A line's height as a multiple of the font's height. */
    public static float lineSpaceScale = 1.2f;
    /** A paragraph's last line's height (with the gap after it) as a multiple of the font's height. */
    public static float paragraphSpaceScale = 1.5f;
    public static float footnoteLineSpaceScale = 1.5f;
    /** Special lines (ads, votes, month-ticket and copyright lines) are added to the pages. */
    public static boolean lineAddEnabled = true;
    /** Text is drawn with its paragraph format (indents, title style). */
    public static boolean enableFormat = true;

    /** The bytes as text in the book's encoding code (Encoder.decodeAdapter), or null when it cannot be read. */
    public static String decode(int encoding, byte[] bytes) {
        try {
            return new String(bytes, Encoder.decodeAdapter(encoding));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
