// Stand-in for the VOD SDK environment (its minified package): keeps the settings; starting does nothing.
package vodenv;

import vodconfig.PandoraConfig;

public class PandoraManager {
    private static final PandoraManager INSTANCE = new PandoraManager();
    public static boolean debugMode;
    private PandoraConfig config;

    public static PandoraManager getInstance() {
        return INSTANCE;
    }

    public PandoraConfig getConfig() {
        return config;
    }

    public void setConfig(PandoraConfig config) {
        this.config = config;
    }

    public static void prepare() {
    }

    public static void startCore() {
    }

    public static void startLive() {
    }
}
