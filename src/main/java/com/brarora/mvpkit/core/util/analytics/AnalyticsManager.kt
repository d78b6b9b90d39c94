package com.brarora.mvpkit.core.util.analytics

import android.util.Log

/**
 * Logs app events. No analytics service is available, so events go to the device log.
 */
class AnalyticsManager private constructor() {

    fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        Log.i(TAG, "$name ${params.joinToString { (key, value) -> "$key=$value" }}")
    }

    companion object {
        private const val TAG = "AnalyticsManager"
        private val instance = AnalyticsManager()

        fun getDefault(): AnalyticsManager = instance
    }
}
