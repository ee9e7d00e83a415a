/*
 * Passes each call to the wrapped Logger2 only while the enabled flag is true, so logging can be
 * muted at run time.
 */
package app.logging;

import java.util.logging.Level;

public class ToggleLogger implements Logger2 {
    public Logger2 delegate;
    /**
     * This flag starts true and is public, so callers flip it directly.
     */
    public boolean enabled = true;

    public ToggleLogger(Logger2 delegate) {
        this.delegate = delegate;
    }
    @Override
    public void log(Level level, String msg, Throwable throwable) {
        if (enabled)
            delegate.log(level, msg, throwable);
    }
    @Override
    public void log(Level level, String msg) {
        if (enabled)
            delegate.log(level, msg);
    }
}
