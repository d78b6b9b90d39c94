/*
 * Stores one chat message as a nullable time plus nullable content, summary, sender and
 * personality strings. The keys match the property names for Firebase Database and Jackson.
 */
package com.brarora.ai.chat.assistant.data.dto

import com.brarora.mvpkit.core.data.DTO
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.firebase.database.PropertyName

class MessageDTO(
    @get:PropertyName("time") @JsonProperty("time") val time: Long?,
    @get:PropertyName("content") @JsonProperty("content") val content: String?,
    @get:PropertyName("summary") @JsonProperty("summary") val summary: String?,
    @get:PropertyName("sender") @JsonProperty("sender") val sender: String?,
    @get:PropertyName("personality") @JsonProperty("personality") val personality: String?,
) : DTO
