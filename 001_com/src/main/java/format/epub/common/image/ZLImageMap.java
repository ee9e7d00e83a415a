/*
 * A name-keyed map of images, where getImage is a plain lookup.
 */
package format.epub.common.image;

import java.util.HashMap;

import image.ZLImage;

public final class ZLImageMap extends HashMap<String, ZLImage> {
    private static final long serialVersionUID = -4488377408233803199L;

    public ZLImage getImage(String str) {
        return get(str);
    }
}
