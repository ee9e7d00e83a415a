package app.logging;

import java.util.logging.Level;

/**
 * Common logging contract, so one logger can wrap another, as ToggleLogger does.
 */
public interface Logger2 {

    /**
     * Logs a message.
     *
     * @param level the message level
     * @param msg the message
     * @param throwable the Throwable
     */
    void log(Level level, String msg, Throwable throwable);

    /**
     * Logs a message.
     *
     * @param level the message level
     * @param msg the message
     */
    void log(Level level, String msg);
}
