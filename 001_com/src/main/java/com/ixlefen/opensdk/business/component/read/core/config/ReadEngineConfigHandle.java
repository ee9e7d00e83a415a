/*
 * Holds in one shared instance the providers the reader engine reads its settings from: layout
 * config, ad config, EPUB cover cache and host. The host hands each in through a setter before the
 * engine asks for it through the matching getter. A getter returns null for any provider not yet
 * set.
 */
package com.ixlefen.opensdk.business.component.read.core.config;

import com.ixlefen.opensdk.business.component.read.core.decoupling.IEpubCoverCache;
import com.ixlefen.opensdk.business.component.read.core.host.IReaderHostProvider;

/**
 * 针对引擎的一些配置
 */
public class ReadEngineConfigHandle {
    public static ReadEngineConfigHandle instance;
    
    /**
     * These fields are public, so they can also be assigned directly, bypassing the setters.
     */
    public IReadEngineConfigProvider readEngineConfigProvider;
    public IReadEngineAdConfigProvider readEngineAdConfigProvider;
    public IEpubCoverCache epubCoverCacher;
    public IReaderHostProvider hostProvider;
    
    /**
     * Creates the instance on the first call and returns that same object afterwards; the static
     * field is public too, so code may replace it.
     */
    public static ReadEngineConfigHandle getInstance() {
        if (instance == null) {
            instance = new ReadEngineConfigHandle();
        }
        
        return instance;
    }
    
    public IReadEngineAdConfigProvider getAdConfigProvider() {
        return readEngineAdConfigProvider;
    }
    
    public IReadEngineConfigProvider getConfigProvider() {
        return readEngineConfigProvider;
    }
    
    public IEpubCoverCache getEpubCoverCacher(){
        return epubCoverCacher;
    }
    
    public IReaderHostProvider getHostProvider() {
        return hostProvider;
    }

    public void setAdConfigProvider(IReadEngineAdConfigProvider readEngineAdConfigProvider) {
        this.readEngineAdConfigProvider = readEngineAdConfigProvider;
    }
    
    public void setEpubCoverCacher(IEpubCoverCache epubCoverCacher) {
        this.epubCoverCacher = epubCoverCacher;
    }
    
    public void setHostProvider(IReaderHostProvider hostProvider) {
        this.hostProvider = hostProvider;
    }

    /**
     * Pairs with getConfigProvider despite the different name.
     */
    public void setReadEngineConfigProvider(IReadEngineConfigProvider readEngineConfigProvider) {
        this.readEngineConfigProvider = readEngineConfigProvider;
    }
    
}
