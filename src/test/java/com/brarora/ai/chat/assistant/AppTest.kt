package com.brarora.ai.chat.assistant

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import com.brarora.ai.chat.assistant.presentation.chat.ChatActivity
import com.brarora.ai.chat.assistant.presentation.intro.SplashScreenActivity
import com.brarora.mvpkit.core.util.sharedprefs.SharedPrefsManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.android.synthetic.main.activity_chat.*
import kotlinx.android.synthetic.main.view_comment_bar.view.*
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import openai.standin.OpenAIStandInServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Runs the app on Robolectric from a fresh install, with the stand-ins of stubs/ reset (Robolectric
 * keeps static state between tests) and the OpenAI base URL pointed at the local stand-in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun resetStandIns() {
        System.setProperty("openai.baseUrl", OpenAIStandInServer.start())
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().offlineForTest = false
        FirebaseRemoteConfig.getInstance().setValuesForTest(emptyMap())
        BillingClient.resetForTest()
        InterstitialAd.resetForTest()
    }

    /** Runs the main looper's tasks due within [millis], e.g. debounced clicks. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Idles the main looper until [condition] holds, while background work (Rx io, HTTP) goes on. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(50)
            Thread.sleep(10)
        }
    }

    /** The shown views whose text contains [text]. */
    fun Activity.shown(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    /** Taps the button labelled [label]. */
    fun Activity.tap(label: String) {
        shown(label).filterIsInstance<Button>().single().performClick()
        idle()
    }

    /** Launches the app from its launcher activity once onboarding is done, up to the chat. */
    fun openChat(): ChatActivity = openChatController().get()

    /** Like openChat(), keeping the chat's controller to take it through its lifecycle. */
    fun openChatController(): ActivityController<ChatActivity> {
        SharedPrefsManager().putBoolean("onboardingComplete", true)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle()
        return followController(ChatActivity::class.java).also { chat -> waitUntil { chat.get().loading.visibility == View.GONE } }
    }

    /** Types [text] into the chat's comment bar and taps send. */
    fun ChatActivity.send(text: String) {
        commentBarView.etComment.setText(text)
        commentBarView.btSend.performClick()
    }

    /** Sends [text] and waits for the message and its reply to be listed. */
    fun ChatActivity.sendAndWait(text: String) {
        val count = rvChat.adapter!!.itemCount
        send(text)
        waitUntil { rvChat.adapter!!.itemCount == count + 2 }
    }

    /** The node at [path] of the stand-in database, read as the app's own listeners read it. */
    fun readNode(path: String): DataSnapshot {
        var snapshot: DataSnapshot? = null
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(data: DataSnapshot) { snapshot = data }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        idle()
        return snapshot!!
    }

    /** Starts the activity that the app started last, after checking its class. */
    fun <T : Activity> follow(type: Class<T>): T = followController(type).get()

    fun <T : Activity> followController(type: Class<T>): ActivityController<T> {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }
}
