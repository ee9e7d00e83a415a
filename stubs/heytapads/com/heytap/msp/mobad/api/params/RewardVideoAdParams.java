// Stand-in for the OPPO (HeyTap) mobile ads SDK: the parameters of a reward video request.
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {
    long fetchTimeout;

    public static class Builder {
        private final RewardVideoAdParams params = new RewardVideoAdParams();

        public Builder setFetchTimeout(long timeout) {
            params.fetchTimeout = timeout;
            return this;
        }

        public RewardVideoAdParams build() {
            return params;
        }
    }
}
