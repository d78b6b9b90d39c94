/*
 * Provides CharacterRepository entirely through FirebaseRepository, set up with the "characters"
 * location and a mapper between AICharacterDTO records and AICharacter models.
 */
package com.brarora.ai.chat.assistant.data.repository

import com.brarora.ai.chat.assistant.data.dto.AICharacterDTO
import com.brarora.ai.chat.assistant.data.mapper.AICharacterDTOMapper
import com.brarora.ai.chat.assistant.domain.model.AICharacter
import com.brarora.ai.chat.assistant.domain.repository.CharacterRepository
import com.brarora.mvpkit.core.data.FirebaseRepository

class DefaultCharacterRepository : FirebaseRepository<AICharacterDTO, AICharacter>(
    "characters",
    AICharacterDTOMapper()
), CharacterRepository
