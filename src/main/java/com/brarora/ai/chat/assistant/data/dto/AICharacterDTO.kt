/*
 * Carries an AI character's fields as nullable values so that both Firebase Database and Jackson
 * can bind them. Each property's annotations set its stored key, which can differ from the Kotlin
 * name; for example, id is stored as uuid and imageUrl as image.
 */
package com.brarora.ai.chat.assistant.data.dto

import com.brarora.mvpkit.core.data.DTO
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.firebase.database.PropertyName

class AICharacterDTO @JsonCreator constructor(
    @get:PropertyName("uuid") @JsonProperty("uuid") val id: String?,
    @get:PropertyName("name") @JsonProperty("name") val name: String?,
    @get:PropertyName("gender") @JsonProperty("gender") val bio: String?,
    @get:PropertyName("style") @JsonProperty("style") val style: String?,
    @get:PropertyName("image") @JsonProperty("image") val imageUrl: String?,
    @get:PropertyName("premium") @JsonProperty("premium") val premium: Boolean?,
) : DTO
