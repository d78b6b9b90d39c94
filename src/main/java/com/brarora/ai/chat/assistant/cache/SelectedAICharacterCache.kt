/*
 * Persists one AICharacterDTO in shared preferences under the SelectedAICharacterCache tag.
 */
package com.brarora.ai.chat.assistant.cache

import com.brarora.ai.chat.assistant.data.dto.AICharacterDTO
import com.brarora.mvpkit.core.util.cache.SharedPrefsCache

class SelectedAICharacterCache : SharedPrefsCache<AICharacterDTO>(
    tag = "SelectedAICharacterCache"
)
