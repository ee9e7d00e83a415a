// Stand-in for a playable source given by URL, with its cache key and tag.
package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.strategy.source.StrategySource;
import java.util.ArrayList;
import java.util.List;

public class DirectUrlSource implements StrategySource {
    private final String vid;
    private final List<UrlItem> items;
    private final Object tag;

    DirectUrlSource(Builder b) {
        vid = b.vid;
        items = new ArrayList<>(b.items);
        tag = b.tag;
    }

    @Override
    public String vid() {
        return vid;
    }

    @Override
    public Object tag() {
        return tag;
    }

    public List<UrlItem> items() {
        return items;
    }

    public String firstUrl() {
        return items.isEmpty() ? null : items.get(0).url;
    }

    public static class Builder {
        private String vid;
        private final List<UrlItem> items = new ArrayList<>();
        private Object tag;

        public Builder setVid(String vid) {
            this.vid = vid;
            return this;
        }

        public Builder addItem(UrlItem item) {
            items.add(item);
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public DirectUrlSource build() {
            return new DirectUrlSource(this);
        }
    }

    public static class UrlItem {
        public final String url;
        public final String cacheKey;

        UrlItem(String url, String cacheKey) {
            this.url = url;
            this.cacheKey = cacheKey;
        }

        public static class Builder {
            private String url;
            private String cacheKey;

            public Builder setUrl(String url) {
                this.url = url;
                return this;
            }

            public Builder setCacheKey(String cacheKey) {
                this.cacheKey = cacheKey;
                return this;
            }

            public UrlItem build() {
                return new UrlItem(url, cacheKey);
            }
        }
    }
}
