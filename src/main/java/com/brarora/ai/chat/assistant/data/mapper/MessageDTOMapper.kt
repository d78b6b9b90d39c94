package com.brarora.ai.chat.assistant.data.mapper

import com.brarora.ai.chat.assistant.data.dto.MessageDTO
import com.brarora.ai.chat.assistant.domain.model.Message
import com.brarora.ai.chat.assistant.domain.model.MessageSender
import com.brarora.mvpkit.core.data.DTOMapper

class MessageDTOMapper : DTOMapper<MessageDTO, Message> {
    /**
     * A null time becomes 0 and null texts become empty strings. For example, a DTO holding only
     * content maps to time 0, an empty summary and personality, and sender BOT.
     */
    override fun toDomain(dto: MessageDTO): Message {
        return Message(
            time = dto.time ?: 0L,
            content = dto.content.orEmpty(),
            summary = dto.summary.orEmpty(),
            // Missing or unknown sender values fall back to BOT
            sender = runCatching {
                // valueOf throws on a name matching no constant; runCatching turns that into null.
                MessageSender.valueOf(dto.sender ?: MessageSender.BOT.name)
            }.getOrNull() ?: MessageSender.BOT,
            personality = dto.personality.orEmpty(),
        )
    }

    override fun toDTO(domain: Message): MessageDTO {
        return MessageDTO(
            time = domain.time,
            content = domain.content,
            summary = domain.summary,
            sender = domain.sender.name,
            personality = domain.personality,
        )
    }
}
