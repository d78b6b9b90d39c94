/*
 * Typed wrapper over FirebaseRemoteConfig. The instance can be injected, and getDefault builds a
 * new manager on the shared instance on each call.
 */
package com.brarora.mvpkit.core.util.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the active Remote Config values. A missing key gives "", 0, false or 0.0.
 */
class RemoteConfigManager(private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()) {

    companion object {
        fun getDefault() = RemoteConfigManager()
    }

    fun getString(key: String): String = remoteConfig.getString(key)

    /**
     * Narrows the stored long to Int; values outside the Int range wrap.
     */
    fun getInt(key: String): Int = remoteConfig.getLong(key).toInt()

    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    fun getDouble(key: String): Double = remoteConfig.getDouble(key)
}
