package com.soldedor.midasprincipal.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's stored settings. MidasApplication sets context at start.
 */
public class UserDetail {
    public static Context context;

    public static void setPref(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
