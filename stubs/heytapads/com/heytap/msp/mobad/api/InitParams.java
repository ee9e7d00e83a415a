// Stand-in for the OPPO (HeyTap) mobile ads SDK: the init settings.
package com.heytap.msp.mobad.api;

public class InitParams {
    boolean debug;
    MobCustomController controller;

    public static class Builder {
        private final InitParams params = new InitParams();

        public Builder setDebug(boolean debug) {
            params.debug = debug;
            return this;
        }

        public Builder setMobCustomController(MobCustomController controller) {
            params.controller = controller;
            return this;
        }

        public InitParams build() {
            return params;
        }
    }
}
