/*
 * Wraps an AdEngine behind a small facade that starts one background load, looks up named views,
 * mutes videos, reads and writes variables and tears the engine down. load() hands the caller an
 * AdView at once and runs a LoadTask on its own thread to fill the engine. The first load turns on
 * the periodic cleanup handler of the host's shared BitmapCache. release() works through the
 * engine's state in order: it stops updates and destroys the external interface, frees video
 * players and surfaces, then clears variables, animations and element maps, recycles bitmaps and
 * unregisters the receiver.
 */
package com.obrenix.adengine.lk_sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Surface;
import android.view.View;

import com.obrenix.adengine.bitmap.BitmapCache;
import com.obrenix.adengine.lk_animation.AnimationRunner;
import com.obrenix.adengine.lk_interfaces.Host;
import com.obrenix.adengine.lk_sdk.interfaces.ExternalInterface;
import com.obrenix.adengine.lk_sdkwrapper.EngineHost;
import com.obrenix.adengine.lk_sdkwrapper.LoadCallback;
import com.obrenix.adengine.lk_variable.VariableStore;
import com.obrenix.adengine.lk_view.AdView;
import com.obrenix.adengine.lk_view.ImageHolder;
import com.obrenix.adengine.lk_view.MediaView;
import com.obrenix.adengine.lk_view.VideoElement;

import java.util.HashMap;
import java.util.Map;

public final class AdViewController
{

    /**
     * Held as Object, so every method below casts it back to AdEngine before use.
     */
    public Object engine;

    public AdViewController(Context context, Host host)
    {
        this.engine = new AdEngine(context, host);
    }

    /**
     * Returns the engine's AdView while parsing continues on the load thread, so the view starts
     * empty and fills later. Once loadStarted is set, every later call returns null without
     * touching the engine.
     */
    public final AdView load(String urlRoot, LoadCallback cb)
    {
        AdEngine engine = (AdEngine) this.engine;
        AdView adView;
        if (engine.loadStarted)
        {
            adView = null;
        }
        else
        {
            engine.loadStarted = true;
            engine.loadCallback = cb;
            engine.adView = new AdView(engine);
            engine.rootPath = urlRoot;
            // bitmapCleanupStarted limits this block to the first load of this engine. The cache
            // itself is shared through the host, so other engines may reach the same handler.
            if (!engine.bitmapCleanupStarted)
            {
                engine.bitmapCleanupStarted = true;
                BitmapCache cache = ((EngineHost) engine.host).bitmapCache;
                // The cache lock makes the null check and the creation of the handler one step, so
                // two engines cannot each create one. The handler runs on the looper of the
                // cache's worker thread.
                synchronized (cache)
                {
                    if (cache.cleanupHandler == null)
                    {
                        cache.cleanupHandler = cache.new CleanupHandler(
                                cache.workerThread.getLooper());
                    }
                    BitmapCache.CleanupHandler handler = cache.cleanupHandler;
                    // enabled and interval (300) are written under the handler's own monitor.
                    synchronized (handler)
                    {
                        handler.enabled = true;
                        handler.interval = 300L;
                    }
                }
            }
            // A rootPath that lacks a trailing "/" is rebuilt from a StringBuilder, the old path
            // and "/".
            if (!engine.rootPath.endsWith("/"))
            {
                engine.rootPath = android.support.v4.media.b_2.l(
                        new StringBuilder(), engine.rootPath, "/");
            }
            // Every engine field the task may read is set before start(), and Thread.start makes
            // those writes visible to the new thread. Priority 10 is Thread.MAX_PRIORITY.
            LoadTask task = new LoadTask(engine);
            Thread thread = new LoadThread(task);
            thread.setPriority(10);
            thread.start();
            adView = engine.adView;
        }
        return adView;
    }

    public final View findView(String id)
    {
        return ((AdEngine) this.engine).findViewByName(id);
    }

    /**
     * A muted view gets volume 0 on both channels and an unmuted one gets 1. The flag is stored
     * even when no player exists yet. A failure on one view is swallowed so the remaining views
     * are still updated.
     */
    public final void setMuted(boolean muted)
    {
        AdEngine engine = (AdEngine) this.engine;
        try
        {
            HashMap<String, VideoElement> videos = engine.videoElements;
            if (videos != null)
            {
                for (Map.Entry<String, VideoElement> entry : videos.entrySet())
                {
                    MediaView mediaView = entry.getValue().mediaView;
                    try
                    {
                        mediaView.muted = muted;
                        MediaPlayer player = mediaView.mediaPlayer;
                        if (player != null)
                        {
                            float volume = muted ? 0.0f : 1.0f;
                            player.setVolume(volume, volume);
                        }
                    }
                    catch (Throwable ignored)
                    {
                    }
                }
            }
        }
        catch (Throwable ignored)
        {
        }
    }

    /**
     * Does nothing when the engine has no variable store.
     */
    public final void setVariable(String pName, String pValue)
    {
        VariableStore ars = ((AdEngine) this.engine).variableStore;
        if (ars != null)
        {
            ars.setValue(pName, pValue);
        }
    }

    /**
     * Returns null when the engine has no variable store.
     */
    public final String getVariable(String pName)
    {
        String pValue = null;
        VariableStore ars = ((AdEngine) this.engine).variableStore;
        if (ars != null)
        {
            pValue = ars.getValue(pName);
        }
        return pValue;
    }

    /**
     * Order matters: updates stop and the external interface is destroyed before the objects they
     * could use are cleared or recycled.
     */
    public final void release()
    {
        AdEngine engine = (AdEngine) this.engine;
        engine.released = true;
        engine.stopUpdates();
        ExternalInterface external = engine.externalInterface;
        if (external != null)
        {
            external.destroy();
        }
        try
        {
            // For each video, the player is released before its surface, and both references are
            // dropped. Errors on one element are swallowed. The outer catch stops the loop if the
            // map itself fails.
            for (Map.Entry<String, VideoElement> entry : engine.videoElements.entrySet())
            {
                VideoElement element = entry.getValue();
                MediaView mediaView = element.mediaView;
                if (mediaView != null)
                {
                    try
                    {
                        mediaView.releasePlayer();
                        Surface surface = mediaView.surface;
                        if (surface != null)
                        {
                            surface.release();
                            mediaView.surface = null;
                        }
                    }
                    catch (Throwable ignored)
                    {
                    }
                    element.mediaView = null;
                }
            }
        }
        catch (Throwable ignored)
        {
        }
        VariableStore store = engine.variableStore;
        // Cleared under the store's own monitor.
        synchronized (store)
        {
            store.variables.clear();
        }
        AnimationRunner runner = engine.animationRunner;
        runner.animations.clear();
        Handler handler = runner.handler;
        // Removes pending what-0 messages from the animation handler, so no queued tick runs after
        // the animation list is emptied.
        handler.removeMessages(0);
        engine.namedElements.clear();
        engine.videoElements.clear();
        engine.interactiveElements.clear();
        engine.observers.clear();
        engine.binders.clear();
        engine.externalCommands = null;
        engine.externalInterface = null;
        for (Bitmap bitmap : engine.bitmaps)
        {
            bitmap.recycle();
        }
        engine.bitmaps.clear();
        engine.resourceCache.clear();
        // Null holders and holders already recycled are skipped. A bitmap is recycled only if it
        // is not recycled yet. Setting recycled makes any later pass skip the holder.
        for (int i = 0; i < engine.imageHolders.size(); i++)
        {
            ImageHolder holder = engine.imageHolders.get(i);
            if (holder != null && !holder.recycled)
            {
                Bitmap bitmap = holder.bitmap;
                if (bitmap != null && !bitmap.isRecycled())
                {
                    holder.bitmap.recycle();
                }
                holder.source = null;
                holder.recycled = true;
            }
        }
        engine.imageHolders.clear();
        Context context = engine.context;
        if (context != null)
        {
            EngineReceiver receiver = engine.receiver;
            if (receiver != null)
            {
                // If unregistering throws, the stack trace is printed and the receiver field keeps
                // its value.
                try
                {
                    context.unregisterReceiver(receiver);
                    engine.receiver = null;
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

}
