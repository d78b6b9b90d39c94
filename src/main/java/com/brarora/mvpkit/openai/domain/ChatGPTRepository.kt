package com.brarora.mvpkit.openai.domain

import com.brarora.mvpkit.openai.domain.model.HistoryMessage
import io.reactivex.Single

/** Chat completion from a system prompt and the conversation so far. */
interface ChatGPTRepository {
    fun generateText(systemPrompt: String, messages: List<HistoryMessage>, temperature: Double): Single<String>
}
