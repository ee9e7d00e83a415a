// Stand-in for the VOD SDK log settings (its minified package).
package vodconfig;

import android.content.Context;

public class LogConfig {
    private final String logDir;

    public LogConfig(Builder builder) {
        logDir = builder.logDir;
    }

    public String getLogDir() {
        return logDir;
    }

    public static class Builder {
        private final Context context;
        private String logDir;

        public Builder(Context context) {
            this.context = context;
        }

        public String getLogDir() {
            return logDir;
        }

        public void setLogDir(String logDir) {
            this.logDir = logDir;
        }
    }
}
