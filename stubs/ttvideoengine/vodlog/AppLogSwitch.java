// Stand-in for the VOD SDK analytics switch (its minified package): analytics is available.
package vodlog;

public class AppLogSwitch {
    public static boolean isAvailable() {
        return true;
    }
}
