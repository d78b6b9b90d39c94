/*
 * Produces a chatbot reply as an Rx Single, choosing on each call between two backends. The
 * ChatGPT repository gets a trimmed list of history messages. The GPT-3 repository gets the
 * history flattened into one bracketed text prompt, and its output is scrubbed of those brackets.
 * All tuning values are read from RemoteConfigManager on each call, so config changes apply to the
 * next request.
 */
package com.brarora.ai.chat.assistant.domain.usecase

import com.brarora.mvpkit.core.util.remoteconfig.RemoteConfigManager
import com.brarora.mvpkit.openai.data.DefaultChatGPTRepository
import com.brarora.mvpkit.openai.data.DefaultGPT3Repository
import com.brarora.mvpkit.openai.domain.ChatGPTRepository
import com.brarora.mvpkit.openai.domain.GPT3Repository
import com.brarora.mvpkit.openai.domain.model.HistoryMessage
import com.brarora.mvpkit.openai.domain.model.Role
import io.reactivex.Single

class GetChatResponseUseCase(
    private val remoteConfigManager: RemoteConfigManager = RemoteConfigManager.getDefault(),
    private val gpt3Repository: GPT3Repository = DefaultGPT3Repository(
        remoteConfigManager.getString("GPT3ApiKey"),
    ),
    private val chatGPTRepository: ChatGPTRepository = DefaultChatGPTRepository(
        remoteConfigManager.getString("GPT3ApiKey"),
    )
) {
    operator fun invoke(systemPrompt: String, messages: List<HistoryMessage>): Single<String> {
        val useTurboModel = remoteConfigManager.getBoolean("useGPT35Turbo")

        return if (useTurboModel) {
            getTurboText(systemPrompt, messages)
        } else {
            getDaVinciText(systemPrompt, messages)
        }
    }

    /**
     * The prompt ends with an open "[BOT:" tag so the model continues as the bot; the map then
     * strips any role tags and square brackets that the completion echoes back.
     */
    private fun getDaVinciText(systemPrompt: String, messages: List<HistoryMessage>): Single<String> {
        return gpt3Repository.generateText(
            systemPrompt + getDaVinciHistoryPrompt(messages) + "[BOT:",
            remoteConfigManager.getDouble("GPT3Temperature")
        )
            .map { output ->
                output.replace("BOT:", "")
                    .replace("USER:", "")
                    .replace("]", "")
                    .replace("[", "")
            }
    }

    private fun getTurboText(systemPrompt: String, messages: List<HistoryMessage>): Single<String> {
        return chatGPTRepository.generateText(systemPrompt, getTurboMessages(messages), remoteConfigManager.getDouble("GPT3Temperature"))
    }

    private fun getDaVinciHistoryPrompt(messages: List<HistoryMessage>): String {
        if (!remoteConfigManager.getBoolean("hasHistory")) return ""

        val bufferSize = remoteConfigManager.getInt("historyBufferSizeCharacters")
        var historyText = ""
        messages.reversed().forEach { message ->
            if (historyText.length < bufferSize) {
                // Walking newest-first while prepending keeps chronological order; the length
                // check runs before adding, so the text can overshoot the budget by one message.
                historyText = "${when (message.role) { Role.USER -> "[USER: "; Role.BOT -> "[BOT: " }}${message.content}]\n${historyText}"
            }
        }
        return if (historyText.isNotBlank()) {
            " [In this chat, you are BOT. You are chatting with USER. Remember this chat history: ${historyText}] "
        } else ""
    }

    private fun getTurboMessages(messages: List<HistoryMessage>): List<HistoryMessage> {
        val bufferSize = remoteConfigManager.getInt("historyBufferSizeCharacters")
        val newMessages = mutableListOf<HistoryMessage>()
        var historyText = ""
        // Keeps the newest messages while the running content length is under the budget, checking
        // before each add: with budget 6 and contents of 8, 3 and 5 chars (oldest first), it keeps
        // 5 then 3 and drops the 8; the final reversal restores oldest-first order.
        messages.reversed().forEach { message ->
            if (historyText.length < bufferSize) {
                historyText += message.content
                newMessages.add(message)
            }
        }
        return newMessages.reversed()
    }
}
