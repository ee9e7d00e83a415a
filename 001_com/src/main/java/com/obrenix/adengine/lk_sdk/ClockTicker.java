/*
 * Once started by a first what-0 message, this handler sets the engine's time to now every second
 * and stores the formatted second in the variable "second", then posts the next tick. The loop
 * stops only when those messages are removed.
 */
package com.obrenix.adengine.lk_sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ClockTicker extends Handler
{
    public final AdEngine engine;

    public ClockTicker(AdEngine engine, Looper looper)
    {
        super(looper);
        this.engine = engine;
    }

    @Override
    public void handleMessage(Message msg)
    {
        AdEngine engine = this.engine;
        engine.time.setToNow();
        String strFormatSecond = AdEngine.formatTimeUnit(engine.time.second);
        engine.variableStore.setValue("second", strFormatSecond);
        sendEmptyMessageDelayed(0x0, 1000);
    }

}
