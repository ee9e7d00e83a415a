// Stand-in for the ZM Fission ad SDK's ad request: the slot id and how many ads are asked for.
package com.zm.fissionsdk.api;

import android.content.Context;

/**
 * Keeps context, id and count, raising counts under one to one; slot and express types are
 * dropped.
 */
public final class FissionSlot {
    final Context context;
    final String slotId;
    final int count;

    FissionSlot(Builder builder) {
        context = builder.context;
        slotId = builder.slotId;
        count = Math.max(1, builder.count);
    }

    public static final class Builder {
        private Context context;
        private String slotId;
        private int count = 1;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setSlotType(int slotType) {
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setExpressType(int expressType) {
            return this;
        }

        public FissionSlot build() {
            return new FissionSlot(this);
        }
    }
}
