/*
 * Converts AI characters between the nullable DTO and the domain model.
 */
package com.brarora.ai.chat.assistant.data.mapper

import com.brarora.ai.chat.assistant.data.dto.AICharacterDTO
import com.brarora.ai.chat.assistant.domain.model.AICharacter
import com.brarora.mvpkit.core.data.DTOMapper

class AICharacterDTOMapper : DTOMapper<AICharacterDTO, AICharacter> {
    /**
     * Null strings become empty and a missing premium flag becomes false. A DTO with only id set
     * therefore maps to a character with empty name, bio, image URL and style, and isPremium
     * false.
     */
    override fun toDomain(dto: AICharacterDTO): AICharacter {
        return AICharacter(
            id = dto.id.orEmpty(),
            name = dto.name.orEmpty(),
            bio = dto.bio.orEmpty(),
            imageUrl = dto.imageUrl.orEmpty(),
            style = dto.style.orEmpty(),
            isPremium = dto.premium ?: false,
        )
    }

    override fun toDTO(domain: AICharacter): AICharacterDTO {
        return AICharacterDTO(
            id = domain.id,
            name = domain.name,
            bio = domain.bio,
            style = domain.style,
            imageUrl = domain.imageUrl,
            premium = domain.isPremium,
        )
    }
}
