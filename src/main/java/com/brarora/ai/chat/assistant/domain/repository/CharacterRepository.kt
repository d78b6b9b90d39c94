/*
 * Declares the repository contract for AICharacter by specialising BaseRepository, without adding
 * members.
 */
package com.brarora.ai.chat.assistant.domain.repository

import com.brarora.ai.chat.assistant.domain.model.AICharacter
import com.brarora.mvpkit.core.domain.repository.BaseRepository

interface CharacterRepository: BaseRepository<AICharacter>
