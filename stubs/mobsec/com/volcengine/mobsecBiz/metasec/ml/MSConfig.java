// Stand-in for the Volcengine mobsec settings.
package com.volcengine.mobsecBiz.metasec.ml;

import com.volcengine.mobsecBiz.metasec.listener.ITokenObserver;
import java.util.ArrayList;
import java.util.List;

/**
 * License, client type and channel stay in the builder; build copies only the app id and
 * observers.
 */
public class MSConfig {
    final String appId;
    final List<ITokenObserver> observers;

    MSConfig(Builder b) {
        appId = b.appId;
        observers = new ArrayList<>(b.observers);
    }

    public static class Builder {
        private final String appId;
        private final String license;
        private final int clientType;
        private String channel;
        private final List<ITokenObserver> observers = new ArrayList<>();

        public Builder(String appId, String license, int clientType) {
            this.appId = appId;
            this.license = license;
            this.clientType = clientType;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder addDataObserver(ITokenObserver observer) {
            observers.add(observer);
            return this;
        }

        public MSConfig build() {
            return new MSConfig(this);
        }
    }
}
