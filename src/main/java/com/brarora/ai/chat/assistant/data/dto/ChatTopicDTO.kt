/*
 * Records one chat topic with its name, how many times it was mentioned and the timestamp of its
 * last mention, all nullable.
 */
package com.brarora.ai.chat.assistant.data.dto

import com.brarora.mvpkit.core.data.DTO
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.firebase.database.PropertyName

class ChatTopicDTO(
    @get:PropertyName("name") @JsonProperty("name") val name: String?,
    @get:PropertyName("mentionCount") @JsonProperty("mentionCount") val mentionCount: Int?,
    @get:PropertyName("lastMention") @JsonProperty("lastMention") val lastMention: Long?,
) : DTO
