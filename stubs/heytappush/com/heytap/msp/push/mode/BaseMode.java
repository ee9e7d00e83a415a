// Stand-in for the OPPO/HeyTap push message base type.
package com.heytap.msp.push.mode;

public abstract class BaseMode {
    public abstract int getType();
}
