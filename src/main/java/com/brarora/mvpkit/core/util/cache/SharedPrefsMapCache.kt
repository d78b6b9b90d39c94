package com.brarora.mvpkit.core.util.cache

import com.brarora.mvpkit.core.util.sharedprefs.sharedPrefs

/**
 * A map of values stored as JSON in shared preferences under tag. loadLocal reads it into memory,
 * put changes the in-memory map, saveLocal writes it back.
 */
abstract class SharedPrefsMapCache<V>(private val tag: String) {

    private val type = cacheMapper.typeFactory.constructMapType(
        HashMap::class.java,
        cacheMapper.constructType(String::class.java),
        cacheMapper.constructType(cacheTypeArgument())
    )
    private val map = HashMap<String, V>()

    /**
     * Null when nothing is stored yet.
     */
    fun loadLocal(): Map<String, V>? {
        val json = sharedPrefs.getString(tag, null) ?: return null
        map.clear()
        map.putAll(cacheMapper.readValue<Map<String, V>>(json, type))
        return map
    }

    fun put(key: String, value: V) {
        map[key] = value
    }

    fun saveLocal() = sharedPrefs.edit().putString(tag, cacheMapper.writeValueAsString(map)).apply()
}
