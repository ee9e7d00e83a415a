package engineconfig;

import engineprovider.BitmapDecoder;
import engineprovider.BookFileStreamProvider;
import engineprovider.FontSettingsProvider;
import engineprovider.PageLayoutParams;
import engineprovider.ReadLogger;

/** Holds what the host hands the reading engine at start: font, page margins, picture decoding, file streams, log. */
public class FontSettingsManager {
    private static final FontSettingsManager INSTANCE = new FontSettingsManager();

    public FontSettingsProvider fontProvider;
    public PageLayoutParams layoutParamsProvider;
    public BitmapDecoder bitmapDecoder;
    public BookFileStreamProvider streamProvider;
    public ReadLogger logger;

    public static FontSettingsManager getInstance() {
        return INSTANCE;
    }
}
