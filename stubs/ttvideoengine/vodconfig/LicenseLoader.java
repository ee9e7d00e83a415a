// Stand-in for the VOD licence loader (its minified package): reads the licence file the app ships in assets, if any.
package vodconfig;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class LicenseLoader {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The licence text, or null when the app ships none. */
        public String build() {
            try (InputStream in = context.getAssets().open("xydj-release.lic")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                return out.toString("UTF-8");
            } catch (Exception e) {
                return null;
            }
        }
    }
}
