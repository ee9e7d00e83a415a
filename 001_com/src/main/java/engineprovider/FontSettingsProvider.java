package engineprovider;

import java.io.File;

/** The reading font the host app has chosen: size, family and where font files are kept. */
public interface FontSettingsProvider {
    float getTextSize();

    String getFontPath(String fontName);

    /** The font file in use, or null for the system font. */
    File getUsingFontFile();

    String getUsingFontFamily();

    String getSystemFontFamily();

    boolean isScreenPortrait();

    String getFontFileDir();
}
