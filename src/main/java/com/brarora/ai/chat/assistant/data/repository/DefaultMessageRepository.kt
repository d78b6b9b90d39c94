/*
 * Provides MessageRepository through FirebaseRepository, with a location that userData builds from
 * the user's id and "messages", and MessageDTOMapper converting records.
 */
package com.brarora.ai.chat.assistant.data.repository

import com.brarora.ai.chat.assistant.data.dto.MessageDTO
import com.brarora.ai.chat.assistant.data.mapper.MessageDTOMapper
import com.brarora.ai.chat.assistant.domain.model.Message
import com.brarora.ai.chat.assistant.domain.repository.MessageRepository
import com.brarora.mvpkit.core.data.FirebaseRepository

/**
 * The user id is fixed at construction, so a different user needs a new instance.
 */
class DefaultMessageRepository(userUuid: String) : FirebaseRepository<MessageDTO, Message>(
    FirebaseRepository.userData(userUuid, "messages"),
    MessageDTOMapper()
), MessageRepository
