/*
 * Glide stream loader whose fetchers never produce data: loadData always throws an IOException, so
 * every load routed through it fails, while getId still returns the model so each request keeps
 * its own id.
 */
package com.ixlefen.opensdk.common.imageloader.modelLoader;

import com.ixlefen.bumptech.glide.Priority;

import java.io.IOException;
import java.io.InputStream;

import com.ixlefen.bumptech.glide.load.data.DataFetcher;

import com.ixlefen.bumptech.glide.load.model.stream.StreamModelLoader;

public class NetworkDisablingLoader implements StreamModelLoader<String> {
    public NetworkDisablingLoader() {
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(final String model, int width, int height) {
        return new DataFetcher<InputStream>() {
            @Override
            public InputStream loadData(Priority priority) throws Exception {
                throw new IOException("Forced Glide network failure");
            }

            // Nothing is opened in loadData, so there is nothing to release here.
            @Override
            public void cleanup() {
            }

            @Override
            public String getId() {
                return model;
            }

            @Override
            public void cancel() {
            }
        };
    }
}
