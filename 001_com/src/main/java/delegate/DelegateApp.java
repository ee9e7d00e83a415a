package delegate;

import android.app.Application;

/** The application the reading engine runs in; the reading screen sets it. */
public class DelegateApp {
    public static Application application;
}
