/*
 * Tests behaviour that rests on the mvpkit library. Caches persist in the "mvpkit" shared
 * preferences. SelectedAICharacterCache writes JSON under its own key names and reads it back into
 * an equal AICharacterDTO. doOnceEvery counts calls separately per key, and parseMicrosToPrice
 * formats a micros amount in a given currency.
 */
package com.brarora.ai.chat.assistant

import android.content.Context
import com.brarora.ai.chat.assistant.cache.DailyMessageLimitCache
import com.brarora.ai.chat.assistant.cache.SelectedAICharacterCache
import com.brarora.ai.chat.assistant.data.dto.AICharacterDTO
import com.brarora.mvpkit.core.util.tools.doOnceEvery
import com.brarora.mvpkit.core.util.tools.parseMicrosToPrice
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class MvpkitRulesTest : AppTest() {

    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("mvpkit", Context.MODE_PRIVATE)

    @Test
    fun cachesKeepTheirTagsAndRoundTripTheirJsonKeys() {
        DailyMessageLimitCache().decreaseMessageCount()
        SelectedAICharacterCache().saveLocal(AICharacterDTO("id-1", "Nova", "A bio", "A style", "img", true))

        assertEquals(9, DailyMessageLimitCache().getMessagesLeftToday())
        val stored = JSONObject(prefs.getString("SelectedAICharacterCache", null)!!)
        // The JSON keys differ from the DTO fields: id is stored as "uuid", bio as "gender" and
        // imageUrl as "image".
        assertEquals(listOf("id-1", "A bio", "img"), listOf("uuid", "gender", "image").map { stored.getString(it) })
        val loaded = SelectedAICharacterCache().loadLocal()!!
        assertEquals(listOf("id-1", "Nova", "A bio", "A style", "img", true),
            listOf(loaded.id, loaded.name, loaded.bio, loaded.style, loaded.imageUrl, loaded.premium))
    }

    @Test
    fun doOnceEveryRunsOnEveryCountThCallPerKey() {
        val runs = mutableListOf<String>()
        (1..7).forEach { call ->
            doOnceEvery("a", 3) { runs += "a$call" }
            doOnceEvery("b", 2) { runs += "b$call" }
        }
        // Key "a" every 3 calls runs at calls 3 and 6, and key "b" every 2 runs at calls 2, 4 and
        // 6. Within call 6, "a" is called first, so "a6" comes before "b6".
        assertEquals(listOf("b2", "a3", "b4", "a6", "b6"), runs)
    }

    @Test
    fun microsAreFormattedInTheGivenCurrency() {
        // 1,990,000 micros are 1.99 currency units, shown with the euro sign.
        assertEquals("€1.99", 1_990_000L.parseMicrosToPrice("EUR"))
    }
}
