/*
 * Describes a chat's summary record: when it was created, the latest message's timestamp and text,
 * the embedded character and a list of topics. All fields are nullable and use the annotated keys
 * for both Firebase Database and Jackson.
 */
package com.brarora.ai.chat.assistant.data.dto

import com.brarora.mvpkit.core.data.DTO
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.firebase.database.PropertyName

class ChatInfoDTO(
    @get:PropertyName("createdAt") @JsonProperty("createdAt") val createdAt: Long?,
    @get:PropertyName("latestMessageTimestamp") @JsonProperty("latestMessageTimestamp") val latestMessageTimestamp: Long?,
    @get:PropertyName("latestMessage") @JsonProperty("latestMessage") val latestMessage: String?,
    @get:PropertyName("character") @JsonProperty("character") val character: AICharacterDTO?,
    @get:PropertyName("topics") @JsonProperty("topics") val topics: List<ChatTopicDTO>?,
) : DTO
