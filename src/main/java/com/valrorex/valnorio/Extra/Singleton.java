/*
 * Keeps one Volley request queue and the "sharedPrefs" preference store for the whole process.
 * getInstance must run before getNotificationID, which reads the static preferences field that the
 * constructor sets.
 */
package com.valrorex.valnorio.Extra;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class Singleton {
    private static Singleton instance;
    static SharedPreferences sharedPrefs;
    public RequestQueue requestQueue;

    private Singleton(Context context) {
        this.requestQueue = Volley.newRequestQueue(context);
        sharedPrefs = context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
    }

    public static Singleton getInstance(Context context) {
        // Only the first caller's Context is used; Contexts passed on later calls are ignored.
        if (instance == null) {
            instance = new Singleton(context);
        }
        return instance;
    }

    /**
     * Returns the stored counter and saves counter plus one, so the first call returns 0 and the
     * next returns 1. apply writes the new value to disk asynchronously.
     */
    static int getNotificationID() {
        int current = sharedPrefs.getInt("notification_id", 0);
        sharedPrefs.edit().putInt("notification_id", current + 1).apply();
        return current;
    }
}
