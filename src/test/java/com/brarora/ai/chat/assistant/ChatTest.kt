/*
 * Runs full send-and-reply round trips against a local OpenAI-compatible server that answers with
 * "You said: " plus the message. It covers the chat path and the completion path that remote
 * config selects. The last test points the base URL at a listening socket that never answers, to
 * observe the typing indicator, and then closes it so that the call fails.
 */
package com.brarora.ai.chat.assistant

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.brarora.ai.chat.assistant.data.dto.MessageDTO
import com.brarora.ai.chat.assistant.presentation.chat.ChatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.android.synthetic.main.activity_chat.*
import kotlinx.android.synthetic.main.view_comment_bar.view.*
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetAddress
import java.net.ServerSocket

class ChatTest : AppTest() {

    private fun shownTexts(chat: ChatActivity): List<String> {
        val list: RecyclerView = chat.rvChat
        // The list is laid out by hand so that its item views exist to be read.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.content).text.toString() }
    }

    @Test
    fun twoMessagesGetRepliesComputedFromTheirTextOnTheChatPath() {
        val chat = openChat()
        chat.send("Hello there")
        waitUntil { chat.rvChat.adapter!!.itemCount == 2 }
        chat.send("What can you do?")
        waitUntil { chat.rvChat.adapter!!.itemCount == 4 }
        assertEquals(listOf("Hello there", "You said: Hello there.", "What can you do?", "You said: What can you do?"), shownTexts(chat))
        val stored = readNode("userData/${FirebaseAuth.getInstance().uid}/messages").children.map { it.getValue(MessageDTO::class.java)!! }
        assertEquals(4, stored.size)
        // Every stored message, from the user or the bot, is expected to carry a non-empty
        // summary.
        assert(stored.all { it.summary!!.isNotEmpty() })
    }

    @Test
    fun theCompletionPathAnswersWhenRemoteConfigSaysSo() {
        FirebaseRemoteConfig.getInstance().setValuesForTest(mapOf("useGPT35Turbo" to false))
        val chat = openChat()
        chat.send("Tell me a story")
        waitUntil { chat.rvChat.adapter!!.itemCount == 2 }
        assertEquals("You said: Tell me a story.", shownTexts(chat)[1])
    }

    @Test
    fun theTypingIndicatorShowsWhileTheModelIsSilentAndAFailedAnswerStoresNoReply() {
        // Port 0 picks a free port; nothing ever accepts on this socket, so the request hangs
        // until the socket closes.
        ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).use { silentModel ->
            System.setProperty("openai.baseUrl", "http://127.0.0.1:${silentModel.localPort}/v1")
            val chat = openChat()
            chat.send("Are you there?")
            waitUntil { chat.typingView.visibility == View.VISIBLE }
            assertEquals(listOf("Are you there?"), shownTexts(chat))
            // Closing the socket makes the pending request fail, which ends the send.
            silentModel.close()
            val sendSpinner = chat.commentBarView.btSend.findViewById<ProgressBar>(com.brarora.mvpkit.R.id.pbLoading)
            waitUntil { sendSpinner.visibility == View.GONE }
            // The wait on the spinner ensures the failure was handled before the database is read.
            assertEquals(1, readNode("userData/${FirebaseAuth.getInstance().uid}/messages").children.count())
        }
    }
}
