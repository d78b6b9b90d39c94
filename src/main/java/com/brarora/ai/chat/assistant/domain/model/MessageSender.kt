package com.brarora.ai.chat.assistant.domain.model

import com.brarora.mvpkit.openai.domain.model.Role

enum class MessageSender {
    USER,
    BOT;

    /**
     * The when is exhaustive, so a new sender fails to compile until mapped.
     */
    fun toRole(): Role = when (this) {
        USER -> Role.USER
        BOT -> Role.BOT
    }
}
