/*
 * Drives GetChatResponseUseCase and ChatViewModel with in-memory fakes of the OpenAI repositories,
 * steered by remote config values. FakeChat replays scripted answers or failures in order and
 * records every system prompt and history it receives. FakeCompletion always returns one answer
 * and records its prompts. Results are read back from the app's database nodes and from the daily
 * message limit cache.
 */
package com.brarora.ai.chat.assistant

import com.brarora.ai.chat.assistant.cache.DailyMessageLimitCache
import com.brarora.ai.chat.assistant.data.dto.MessageDTO
import com.brarora.ai.chat.assistant.domain.model.AICharacter
import com.brarora.ai.chat.assistant.domain.repository.UserRepository
import com.brarora.ai.chat.assistant.domain.usecase.GetChatResponseUseCase
import com.brarora.ai.chat.assistant.presentation.chat.ChatViewModel
import com.brarora.mvpkit.openai.data.BlankResponseException
import com.brarora.mvpkit.openai.domain.ChatGPTRepository
import com.brarora.mvpkit.openai.domain.GPT3Repository
import com.brarora.mvpkit.openai.domain.model.HistoryMessage
import com.brarora.mvpkit.openai.domain.model.Role
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.io.IOException
import java.util.UUID

/** The reply rules of the chat, with the model behind the app's own OpenAI interfaces faked. */
class ChatRulesTest : AppTest() {

    /** Answers each call with the next of [answers] (a Throwable fails it) and records the calls. */
    private class FakeChat(vararg answers: Any) : ChatGPTRepository {
        /**
         * Answers are consumed front to back; a call beyond the scripted answers throws from
         * removeAt.
         */
        private val answers = answers.toMutableList()
        val prompts = mutableListOf<String>()
        val histories = mutableListOf<List<HistoryMessage>>()

        override fun generateText(systemPrompt: String, messages: List<HistoryMessage>, temperature: Double): Single<String> {
            prompts += systemPrompt
            histories += messages
            val answer = answers.removeAt(0)
            // A Throwable becomes a failed Single, so the code under test sees a model error
            // rather than a thrown exception.
            return if (answer is Throwable) Single.error(answer) else Single.just(answer as String)
        }
    }

    private class FakeCompletion(private val answer: String) : GPT3Repository {
        val prompts = mutableListOf<String>()

        override fun generateText(prompt: String, temperature: Double): Single<String> =
            Single.just(answer).also { prompts += prompt }
    }

    private fun config(key: String) = FirebaseRemoteConfig.getInstance().getString(key)

    @Test
    fun theHistoryBudgetKeepsTheNewestTurnsOnBothPaths() {
        FirebaseRemoteConfig.getInstance().setValuesForTest(mapOf("historyBufferSizeCharacters" to 12, "useGPT35Turbo" to false))
        val history = listOf(HistoryMessage(Role.USER, "old question"), HistoryMessage(Role.BOT, "hi"), HistoryMessage(Role.USER, "how are you"))
        val completion = FakeCompletion("[BOT: Fine]")
        val chat = FakeChat("Fine")
        val useCase = GetChatResponseUseCase(gpt3Repository = completion, chatGPTRepository = chat)

        // The completion path counts the tagged turns, so the newest one alone overshoots the budget.
        assertEquals(" Fine", useCase("SYS", history).blockingGet())
        // The expected prompt is the system text, then a history block holding only the newest
        // turn, then an open "[BOT:" tag for the model to continue.
        assertEquals("SYS [In this chat, you are BOT. You are chatting with USER. Remember this chat history: " +
            "[USER: how are you]\n] [BOT:", completion.prompts.last())
        // With hasHistory false the history block is left out, and the open tag follows the system
        // text with no space between them.
        FirebaseRemoteConfig.getInstance().setValuesForTest(mapOf("historyBufferSizeCharacters" to 12, "useGPT35Turbo" to false, "hasHistory" to false))
        useCase("SYS", history).blockingGet()
        assertEquals("SYS[BOT:", completion.prompts.last())

        // The chat path counts the texts only, oldest first.
        FirebaseRemoteConfig.getInstance().setValuesForTest(mapOf("historyBufferSizeCharacters" to 12))
        // On the chat path the system prompt is passed unchanged and the history arrives as
        // message objects, here without its oldest turn.
        assertEquals("Fine", useCase("SYS", history).blockingGet())
        assertEquals(listOf("SYS"), chat.prompts)
        assertEquals(history.drop(1), chat.histories.single())
    }

    @Test
    fun anErrorRetriesWithTheFallbackPromptABlankReplyGivesEllipsesLeadingTextIsDroppedAndAFailureBlocksNothing() {
        // Of the texts stored below, only "Sure thing, friend" (18 characters) reaches this
        // threshold of 12.
        FirebaseRemoteConfig.getInstance().setValuesForTest(mapOf("summarySkipThreshold" to 12))
        val uid = UUID.randomUUID().toString()
        // The scripted order matters: the first send fails and then succeeds on retry, the second
        // gets two blank replies, the third two failures, and the fourth an answer.
        val chat = FakeChat(IOException("down"), "ok, Sure thing, friend", BlankResponseException(), BlankResponseException(),
            IOException("down"), IOException("down"), "Back again")
        val summaries = FakeCompletion("A summary")
        // A fixed uid lets the test read this user's messages and chatInfo nodes.
        val model = ChatViewModel(
            userRepository = object : UserRepository { override fun getUuid() = uid },
            getChatResponseUseCase = GetChatResponseUseCase(chatGPTRepository = chat, gpt3Repository = FakeCompletion("")),
            summaryRepository = summaries
        )
        val character = AICharacter("c1", "Ann", "bio", "", "Be Ann.", false)
        for (text in listOf("Hi", "Hi again", "Hello?", "Still?")) {
            var done = false
            // Either outcome ends the wait, so a failed send does not stall the loop.
            model.sendMessage(text, character) {}.subscribe({ done = true }, { done = true })
            waitUntil { done }
        }

        // The first call uses the character prompt followed by the default prompt; the retry after
        // the error puts the fallback prompt between them.
        assertEquals(listOf("[Be Ann.][${config("defaultPrompt")}]", "[Be Ann.][${config("fallbackPrompt")}][${config("defaultPrompt")}]"), chat.prompts.take(2))
        // The reply "ok, Sure thing, friend" is expected to be stored as "Sure thing, friend", the
        // two blank replies as "...", and the doubly failed third send adds no reply.
        val stored = readNode("userData/$uid/messages").children.map { it.getValue(MessageDTO::class.java)!! }
        // Texts under summarySkipThreshold are their own summary; only the long reply was summarised.
        assertEquals(setOf("Hi" to "Hi", "Sure thing, friend" to "A summary", "Hi again" to "Hi again", "..." to "...",
            "Hello?" to "Hello?", "Still?" to "Still?", "Back again" to "Back again"),
            stored.map { it.content to it.summary }.toSet())
        // The summary prompt wraps the long text in a fixed template.
        assertEquals(listOf("Input text: [Sure thing, friend]. Summary in one short sentence: "), summaries.prompts)
        assertEquals("Back again", readNode("userData/$uid/chatInfo/c1/latestMessage").getValue(String::class.java))
        assertNotNull(readNode("userData/$uid/chatInfo/c1/latestMessageTimestamp").getValue(Long::class.java))
        // After the four sends, 7 messages are expected to be left for today.
        assertEquals(7, DailyMessageLimitCache().getMessagesLeftToday())
    }
}
