package com.brarora.mvpkit.openai.domain.model

/** Speaker of a chat turn. BOT is the API's "assistant". */
enum class Role {
    USER,
    BOT
}
