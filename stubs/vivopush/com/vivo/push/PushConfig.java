// Stand-in for the vivo push settings.
package com.vivo.push;

public class PushConfig {
    private final boolean agreePrivacyStatement;

    PushConfig(boolean agree) {
        agreePrivacyStatement = agree;
    }

    public boolean isAgreePrivacyStatement() {
        return agreePrivacyStatement;
    }

    public static class Builder {
        private boolean agree;

        public Builder agreePrivacyStatement(boolean agree) {
            this.agree = agree;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(agree);
        }
    }
}
