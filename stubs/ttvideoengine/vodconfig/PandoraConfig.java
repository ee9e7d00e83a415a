// Stand-in for the VOD SDK settings (its minified package).
package vodconfig;

import android.content.Context;

public class PandoraConfig {
    private final Builder builder;

    public PandoraConfig(Builder builder) {
        this.builder = builder;
    }

    public Context getContext() {
        return builder.context;
    }

    public String getAppId() {
        return builder.appId;
    }

    public String getChannel() {
        return builder.channel;
    }

    public String getLicense() {
        return builder.license;
    }

    public LogConfig getLogConfig() {
        return builder.logConfig;
    }

    public boolean getDebug() {
        return false;
    }

    public static class Builder {
        Context context;
        String appId;
        String appName;
        String appVersion;
        String channel;
        String licensePath;
        String license;
        LogConfig logConfig;

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getLicensePath() {
            return licensePath;
        }

        public void setLicensePath(String licensePath) {
            this.licensePath = licensePath;
        }

        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public LogConfig getLogConfig() {
            return logConfig;
        }

        public void setLogConfig(LogConfig logConfig) {
            this.logConfig = logConfig;
        }
    }
}
