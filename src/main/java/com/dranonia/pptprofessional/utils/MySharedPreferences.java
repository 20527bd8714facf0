package com.dranonia.pptprofessional.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Thin wrapper over one SharedPreferences file. Values are read back typed after the default
 * value and written typed after the value's runtime type.
 */
public class MySharedPreferences {
    private final SharedPreferences sp;

    public MySharedPreferences(Context context, String fileName) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored value as the default's type (String or Boolean), or defaultValue when
     * the key is absent. Any other default type reads a String.
     */
    public Object getValue(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    /** Stores value by its runtime type; null is stored as "" and other types as toString(). */
    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? "" : value.toString());
        }
        editor.commit();
    }

    /** Removes every key of this file. */
    public void clear() {
        sp.edit().clear().commit();
    }
}
