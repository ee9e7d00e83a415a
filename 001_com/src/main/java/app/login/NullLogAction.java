/*
 * Logging callback that casts its argument to ActionLogger.ActionParams and returns null without
 * adding any parameter.
 */
package app.login;

import com.jz.jzdj.log.ActionLogger;
import kotlin.jvm.functions.Function1;

public final class NullLogAction implements Function1 {

    @Override
    public final Object invoke(Object params) {
        ActionLogger.ActionParams actionParams = (ActionLogger.ActionParams) params;
        return null;
    }
}
