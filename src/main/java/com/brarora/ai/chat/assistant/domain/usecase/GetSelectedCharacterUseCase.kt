/*
 * Loads the cached selected character, falling back to AICharacter.default when nothing is cached
 * or the cached entry has no id.
 */
package com.brarora.ai.chat.assistant.domain.usecase

import com.brarora.ai.chat.assistant.cache.SelectedAICharacterCache
import com.brarora.ai.chat.assistant.constants.BillingConstants
import com.brarora.ai.chat.assistant.data.dto.AICharacterDTO
import com.brarora.ai.chat.assistant.data.mapper.AICharacterDTOMapper
import com.brarora.ai.chat.assistant.domain.model.AICharacter
import com.brarora.mvpkit.core.util.cache.SharedPrefsCache

class GetSelectedCharacterUseCase(
    private val selectedCharacterCache: SharedPrefsCache<AICharacterDTO> = SelectedAICharacterCache(),
    private val dtoMapper: AICharacterDTOMapper = AICharacterDTOMapper()
) {
    operator fun invoke() : AICharacter {
        // Mapped to a DTO up front so it serves both as the fallback and as the value written back
        // to the cache.
        val defaultCharacter = dtoMapper.toDTO(AICharacter.default)
        var cachedCharacter = selectedCharacterCache.loadLocal() ?: defaultCharacter
        if (cachedCharacter.id == null) cachedCharacter = defaultCharacter
        var character = dtoMapper.toDomain(cachedCharacter)

        // Non-subscribers cannot keep a premium character: the cache is overwritten with the
        // default, so later loads return it too.
        if (!BillingConstants.isSubscribed && character.isPremium) {
            selectedCharacterCache.saveLocal(defaultCharacter)
            character = AICharacter.default
        }

        return character
    }
}
