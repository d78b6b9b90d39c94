// Stand-in for Firebase Remote Config: fetchAndActivate makes the values of the class path resource
// /remote-config.json active; until then, and for keys it lacks, getters give "", 0, false, 0.0.
package com.google.firebase.remoteconfig

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    // Like Firebase, every value is held as text and converted by the getter
    @Volatile
    private var active: Map<String, String> = emptyMap()

    @Volatile
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    private var lastFetchMillis: Long? = null

    // Set only by setValuesForTest
    private var testValues: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /**
     * Reads the data file, unless the last fetch is more recent than the minimum fetch interval,
     * and activates its values (with setValuesForTest values laid over them). The result is true
     * when the active values changed.
     */
    @Synchronized
    fun fetchAndActivate(): Task<Boolean> {
        val now = System.currentTimeMillis()
        val last = lastFetchMillis
        if (last != null && now - last < settings.minimumFetchIntervalInSeconds * 1000) return Tasks.forResult(false)
        lastFetchMillis = now
        val fetched = readDataFile() + testValues
        val changed = fetched != active
        active = fetched
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = active[key] ?: ""

    fun getLong(key: String): Long = active[key]?.toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = active[key]?.toBoolean() ?: false

    fun getDouble(key: String): Double = active[key]?.toDoubleOrNull() ?: 0.0

    /**
     * TEST-ONLY hook of this stand-in (Firebase has no such call). Robolectric keeps this singleton
     * between tests, so a test calls this to start from a known state: the data file's values with
     * [values] laid over them become active at once (or at the next fetch, without [activate]), and
     * every later fetchAndActivate lays [values] over the file again, until the next call. An empty
     * map restores the file's values alone.
     */
    @Synchronized
    fun setValuesForTest(values: Map<String, Any>, activate: Boolean = true) {
        testValues = values.mapValues { it.value.toString() }
        if (activate) active = readDataFile() + testValues
    }

    private fun readDataFile(): Map<String, String> {
        val json = FirebaseRemoteConfig::class.java.getResourceAsStream("/remote-config.json")
        val tree = json.use { ObjectMapper().readTree(it) }
        return tree.fields().asSequence().associate { (key, value) -> key to value.asText() }
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
