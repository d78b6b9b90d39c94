/*
 * Declares the repository contract for Message by specialising BaseRepository, without adding
 * members.
 */
package com.brarora.ai.chat.assistant.domain.repository

import com.brarora.ai.chat.assistant.domain.model.Message
import com.brarora.mvpkit.core.domain.repository.BaseRepository

interface MessageRepository: BaseRepository<Message>
