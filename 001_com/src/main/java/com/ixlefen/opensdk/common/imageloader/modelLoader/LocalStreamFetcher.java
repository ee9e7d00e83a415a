/*
 * Wraps one already-open InputStream as a Glide stream loader: each fetcher it builds returns that
 * same stream from loadData and closes it in cleanup, with the model string used only as the id.
 */
package com.ixlefen.opensdk.common.imageloader.modelLoader;

import com.ixlefen.bumptech.glide.Priority;

import java.io.IOException;
import java.io.InputStream;

import com.ixlefen.bumptech.glide.load.data.DataFetcher;

import com.ixlefen.bumptech.glide.load.model.stream.StreamModelLoader;

public class LocalStreamFetcher implements StreamModelLoader<String> {

    /**
     * Every fetcher from this loader holds this same object, so once one fetcher's cleanup closes
     * it, later fetchers hand out that closed stream.
     */
    public InputStream inputStream;

    public LocalStreamFetcher(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(final String model, int width, int height) {
        return new DataFetcher<InputStream>() {
            @Override
            public InputStream loadData(Priority priority) {
                return inputStream;
            }

            @Override
            public void cleanup() {
                // A close failure is only logged, so cleanup never throws.
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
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
