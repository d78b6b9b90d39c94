/*
 * Keeps small app flags and counters in the private preferences file named mvpkit. The sharedPrefs
 * getter reads that file from the application context on every access, so BaseApplication.onCreate
 * must have run first. All writes use apply, which saves in the background.
 */
package com.brarora.mvpkit.core.util.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import com.brarora.mvpkit.core.presentation.base.BaseApplication
import java.util.UUID

/**
 * The library's preferences file, fetched on each use.
 */
internal val sharedPrefs: SharedPreferences
    get() = BaseApplication.appContext.getSharedPreferences("mvpkit", Context.MODE_PRIVATE)

/**
 * Typed access to the library's shared preferences.
 */
class SharedPrefsManager {

    val analytics = Analytics()
    val app = App()

    fun getBoolean(key: String, default: Boolean): Boolean = sharedPrefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = sharedPrefs.edit().putBoolean(key, value).apply()

    class Analytics {
        fun incrementAppOpenCount() {
            // Reads the count with 0 as its default and writes it back plus one, so the first call
            // stores 1.
            sharedPrefs.edit().putInt(APP_OPEN_COUNT, sharedPrefs.getInt(APP_OPEN_COUNT, 0) + 1).apply()
        }

        fun updateSessionId() = sharedPrefs.edit().putString(SESSION_ID, UUID.randomUUID().toString()).apply()
    }

    class App {
        fun updateSwipeId() = sharedPrefs.edit().putString(SWIPE_ID, UUID.randomUUID().toString()).apply()
    }

    private companion object {
        const val APP_OPEN_COUNT = "appOpenCount"
        const val SESSION_ID = "sessionId"
        const val SWIPE_ID = "swipeId"
    }
}
