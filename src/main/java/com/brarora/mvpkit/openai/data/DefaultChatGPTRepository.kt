/*
 * Sends a system prompt plus the conversation to the chat completions endpoint through
 * OpenAIClient and emits the reply text. The base URL comes from a JVM property when one is set.
 */
package com.brarora.mvpkit.openai.data

import com.brarora.mvpkit.openai.domain.ChatGPTRepository
import com.brarora.mvpkit.openai.domain.model.HistoryMessage
import com.brarora.mvpkit.openai.domain.model.Role
import io.reactivex.Single

/** [ChatGPTRepository] over the OpenAI chat completions endpoint with gpt-3.5-turbo. */
class DefaultChatGPTRepository(
    private val apiKey: String,
    private val baseUrl: String = defaultOpenAIBaseUrl()
) : ChatGPTRepository {

    override fun generateText(
        systemPrompt: String,
        messages: List<HistoryMessage>,
        temperature: Double
    ): Single<String> {
        // The system prompt always goes first, then the history in the given order, with each
        // turn's role mapped by apiName.
        val body = mapOf(
            "model" to MODEL,
            "messages" to listOf(mapOf("role" to "system", "content" to systemPrompt)) +
                messages.map { mapOf("role" to it.role.apiName(), "content" to it.content) },
            "temperature" to temperature
        )
        // A missing path in the reply reads as empty text, which OpenAIClient turns into
        // BlankResponseException.
        return OpenAIClient.post(baseUrl, apiKey, "chat/completions", body) { reply ->
            reply.path("choices").path(0).path("message").path("content").asText("")
        }
    }

    private fun Role.apiName(): String = when (this) {
        Role.USER -> "user"
        Role.BOT -> "assistant"
    }

    private companion object {
        const val MODEL = "gpt-3.5-turbo"
    }
}
