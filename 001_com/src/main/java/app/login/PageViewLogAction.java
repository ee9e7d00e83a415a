/*
 * Logging callback chosen by id: id 0 puts the pair "page_view" and "action" into the ActionLogger
 * parameters and returns Unit.
 */
package app.login;

import com.jz.jzdj.log.ActionLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageViewLogAction implements Function1 {
    public final int id;

    public PageViewLogAction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object params) {
        switch (this.id) {
            case 0:
                ((ActionLogger.ActionParams) params).putParam("page_view", "action");
                return Unit.INSTANCE;
            // Id 1 and any other id only cast the argument and return null, adding nothing.
            case 1:
                ActionLogger.ActionParams actionParams = (ActionLogger.ActionParams) params;
                return null;
            default:
                ActionLogger.ActionParams actionParams2 = (ActionLogger.ActionParams) params;
                return null;
        }
    }
}
