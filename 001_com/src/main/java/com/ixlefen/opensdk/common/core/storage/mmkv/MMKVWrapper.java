package com.ixlefen.opensdk.common.core.storage.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MMKVWrapper implements SharedPreferences, SharedPreferences.Editor {

    @NonNull
    public final MMKV mmkv;

    public void sync() {
        mmkv.sync();
    }

    public MMKVWrapper(@NonNull MMKV mmkv) {
        this.mmkv= mmkv;
    }

    public static String getRootDir() {
        return MMKV.getRootDir();
    }

    public static String initialize(String rootDir) {
        return MMKV.initialize(rootDir);
    }

    public static String initialize(Context context) {
        String rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return initialize(rootDir);
    }


    public static MMKVWrapper defaultMMKV() {
        if (MMKVWrapper.getRootDir() == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKVWrapper(MMKV.defaultMMKV());
    }


    public static MMKVWrapper defaultMMKV(int mode, String cryptKey) {
        if (MMKVWrapper.getRootDir() == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");

        return new MMKVWrapper(MMKV.defaultMMKV(mode, cryptKey));
    }


    public static MMKVWrapper mmkvWithID(String mmapID) {
        if (MMKVWrapper.getRootDir() == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");

        return new MMKVWrapper(MMKV.mmkvWithID(mmapID));
    }

    public static MMKVWrapper mmkvWithID(String mmapID, int mode) {
        if (MMKVWrapper.getRootDir() == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");

        return new MMKVWrapper(MMKV.mmkvWithID(mmapID, mode));
    }


    public static MMKVWrapper mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (MMKVWrapper.getRootDir() == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");

        return new MMKVWrapper(MMKV.mmkvWithID(mmapID, mode, cryptKey));
    }

    @Nullable
    public static MMKVWrapper mmkvWithID(String mmapID,String cryptKey) {
        if (MMKVWrapper.getRootDir() == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");

        MMKV mmkv=MMKV.mmkvWithID(mmapID, cryptKey);
        if(mmkv==null){
            return null;
        }
        return new MMKVWrapper(mmkv);
    }

    @Nullable
    public static MMKVWrapper mmkvWithID(String mmapID, int mode, String cryptKey, String relativePath) {
        if (MMKVWrapper.getRootDir() == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");

        MMKV mmkv=MMKV.mmkvWithID(mmapID, mode, cryptKey ,relativePath);
        if(mmkv==null){
            return null;
        }
        return new MMKVWrapper(mmkv);
    }

    @Nullable
    public static MMKVWrapper mmkvWithAshmemID(Context context,String mmapID, int size, int mode, String cryptKey) {
        if (MMKVWrapper.getRootDir() == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");

        MMKV mmkv=MMKV.mmkvWithAshmemID(context, mmapID,size, mode, cryptKey);
        if(mmkv==null){
            return null;
        }
        return new MMKVWrapper(mmkv);
    }




    private Object getObjectValue(MMKV mmkv, String key) {
        String encodeString=mmkv.decodeString(key);
        if(!TextUtils.isEmpty(encodeString)){
            if(encodeString.charAt(0)== '\u0001'){
                return mmkv.decodeStringSet(key);
            }
            return encodeString;
        }
        Set<String> encodeSet =mmkv.decodeStringSet(key);
        if (encodeSet!=null&&encodeSet.size() == 0) {
            Float encodeFloat =mmkv.decodeFloat(key);
            Double encodeDouble =mmkv.decodeDouble(key);
            if (Float.compare(encodeFloat, 0f) != 0 &&!Float.isNaN(encodeFloat)) {
                return encodeFloat;
            } else {
                return encodeDouble;
            }
        }
        int encodeInt =mmkv.decodeInt(key);
        long encodeLong =mmkv.decodeLong(key);
        if (encodeInt != encodeLong) {
            return encodeLong;
        } else {
            return encodeInt;
        }
    }


    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mmkv.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mmkv.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public Map<String, ?> getAll() {
        HashMap<String,Object> map=new HashMap<>();
        String[] allKeys= mmkv.allKeys();
        if(allKeys!=null){
            for(String key:allKeys){
                Object value=getObjectValue(mmkv,key);
                map.put(key,value);
            }
        }
        return map;
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return mmkv.getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return mmkv.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return mmkv.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return mmkv.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return mmkv.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return mmkv.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return mmkv.contains(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public Editor putString(String key, @Nullable String value) {
        mmkv.putString(key, value);
        return this;
    }

    @Override
    public Editor putStringSet(String key, @Nullable Set<String> values) {
        mmkv.putStringSet(key, values);
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        mmkv.putInt(key, value);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        mmkv.putLong(key, value);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        mmkv.putFloat(key, value);
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        mmkv.putBoolean(key, value);
        return this;
    }

    @Override
    public Editor remove(String key) {
        mmkv.remove(key);
        return this;
    }

    @Override
    public Editor clear() {
        mmkv.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
        mmkv.apply();
    }
}
