/*
 * Wraps a private-mode SharedPreferences store and one Editor created with it. getInstance builds
 * a new wrapper on every call, so two wrappers for the same name hold separate pending edits.
 * Every put, removeValue and clear goes to that Editor, and commit writes the batch synchronously.
 * Until then, the getters and containsKey see only the stored values.
 */
package com.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences store. Reads see the stored values; writes, removals and clear are
 * held in an editor until commit().
 */
public class SecurePreferences {

    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;

    private SecurePreferences(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }

    public static SecurePreferences getInstance(Context context, String name) {
        return new SecurePreferences(context, name);
    }

    public void putString(String key, String value) {
        mEditor.putString(key, value);
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        mEditor.putInt(key, value);
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        mEditor.putLong(key, value);
    }

    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    public boolean containsKey(String key) {
        return mPreferences.contains(key);
    }

    public void removeValue(String key) {
        mEditor.remove(key);
    }

    public void clear() {
        // By the Editor contract, clear is applied first on commit, so puts made in the same batch
        // survive it.
        mEditor.clear();
    }

    public void commit() {
        mEditor.commit();
    }
}
