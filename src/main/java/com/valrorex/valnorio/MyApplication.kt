/*
 * Initialises Firebase once when the app process starts, before any activity runs, and logs
 * whether initializeApp returned an app.
 */
package com.valrorex.valnorio

import android.app.Application
import android.util.Log

import com.google.firebase.FirebaseApp

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Initialize Firebase
        val firebaseApp = FirebaseApp.initializeApp(this)

        // A null result is only logged; startup carries on either way.
        if (firebaseApp != null) {
            Log.d("MyApplication", "Firebase initialized successfully.")
        } else {
            Log.e("MyApplication", "Firebase initialization failed!")
        }
    }
}
