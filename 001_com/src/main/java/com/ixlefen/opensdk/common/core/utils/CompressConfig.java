/*
 * Collects compression settings as string pairs in a Builder and freezes them into a
 * CompressConfig. CompressUtil reads the COMPRESS_TOOLS entry from that map.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.util.ArrayMap;

public class CompressConfig {

    /**
     * This returns the live map, so changes made through it affect the config.
     */
    public ArrayMap<String, String> getCompressConditions() {
        return arrayMap;
    }

    public ArrayMap<String, String> arrayMap;


    public static final class Builder {

        public ArrayMap<String, String> innerMap;

        public Builder(){
            innerMap = new ArrayMap<>();
        }

        public Builder addCompressLevel(String compressLevel) {
            innerMap.put("COMPRESS_LEVEL", compressLevel);
            return this;
        }

        public Builder addCompressTools(String compressTools) {
            innerMap.put("COMPRESS_TOOLS", compressTools);
            return this;
        }

        public Builder addZip4jEncryptType(String zip4jEncryptType){
            // This and addGzipEncryptType write the same key, so whichever is called last wins.
            innerMap.put("COMPRESS_ENCRYPT_TYPE", zip4jEncryptType);
            return this;
        }

        public Builder addGzipEncryptType(String gzipEncryptType){
            innerMap.put("COMPRESS_ENCRYPT_TYPE", gzipEncryptType);
            return this;
        }

        public CompressConfig build() {
            return new CompressConfig(this);
        }
    }

    private CompressConfig(Builder builder){
        arrayMap = new ArrayMap<>();
        // The config copies the builder's entries into its own map. Builder calls made after build
        // do not change a config that was already built.
        arrayMap.putAll(builder.innerMap);
    }

}
