/*
 * Logging callback that, for every id, only casts its argument to ActionLogger.ActionParams and
 * returns null, leaving the parameters unchanged.
 */
package app.login;

import com.jz.jzdj.log.ActionLogger;
import kotlin.jvm.functions.Function1;

public final class NoOpLogAction implements Function1 {
    public final int id;

    public NoOpLogAction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object params) {
        // Id 0 and every other id behave the same; an argument that is not an ActionParams throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                ActionLogger.ActionParams actionParams = (ActionLogger.ActionParams) params;
                return null;
            default:
                ActionLogger.ActionParams actionParams2 = (ActionLogger.ActionParams) params;
                return null;
        }
    }
}
