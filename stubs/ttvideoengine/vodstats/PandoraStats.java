// Stand-in for the VOD SDK statistics (its minified package): starting reports nothing.
package vodstats;

public class PandoraStats {
    public void start() {
    }

    public static class Holder {
        public static final PandoraStats INSTANCE = new PandoraStats();
    }
}
