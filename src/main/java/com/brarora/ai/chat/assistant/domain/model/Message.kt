/*
 * Holds one chat message: its time, text, summary, sender and personality.
 */
package com.brarora.ai.chat.assistant.domain.model

import com.brarora.mvpkit.core.domain.model.Item

data class Message(
    val time: Long,
    val content: String,
    val summary: String,
    val sender: MessageSender,
    val personality: String
) : Item()
