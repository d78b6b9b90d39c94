/*
 * Tracks how many chat messages remain for the current day, keeping a map of counts per day
 * through the shared-preferences map cache. A day with no stored entry falls back to the
 * remote-config limit. Each decrement writes the reduced count under today's key and then saves
 * it.
 */
package com.brarora.ai.chat.assistant.cache

import com.brarora.mvpkit.core.util.cache.SharedPrefsMapCache
import com.brarora.mvpkit.core.util.remoteconfig.RemoteConfigManager
import org.joda.time.DateTime

class DailyMessageLimitCache : SharedPrefsMapCache<Int>("MessageCountCache") {

    private val remoteConfigManager = RemoteConfigManager.getDefault()

    fun getMessagesLeftToday(): Int {
        val map = loadLocal()
        return map?.get(todayKey) ?: dailyMessageLimit
    }

    /**
     * Reads the current count before writing, so on a new day with a limit of 10 the first call
     * stores 9.
     */
    fun decreaseMessageCount() {
        put(todayKey, getMessagesLeftToday().minus(1))
        saveLocal()
    }

    // Counts are stored per day, keyed by the millis at the start of the current day
    private val todayKey: String
        get() {
            return DateTime.now().withTimeAtStartOfDay().millis.toString()
        }

    val dailyMessageLimit: Int
        get() = remoteConfigManager.getInt("dailyMessageLimit")
}
