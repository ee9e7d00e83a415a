/*
 * Logging callback that puts the pair "click" and "action" into the given ActionLogger parameters
 * and returns Unit.
 */
package app.login;

import com.jz.jzdj.log.ActionLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickLogAction implements Function1 {

    @Override
    public final Object invoke(Object params) {
        ((ActionLogger.ActionParams) params).putParam("click", "action");
        return Unit.INSTANCE;
    }
}
