/*
 * Runs one chat session: it stores the user's message and its summary, asks for a bot reply, then
 * stores the reply, its summary and the chat's latest-message info. The reply is built from a
 * system prompt plus a history taken from the local message list. Only getMessages fills that
 * list, so the history covers only what that stream has already emitted. The isBlocked flag is
 * shared by sendMessage and queryGPTAnswer so that one reply is pending at a time.
 */
package com.brarora.ai.chat.assistant.presentation.chat

import androidx.lifecycle.ViewModel

import com.brarora.ai.chat.assistant.cache.DailyMessageLimitCache
import com.brarora.ai.chat.assistant.data.repository.DefaultMessageRepository
import com.brarora.ai.chat.assistant.data.repository.DefaultUserRepository
import com.brarora.ai.chat.assistant.domain.model.AICharacter
import com.brarora.ai.chat.assistant.domain.model.Message
import com.brarora.ai.chat.assistant.domain.model.MessageSender
import com.brarora.ai.chat.assistant.domain.repository.MessageRepository
import com.brarora.ai.chat.assistant.domain.repository.UserRepository
import com.brarora.ai.chat.assistant.domain.usecase.GetChatResponseUseCase
import com.brarora.mvpkit.core.data.SimpleWriteFirebaseRepository
import com.brarora.mvpkit.core.util.remoteconfig.RemoteConfigManager
import com.brarora.mvpkit.core.util.tools.RxUtils.defaultSchedulers
import com.brarora.mvpkit.core.util.tools.getUTCTime
import com.brarora.mvpkit.openai.data.BlankResponseException
import com.brarora.mvpkit.openai.data.DefaultGPT3Repository
import com.brarora.mvpkit.openai.domain.GPT3Repository
import com.brarora.mvpkit.openai.domain.model.HistoryMessage
import com.brarora.mvpkit.openai.domain.model.Role

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The default messageRepository calls getUuid()!! while the object is built, so a null user id
 * throws a NullPointerException at construction.
 */
class ChatViewModel(
    private val remoteConfigManager: RemoteConfigManager = RemoteConfigManager.getDefault(),
    private val userRepository: UserRepository = DefaultUserRepository(),
    private val messageRepository: MessageRepository = DefaultMessageRepository(userRepository.getUuid()!!),
    private val simpleWriteFirebaseRepository: SimpleWriteFirebaseRepository = SimpleWriteFirebaseRepository(),
    private val getChatResponseUseCase: GetChatResponseUseCase = GetChatResponseUseCase(),
    private val summaryRepository: GPT3Repository = DefaultGPT3Repository(
        remoteConfigManager.getString("GPT3ApiKey"),
        DefaultGPT3Repository.OpenAIEngine.GPT_3_CURIE
    ),
    private val messageLimitCache: DailyMessageLimitCache = DailyMessageLimitCache()
) : ViewModel() {

    companion object {
        private const val ELLIPSES = "..."
    }

    /**
     * A local copy, sorted by time, of the latest emission from getMessages; getHistoryMessages
     * reads it.
     */
    private val messages: ArrayList<Message> = arrayListOf()

    // Set while a bot answer is pending, so further user messages don't trigger another query
    private var isBlocked = false

    fun sendMessage(content: String, character: AICharacter, onShowAd: () -> Unit): Completable {
        val message = Message(
            time = getUTCTime(),
            content = content,
            summary = "",
            sender = MessageSender.USER,
            personality = character.id
        )

        // Steps run in order: store the message, store its summary under the message's own uuid,
        // then query. The if below is evaluated as soon as sendMessage is called, not on
        // subscription. This means isBlocked is set and the ad callback runs before the message is
        // stored.
        return messageRepository.insert(message)
            .andThen(insertSummary(content, "userData/${userRepository.getUuid()!!}/messages/${message.uuid}/summary"))
            .andThen(
                if (!isBlocked) {
                    isBlocked = true
                    onShowAd.invoke()
                    // On error the flag is cleared here; on success it is cleared in
                    // queryGPTAnswer's final step.
                    queryGPTAnswer(content, character).doOnError { isBlocked = false }
                } else {
                    Completable.complete()
                }
            )
            .defaultSchedulers()
    }

    fun getMessages(): Observable<List<Message>> {
        return messageRepository
            .getAll()
            .doOnNext { messages ->
                val sortedMessages = messages.sortedBy { it.time }
                // Each emission replaces the whole copy, so deleted messages also leave the
                // history.
                this.messages.clear()
                this.messages.addAll(sortedMessages)
            }
            .defaultSchedulers()
    }

    fun clearConversation(): Completable {
        return Completable
            .fromAction {
                // Writing null to the whole messages node removes every stored message for this
                // user.
                simpleWriteFirebaseRepository.write(
                    "userData/${userRepository.getUuid()}/messages",
                    null
                )
            }
            .defaultSchedulers()
    }

    private fun queryGPTAnswer(content: String, character: AICharacter): Completable {
        return getGptText(getSystemPrompt(character), content)
            .onErrorResumeNext {
                getGptText(getFallbackSystemPrompt(character), content)
            }
            .onErrorResumeNext {
                // If the retry also comes back blank, "..." is stored as the reply; other errors
                // go on to the caller.
                if (it is BlankResponseException) {
                    Single.just(ELLIPSES)
                } else {
                    Single.error(it)
                }
            }.map { response ->
                // Drop any leading text before the first uppercase letter
                val indexOfFirstChar =
                    response.indexOfFirst { char -> char.isLetterOrDigit() && char.isUpperCase() }
                // Only uppercase letters pass the test, since digits are never uppercase. For
                // example, "- Sure!" becomes "Sure!" (index 2). "ok then" has no uppercase letter,
                // so it is kept whole.
                response.substring(startIndex = if (indexOfFirstChar != -1) indexOfFirstChar else 0)
            }
            .flatMap { gpt3Response ->
                getSummary(gpt3Response).map { summary -> gpt3Response to summary }
            }.flatMapCompletable { (gpt3Message, summary) ->
                isBlocked = false
                // The counter goes down once per reply that made it this far. The two chat-info
                // writes below are started when this lambda runs, before the insert Completable is
                // subscribed.
                messageLimitCache.decreaseMessageCount()
                simpleWriteFirebaseRepository.write(
                    "userData/${userRepository.getUuid()}/chatInfo/${character.id}/latestMessage",
                    gpt3Message
                )
                simpleWriteFirebaseRepository.write(
                    "userData/${userRepository.getUuid()}/chatInfo/${character.id}/latestMessageTimestamp",
                    getUTCTime()
                )
                messageRepository.insert(
                    Message(
                        time = getUTCTime(),
                        content = gpt3Message,
                        summary = summary,
                        sender = MessageSender.BOT,
                        personality = character.id
                    )
                )
            }
    }

    private fun getGptText(prompt: String, content: String): Single<String> {
        return getChatResponseUseCase.invoke(prompt, getHistoryMessages(content))
    }

    /**
     * Summary generation and the write run when the returned Completable is subscribed. A
     * generation error fails it, so sendMessage never reaches the query step.
     */
    private fun insertSummary(content: String, node: String): Completable {
        return getSummary(content)
            .flatMapCompletable {
                Completable.fromAction {
                    simpleWriteFirebaseRepository.write(node, it)
                }
            }
    }

    // Short texts are used as their own summary
    private fun getSummary(content: String): Single<String> {
        // With a threshold of 100, a 40-character text is its own summary, while a 100-character
        // text is sent to the summary model.
        return if (content.length < remoteConfigManager.getInt("summarySkipThreshold")) {
            Single.just(content)
        } else {
            summaryRepository
                .generateText(
                    prompt = "Input text: [$content]. Summary in one short sentence: ",
                    temperature = 1.0
                )
        }
    }

    /**
     * Past messages go into the history as their summaries, not their full text. The new content
     * is appended last in full, as the user's turn.
     */
    private fun getHistoryMessages(content: String): List<HistoryMessage> {
        return messages
            .sortedBy { it.time }
            .map { message ->
                HistoryMessage(
                    role = message.sender.toRole(),
                    content = message.summary
                )
            } + HistoryMessage(
            role = Role.USER,
            content = content
        )
    }

    private fun getSystemPrompt(character: AICharacter): String {
        // Produces "[style][defaultPrompt]"; the fallback version inserts the fallbackPrompt value
        // between the two.
        return "[${character.style}][${remoteConfigManager.getString("defaultPrompt")}]"
    }

    private fun getFallbackSystemPrompt(character: AICharacter): String {
        return "[${character.style}][${remoteConfigManager.getString("fallbackPrompt")}][${remoteConfigManager.getString("defaultPrompt")}]"
    }
}
