/*
 * Exercises the chat screen's side features through the real UI: copying a reply, the header's
 * options sheet, interstitial ads and in-app review requests counted by remote config, and
 * paywalls shown on opening the chat. chooseOption reaches the sheet by its fragment tag and taps
 * a row by its text. paywallsStarted drains the queue of started activities, so each call counts
 * only the paywalls started since the previous call and discards any other started activities.
 */
package com.brarora.ai.chat.assistant

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brarora.ai.chat.assistant.constants.BillingConstants
import com.brarora.ai.chat.assistant.presentation.chat.ChatActivity
import com.brarora.ai.chat.assistant.presentation.moreoptions.MoreOptionsActivity
import com.brarora.ai.chat.assistant.presentation.paywall.SubscribePayWallActivity
import com.brarora.mvpkit.core.presentation.OptionsBottomSheet
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.android.synthetic.main.activity_chat.*
import kotlinx.android.synthetic.main.view_chat_header.view.*
import kotlinx.android.synthetic.main.view_comment_bar.view.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Copy, the options sheet, ads and prompts of the chat screen. */
class ChatScreenTest : AppTest() {

    /** Opens the options sheet from the header's more button and taps the row showing [text]. */
    private fun ChatActivity.chooseOption(text: Int) {
        header.btMore.performClick()
        idle()
        // The sheet is looked up by a tag equal to OptionsBottomSheet's class name; the call fails
        // if the sheet was not shown.
        val sheet: Fragment = supportFragmentManager.findFragmentByTag(OptionsBottomSheet::class.java.name)!!
        val host = sheet.requireView().findViewById<ViewGroup>(com.brarora.mvpkit.R.id.optionsHost)
        (0 until host.childCount).map { host.getChildAt(it) }
            .single { it.findViewById<TextView>(com.brarora.mvpkit.R.id.text).text == getString(text) }
            .performClick()
        idle()
    }

    /** How many paywalls the app started since the last call. */
    private fun paywallsStarted(): Int = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .count { it.component?.className == SubscribePayWallActivity::class.java.name }

    @Test
    fun copyingABotMessagePutsItsTextOnTheClipboard() {
        val chat = openChat()
        chat.sendAndWait("Hello there")
        // The list must be laid out for its view holders to exist; position 1 is the reply to the
        // first message.
        chat.rvChat.measure(0, 0); chat.rvChat.layout(0, 0, 1080, 5000)
        chat.rvChat.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.copy).performClick()
        val clipboard = chat.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text matches the reply computed from the sent message.
        assertEquals("You said: Hello there.", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theOptionsSheetClearsTheConversationAndOpensMoreOptions() {
        val chat = openChat()
        chat.sendAndWait("Hello there")
        chat.chooseOption(R.string.clear_conversation)
        // Clearing runs asynchronously, so this wait comes before the checks on the empty view and
        // the removed database node.
        waitUntil { chat.rvChat.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, chat.noData.visibility)
        assertNull(readNode("userData/${FirebaseAuth.getInstance().uid}/messages").getValue(Any::class.java))
        chat.chooseOption(R.string.more_options)
        // follow asserts that the started activity is MoreOptionsActivity before starting it.
        follow(MoreOptionsActivity::class.java)
    }

    @Test
    fun nonSubscribersSeeAnInterstitialEveryChatMessageAdCountSends() {
        // With a count of 2, no ad is requested after one send and exactly one after three.
        FirebaseRemoteConfig.getInstance().setValuesForTest(mapOf("chatMessageAdCount" to 2))
        val chat = openChat()
        chat.sendAndWait("One")
        assertEquals(emptyList<String>(), InterstitialAd.loadRequestsForTest)
        chat.sendAndWait("Two")
        chat.sendAndWait("Three")
        // The load request names the chat interstitial unit; subscribing afterwards stops any
        // further requests.
        assertEquals(listOf("stand-in-interstitial-chat"), InterstitialAd.loadRequestsForTest)
        BillingConstants.isSubscribed = true
        chat.sendAndWait("Four")
        assertEquals(1, InterstitialAd.loadRequestsForTest.size)
    }

    @Test
    fun theReviewIsRequestedEveryRatingTickCountSuccessfulSends() {
        // Without the Play Store the request fails at once; the review library logs each request.
        fun reviewRequests() = ShadowLog.getLogsForTag("PlayCore").count { "requestInAppReview" in it.msg }
        // A tick count of 2 makes the second successful send request a review.
        FirebaseRemoteConfig.getInstance().setValuesForTest(mapOf("ratingTickCount" to 2))
        val chat = openChat()
        chat.sendAndWait("One")
        assertEquals(0, reviewRequests())
        chat.sendAndWait("Two")
        // Requests are counted only once the send button's spinner is hidden, after the second
        // reply has been handled.
        waitUntil { chat.commentBarView.btSend.findViewById<View>(com.brarora.mvpkit.R.id.pbLoading).visibility == View.GONE }
        assertEquals(1, reviewRequests())
    }

    @Test
    fun openingTheChatShowsTheAggressivePaywallOnceAndTheRepeatOneEveryTickCount() {
        // The aggressive paywall shows on the first open; the repeat paywall uses its tick count
        // of 2 over the later opens.
        FirebaseRemoteConfig.getInstance().setValuesForTest(
            mapOf("showAggressivePaywall" to true, "showRepeatPaywall" to true, "subscribePaywallTickCount" to 2)
        )
        openChat()
        val shown = mutableListOf(paywallsStarted())
        repeat(3) {
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            shown += paywallsStarted()
        }
        // Opens one to four start 1, 1, 0 and 1 paywalls: the aggressive one on the first open,
        // then the repeat paywall on every other open.
        assertEquals(listOf(1, 1, 0, 1), shown)
        BillingConstants.isSubscribed = true
        Robolectric.buildActivity(ChatActivity::class.java).setup()
        Robolectric.buildActivity(ChatActivity::class.java).setup()
        // A subscriber gets no paywall on either of two further opens.
        assertEquals(0, paywallsStarted())
    }
}
