package com.brarora.mvpkit.openai.domain.model

/** One earlier turn of a conversation, as sent to the chat model. */
data class HistoryMessage(
    val role: Role,
    val content: String
)
