/*
 * Supplies Glide image streams from one app asset: each request, whatever its model string, reads
 * the asset path fixed at construction, and the model string serves only as the fetcher's id.
 */
package com.ixlefen.opensdk.common.imageloader.modelLoader;

import android.content.Context;

import java.io.InputStream;

import com.ixlefen.bumptech.glide.load.data.DataFetcher;
import com.ixlefen.bumptech.glide.load.data.StreamAssetPathFetcher;

import com.ixlefen.bumptech.glide.load.model.stream.StreamModelLoader;

public class AssertLoader implements StreamModelLoader<String> {

    public final Context context;
    public final String asserName;

    public AssertLoader(Context context, String asserPath) {
        this.context = context;
        this.asserName = asserPath;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(final String model, int width, int height) {
        // Assets are reached through the application context, not through the stored context
        // itself.
        return new StreamAssetPathFetcher(context.getApplicationContext().getAssets(), asserName){
            @Override
            public String getId() {
                // The id comes from the model, not the asset path, so two models served from one
                // asset get different ids.
                return model;
            }
        };
    }
}
