package com.brarora.mvpkit.core.util.tools

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.brarora.mvpkit.core.presentation.base.BaseApplication
import com.brarora.mvpkit.core.util.sharedprefs.sharedPrefs

// The handler and block of the debounce call still waiting to run
private var pendingDebounce: Pair<Handler, Runnable>? = null

/**
 * Runs block on the main looper after delayMs, cancelling the block of an earlier call that has
 * not run yet (one pending block app-wide).
 */
fun debounce(delayMs: Long = 300, block: () -> Unit) {
    pendingDebounce?.let { (handler, runnable) -> handler.removeCallbacks(runnable) }
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable {
        pendingDebounce = null
        block()
    }
    pendingDebounce = handler to runnable
    handler.postDelayed(runnable, delayMs)
}

/**
 * Runs block the first time ever it is called with key.
 */
fun doOnce(key: String, block: () -> Unit) {
    val prefKey = "doOnce_$key"
    if (sharedPrefs.getBoolean(prefKey, false)) return
    sharedPrefs.edit().putBoolean(prefKey, true).apply()
    block()
}

/**
 * Counts the calls with key and runs block on every count-th one.
 */
fun doOnceEvery(key: String, count: Int, block: () -> Unit) {
    val prefKey = "doOnceEvery_$key"
    val calls = sharedPrefs.getInt(prefKey, 0) + 1
    if (calls >= count) {
        sharedPrefs.edit().putInt(prefKey, 0).apply()
        block()
    } else {
        sharedPrefs.edit().putInt(prefKey, calls).apply()
    }
}

/**
 * Opens this app's Play Store page.
 */
fun goToStorePage() {
    BaseApplication.startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=${BaseApplication.appContext.packageName}")
        )
    )
}

/**
 * Opens the share sheet for a plain text.
 */
fun share(title: String, text: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    BaseApplication.startActivity(Intent.createChooser(intent, title))
}
