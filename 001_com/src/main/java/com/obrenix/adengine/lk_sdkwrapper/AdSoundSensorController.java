/*
 * Owns the helpers one ad view needs: an AdViewController tracker, a bitmap cache sized to the
 * screen, a lazily created SoundPool with a map from path to sample id, and a lazily created
 * SensorHelper. The constructor settles the cache size. startSensors creates and starts sensor
 * work. resumeSensors and pauseSensors register and unregister each entry's listener, using the
 * entry's registered flag to avoid doing it twice. release tears everything down. Every method
 * except the constructor catches its own failures and returns without effect.
 */
package com.obrenix.adengine.lk_sdkwrapper;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.obrenix.adengine.bitmap.BitmapCacheImpl;
import com.obrenix.adengine.lk_interfaces.Host;
import com.obrenix.adengine.lk_interfaces.Observer2;
import com.obrenix.adengine.lk_sdk.AdEngine;
import com.obrenix.adengine.lk_sdk.AdViewController;
import com.obrenix.adengine.lk_sensor.SensorEntry;
import com.obrenix.adengine.lk_sensor.SensorHelper;
import com.obrenix.adengine.lk_sensor.SensorTask;
import com.obrenix.adengine.lk_view.AdView;

import java.util.HashMap;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class AdSoundSensorController implements Host {

    public Observer2 listener;

    public AdView view;
    public Context context;
    public BitmapCacheImpl bitmapCache;
    public HashMap<String, Integer> soundIds;
    public AdViewController tracker;
    public SensorHelper sensorHelper;

    public boolean sensorsEnabled;

    public SoundPool soundPool;
    /**
     * Id of the last started stream. 0 means none, which is also what SoundPool.play returns on
     * failure.
     */
    public int streamId;

    public int screenHeight;
    public int screenWidth;

    /**
     * A width or height of 0 asks for the device screen size instead.
     */
    public AdSoundSensorController(Context context, int width, int height) {
        this.context = context;
        this.tracker = new AdViewController(this.context, this);
        AdEngine engine = ((AdEngine) this.tracker.engine);
        this.bitmapCache = new BitmapCacheImpl();

        if ((width == 0) || (height == 0)) {
            if (this.context != null) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                width = metrics.widthPixels;
                height = metrics.heightPixels;
                try {
                    Point realSize = new Point();
                    // getRealSize is called by reflection so the full display including system
                    // bars is used where it exists. On failure the metrics size is kept.
                    Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                    width = realSize.x;
                    height = realSize.y;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // width becomes the longer side
                int temp = Math.min(width, height);
                width = Math.max(width, height);
                height = temp;
                screenHeight = height;
                screenWidth = width;
            }
            // The result is portrait: the shorter side becomes width. For example, a 2340x1080
            // screen gives a cache of 1080x2340. With no context, both come from the unset fields
            // and become 0.
            width = screenHeight;
            height = screenWidth;
        }

        synchronized (bitmapCache) {
            // A 480x853 size is stored as 480x854.
            if ((width == 480) && (height == 853)) {
                height = 854;
            }
            bitmapCache.width = width;
            bitmapCache.height = height;
        }

        synchronized (bitmapCache) {

        }
        bitmapCache.host = this;
    }

    /**
     * The helper is created once and reused. A SensorTask starts only if a SensorManager can be
     * obtained. It receives sensorsEnabled as it is at call time.
     */
    public final void startSensors(String name, String[] args) {
        try {
            if (this.sensorHelper == null) {
                this.sensorHelper = new SensorHelper(this.context, this.tracker);
            }

            SensorHelper helper = this.sensorHelper;
            boolean enabled = this.sensorsEnabled;

            try {
                helper.init();
                if (helper.sensorManager == null) {
                    helper.sensorManager = (SensorManager) helper.context.getSystemService(Context.SENSOR_SERVICE);
                }

                if (helper.sensorManager != null) {
                    (new SensorTask(helper, name, args, enabled)).start();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Resources are released in order and each field is nulled, so a later loadSound builds a new
     * pool and map.
     */
    public final void release() {
        try {
            this.tracker.release();
            if (this.bitmapCache != null) {
                this.bitmapCache.release();
                this.bitmapCache = null;
            }

            if (this.soundPool != null) {
                this.soundPool.release();
                this.soundPool = null;
            }

            if (this.soundIds != null) {
                this.soundIds.clear();
                this.soundIds = null;
            }

            // Listeners are unregistered before the entries are dropped, while the entries can
            // still be reached. The entries map is nulled only when it is non-empty.
            this.pauseSensors();
            if (this.sensorHelper != null) {
                try {
                    HashMap<String, SensorEntry> entries = this.sensorHelper.entries;
                    if (entries != null && entries.size() > 0) {
                        this.sensorHelper.entries.clear();
                        this.sensorHelper.entries = null;
                    }
                } catch (Throwable e) {
                }
            }

            this.view = null;
        } catch (Throwable e) {
        }

    }

    public final void resumeSensors() {
        // Runs only when sensors are enabled. Each entry is registered only if it is not
        // registered yet, so repeated resumes add no duplicate listeners. The helper itself is the
        // listener, at UI rate.
        if (this.sensorsEnabled && this.sensorHelper != null) {
            try {
                HashMap<String, SensorEntry> entries = this.sensorHelper.entries;
                if (entries != null && entries.size() > 0) {
                    for (Map.Entry<String, SensorEntry> item : this.sensorHelper.entries.entrySet()) {
                        SensorEntry entry = item.getValue();
                        if (entry != null && this.sensorHelper.sensorManager != null && entry.sensor != null && !entry.registered) {
                            entry.registered = true;
                            entry.prepare();
                            this.sensorHelper.sensorManager.registerListener(this.sensorHelper, entry.sensor, SensorManager.SENSOR_DELAY_UI);
                        }
                    }
                }
            } catch (Throwable e) {
            }
        }

    }

    /**
     * Unlike resume, this does not check sensorsEnabled, so registered listeners are removed
     * either way.
     */
    public final void pauseSensors() {
        if (this.sensorHelper != null) {
            try {
                HashMap<String, SensorEntry> entries = this.sensorHelper.entries;
                if (entries != null && entries.size() > 0) {
                    for (Map.Entry<String, SensorEntry> item : this.sensorHelper.entries.entrySet()) {
                        SensorEntry entry = item.getValue();
                        if (entry != null && this.sensorHelper.sensorManager != null && entry.sensor != null && entry.registered) {
                            entry.registered = false;
                            this.sensorHelper.sensorManager.unregisterListener(this.sensorHelper, entry.sensor);
                        }
                    }
                }
            } catch (Throwable e) {
            }
        }

    }

    /**
     * Creates the map and a pool for up to 10 streams on the music stream, then loads the path.
     * Loading the same path again replaces its id in the map.
     */
    public final void loadSound(String path) {
        try {
            if (this.soundIds == null) {
                this.soundIds = new HashMap<>();
            }

            if (this.soundPool == null) {
                this.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            }

            this.soundIds.put(path, this.soundPool.load(path, 1));
        } catch (Throwable e) {
        }

    }

    public final void playSound(String path, float volume, boolean looping, boolean keepCurrent) {
        try {
            // Unless keepCurrent is set, the previous stream is stopped before a new one starts.
            if (!keepCurrent && this.streamId != 0) {
                this.soundPool.stop(this.streamId);
                this.streamId = 0;
            }

            // SoundPool treats -1 as loop forever and 0 as play once.
            int loop = looping ? -1 : 0;
            Integer soundId = this.soundIds == null ? null : this.soundIds.get(path);
            if (soundId == null) {
                this.loadSound(path);
                soundId = this.soundIds.get(path);
                // The sample loads asynchronously, so it is played once its load completes.
                final int pendingId = soundId;
                final float pendingVolume = volume;
                final int pendingLoop = loop;
                // Setting the listener replaces any earlier one. If two new paths are requested
                // before the first finishes loading, only the last one is played. Status 0 means
                // the load succeeded.
                this.soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                        if (sampleId == pendingId && status == 0) {
                            AdSoundSensorController.this.streamId = pool.play(sampleId, pendingVolume, pendingVolume, 0, pendingLoop, 1.0F);
                        }
                    }
                });
                return;
            }

            this.streamId = this.soundPool.play(soundId, volume, volume, 0, loop, 1.0F);
        } catch (Throwable e) {
        }

    }
}
