// Stand-in for the Volcengine VOD player engine: plays nothing; reports prepared, render start, progress by the clock and completion at the source's length, and answers seek, pause, speed and release; a URL past its signed expiry fails to load, as its CDN refuses it.
package com.ss.ttvideoengine;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.strategy.EngineStrategyListener;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import com.ss.ttvideoengine.utils.Error;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class TTVideoEngine implements TTVideoEngineInterface {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;
    public static final int LOAD_STATE_UNKNOWN = 0;
    public static final int LOAD_STATE_PLAYABLE = 1;
    public static final int LOAD_STATE_ERROR = 3;
    /** The error of a URL that its CDN refused (the signed URL expired). */
    public static final int ERROR_URL_EXPIRED = -499897;
    /** Length of a source whose URL names none (query parameter "duration", in seconds). */
    public static final int DEFAULT_DURATION_MS = 60_000;
    private static final long TICK_MS = 250;

    private static final List<StrategySource> STRATEGY_SOURCES = new ArrayList<>();
    private static final List<PreloaderURLItem> PRELOAD_TASKS = new ArrayList<>();
    private static EngineStrategyListener strategyListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private StrategySource source;
    private VideoEngineCallback callback;
    private VideoInfoListener videoInfoListener;
    private VideoEngineInfoListener engineInfoListener;
    private PlaybackParams playbackParams = new PlaybackParams();
    private Surface surface;
    private View displayView;
    private int displayMode;
    private float volume = 1f;
    private int playbackState = PLAYBACK_STATE_STOPPED;
    private int loadState = LOAD_STATE_UNKNOWN;
    private boolean prepared;
    private boolean renderStarted;
    private boolean released;
    private int durationMs;
    private int startTimeMs;
    private float positionMs;
    private long lastTick;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (playbackState != PLAYBACK_STATE_PLAYING || released) return;
            advance();
            if (callback != null) callback.onCurrentPlaybackTimeUpdate(TTVideoEngine.this, (int) positionMs);
            if (positionMs >= durationMs) {
                playbackState = PLAYBACK_STATE_STOPPED;
                if (callback != null) {
                    callback.onPlaybackStateChanged(TTVideoEngine.this, PLAYBACK_STATE_STOPPED);
                    callback.onCompletion(TTVideoEngine.this);
                }
                return;
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public TTVideoEngine(Context context) {
        this.context = context;
    }

    public void setSource(StrategySource source) {
        this.source = source;
        prepared = false;
        renderStarted = false;
        positionMs = 0;
        durationMs = durationOf(source);
    }

    public StrategySource getStrategySource() {
        return source;
    }

    public String getVideoID() {
        return source == null ? null : source.vid();
    }

    public void setStartTime(int startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public void setVideoEngineCallback(VideoEngineCallback callback) {
        this.callback = callback;
    }

    public void setVideoInfoListener(VideoInfoListener listener) {
        this.videoInfoListener = listener;
    }

    public void setVideoEngineInfoListener(VideoEngineInfoListener listener) {
        this.engineInfoListener = listener;
    }

    /**
     * Every option is dropped in this stub, while the real engine applies the setting that the key
     * selects.
     */
    public void setIntOption(int key, int value) {
    }

    public void setVolume(float left, float right) {
        volume = left;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setSurfaceSync(Surface surface) {
        this.surface = surface;
    }

    public void setDisplayMode(View view, int mode) {
        displayView = view;
        displayMode = mode;
    }

    public void setPlaybackParams(PlaybackParams params) {
        advance();
        playbackParams = params == null ? new PlaybackParams() : params;
    }

    public PlaybackParams getPlaybackParams() {
        return playbackParams;
    }

    /**
     * Loads nothing: the source becomes playable at once and the length is the source's. A URL whose "expires" query
     * parameter (ms) has passed fails to load instead: the load state turns to error and the error is reported.
     */
    public void prepare() {
        if (released || source == null || prepared) return;
        if (expired(source)) {
            loadState = LOAD_STATE_ERROR;
            handler.postDelayed(() -> {   // after the CDN's answer
                if (released || callback == null) return;
                callback.onLoadStateChanged(this, LOAD_STATE_ERROR);
                callback.onError(new Error(ERROR_URL_EXPIRED, "url expired"));
            }, TICK_MS);
            return;
        }
        prepared = true;
        positionMs = Math.min(startTimeMs, durationMs);
        loadState = LOAD_STATE_PLAYABLE;
        handler.post(() -> {
            if (released || callback == null) return;
            callback.onLoadStateChanged(this, LOAD_STATE_PLAYABLE);
            callback.onPrepared(this);
        });
    }

    public void play() {
        if (released || source == null || playbackState == PLAYBACK_STATE_PLAYING) return;
        if (!prepared) prepare();
        if (!prepared) return;
        if (playbackState == PLAYBACK_STATE_STOPPED && positionMs >= durationMs) positionMs = Math.min(startTimeMs, durationMs);
        playbackState = PLAYBACK_STATE_PLAYING;
        lastTick = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (released || playbackState != PLAYBACK_STATE_PLAYING) return;
            if (callback != null) {
                callback.onPlaybackStateChanged(this, PLAYBACK_STATE_PLAYING);
                if (!renderStarted) {
                    renderStarted = true;
                    callback.onRenderStart(this);
                }
            }
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, TICK_MS);
        });
    }

    public void pause() {
        if (playbackState != PLAYBACK_STATE_PLAYING) return;
        advance();
        handler.removeCallbacks(tick);
        playbackState = PLAYBACK_STATE_PAUSED;
        if (callback != null) callback.onPlaybackStateChanged(this, PLAYBACK_STATE_PAUSED);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        if (playbackState == PLAYBACK_STATE_STOPPED) return;
        playbackState = PLAYBACK_STATE_STOPPED;
        positionMs = 0;
        if (callback != null) callback.onPlaybackStateChanged(this, PLAYBACK_STATE_STOPPED);
    }

    /**
     * Success is always reported in this stub, whereas the real engine reports false to the
     * listener when a seek fails.
     */
    public void seekTo(int positionMs, SeekCompletionListener listener) {
        advance();
        this.positionMs = Math.max(0, Math.min(positionMs, durationMs));
        if (listener != null) handler.post(() -> listener.onCompletion(true));
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        playbackState = PLAYBACK_STATE_STOPPED;
        callback = null;
        surface = null;
    }

    /**
     * Releases at once on the calling thread, unlike the real engine, which finishes the release
     * in the background.
     */
    public void releaseAsync() {
        release();
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getLoadState() {
        return loadState;
    }

    public int getDuration() {
        return prepared ? durationMs : 0;
    }

    public int getCurrentPlaybackTime() {
        advance();
        return (int) positionMs;
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (playbackState == PLAYBACK_STATE_PLAYING) {
            positionMs = Math.min(durationMs, positionMs + (now - lastTick) * playbackParams.getSpeed());
        }
        lastTick = now;
    }

    /** The length of a source: the "duration" query parameter of its first URL, in seconds. */
    static int durationOf(StrategySource source) {
        String d = query(source, "duration");
        return d == null ? DEFAULT_DURATION_MS : (int) (Double.parseDouble(d) * 1000);
    }

    /** Whether the first URL of a source is signed until a time ("expires", ms) that has passed. */
    static boolean expired(StrategySource source) {
        String e = query(source, "expires");
        return e != null && Double.parseDouble(e) <= System.currentTimeMillis();
    }

    private static String query(StrategySource source, String name) {
        if (source instanceof DirectUrlSource) {
            String url = ((DirectUrlSource) source).firstUrl();
            if (url != null) {
                try {
                    String v = Uri.parse(url).getQueryParameter(name);
                    if (v != null) {
                        Double.parseDouble(v);
                        return v;
                    }
                } catch (RuntimeException ignored) {
                }
            }
        }
        return null;
    }

    public static void setStrategySources(List<? extends StrategySource> sources) {
        STRATEGY_SOURCES.clear();
        if (sources != null) STRATEGY_SOURCES.addAll(sources);
    }

    public static void clearAllStrategy() {
        STRATEGY_SOURCES.clear();
    }

    /**
     * Does nothing in this stub; the real engine turns on the chosen strategy for the given scene.
     */
    public static void enableEngineStrategy(int strategyType, int scene) {
    }

    public static void setEngineStrategyListener(EngineStrategyListener listener) {
        strategyListener = listener;
    }

    /** No engine is rendered ahead here, so there is none to hand over. */
    public static TTVideoEngine removePreRenderEngine(String vid) {
        return null;
    }

    /**
     * The task is only kept: nothing is fetched and its listener is never called, whereas the real
     * engine preloads the URL and reports the result.
     */
    public static void addTask(PreloaderURLItem item) {
        PRELOAD_TASKS.add(item);
    }

    public static void cancelAllPreloadTasks() {
        PRELOAD_TASKS.clear();
    }

    /**
     * Always 0 in this stub; the real engine returns the number of bytes cached for the key.
     */
    public static long quickGetCacheFileSize(String key) {
        return 0L;
    }

    public static String computeMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
