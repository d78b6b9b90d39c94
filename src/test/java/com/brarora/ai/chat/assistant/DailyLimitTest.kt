/*
 * Drives the chat screen under Robolectric to test the daily message allowance. The limit and the
 * counter's show threshold come from remote config, and each reply reads "You said: …". Once no
 * messages are left, a send opens the paywall and stores nothing. A subscriber gets a longer
 * input, no counter and no limit. The last test fixes Joda time near midnight to show that the
 * cached count starts again on a new day.
 */
package com.brarora.ai.chat.assistant

import android.view.View
import com.brarora.ai.chat.assistant.cache.DailyMessageLimitCache
import com.brarora.ai.chat.assistant.constants.BillingConstants
import com.brarora.ai.chat.assistant.data.dto.MessageDTO
import com.brarora.ai.chat.assistant.presentation.chat.ChatActivity
import com.brarora.ai.chat.assistant.presentation.paywall.SubscribePayWallActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.android.synthetic.main.activity_chat.*
import kotlinx.android.synthetic.main.view_chat_header.view.*
import kotlinx.android.synthetic.main.view_comment_bar.view.*
import kotlinx.android.synthetic.main.view_daily_messsage_limit.view.*
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DailyLimitTest : AppTest() {

    @Test
    fun theCounterShowsUnderTheThresholdAndAtZeroASendOpensThePaywallInstead() {
        // With a limit of 2 and a threshold of 0.5, the counter stays hidden at 2 messages left
        // and appears at 1 left, as the assertions below check.
        FirebaseRemoteConfig.getInstance().setValuesForTest(mapOf("dailyMessageLimit" to 2, "messageLimitPercentageShowThreshold" to 0.5))
        val chat = openChat()
        val counter = chat.header.messageLimits
        assertEquals(View.GONE, counter.visibility)
        // Typing 300 characters keeps only 100, which is the input cap for a non-subscriber.
        chat.commentBarView.etComment.setText("x".repeat(300))
        assertEquals(100, chat.commentBarView.etComment.length())
        // A whitespace-only send opens no screen. The final item count of 4 shows it added no
        // message either.
        chat.send("   ")
        idle(400)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        chat.sendAndWait("One")
        assertEquals(View.VISIBLE, counter.visibility)
        assertEquals("1 message left", counter.messagesCount.text.toString())
        chat.sendAndWait("Two")
        assertEquals("0 messages left", counter.messagesCount.text.toString())

        // At 0 messages left, a send starts the paywall with the source extra
        // "daily-limit:default" instead of sending the message.
        chat.send("Three")
        idle(400)
        val paywall = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SubscribePayWallActivity::class.java.name, paywall?.component?.className)
        assertEquals("daily-limit:default", paywall?.getStringExtra("character-source"))
        // The stored messages hold both sent texts and both replies but not "Three", so the
        // blocked send left nothing in the database.
        val stored = readNode("userData/${FirebaseAuth.getInstance().uid}/messages").children.map { it.getValue(MessageDTO::class.java)!!.content }
        assertEquals(setOf("One", "You said: One.", "Two", "You said: Two."), stored.toSet())
        assertEquals(4, chat.rvChat.adapter!!.itemCount)
    }

    @Test
    fun subscribersGetLongerMessagesNoCounterAndNoDailyLimit() {
        FirebaseRemoteConfig.getInstance().setValuesForTest(mapOf("dailyMessageLimit" to 1, "messageLimitPercentageShowThreshold" to 1.0))
        BillingConstants.isSubscribed = true
        val chat = openChat()
        chat.commentBarView.etComment.setText("x".repeat(300))
        assertEquals(250, chat.commentBarView.etComment.length())
        chat.sendAndWait("One")
        chat.sendAndWait("Two")
        assertEquals(View.GONE, chat.header.messageLimits.visibility)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun todaysCountStartsFromTheLimitAndANewDayStartsAfresh() {
        // 23:00 plus two hours is 01:00 the next day, so the second fixed time crosses midnight.
        val lateEvening = DateTime.now().withTime(23, 0, 0, 0)
        try {
            DateTimeUtils.setCurrentMillisFixed(lateEvening.millis)
            DailyMessageLimitCache().decreaseMessageCount()
            DailyMessageLimitCache().decreaseMessageCount()
            // Two decrements from a fresh count of 10 leave 8. After midnight the count starts
            // again from 10.
            assertEquals(8, DailyMessageLimitCache().getMessagesLeftToday())
            DateTimeUtils.setCurrentMillisFixed(lateEvening.plusHours(2).millis)
            assertEquals(10, DailyMessageLimitCache().getMessagesLeftToday())
            DailyMessageLimitCache().decreaseMessageCount()
            assertEquals(9, DailyMessageLimitCache().getMessagesLeftToday())
        } finally {
            // Restores the system clock even when an assertion fails, so later tests do not run at
            // the fixed time.
            DateTimeUtils.setCurrentMillisSystem()
        }
    }
}
