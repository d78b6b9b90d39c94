package com.brarora.ai.chat.assistant

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.brarora.ai.chat.assistant.presentation.chat.ChatActivity
import kotlinx.android.synthetic.main.activity_chat.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android would (the manifest's launcher activity, with AIApplication) on the
 * stand-ins and prints each screen it reaches: a fresh install goes through onboarding (Next, Next,
 * Done), then the app is launched again. Each text of -Dsay="first|second" is typed into the chat.
 * Not part of the test suite: run it with `mvn -B test -Dtest=StartApp`.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        println("== Fresh install")
        launch()
        println("== Launched again, onboarding done")
        val chat = launch() as ChatActivity
        System.getProperty("say").orEmpty().split("|").filter { it.isNotBlank() }.forEach { text ->
            val count = chat.rvChat.adapter!!.itemCount
            println("You type: $text")
            chat.send(text)
            waitUntil { chat.rvChat.adapter!!.itemCount >= count + 2 }
            chat.rvChat.run { measure(0, 0); layout(0, 0, 1080, 20_000) }
            val reply = chat.rvChat.getChildAt(chat.rvChat.childCount - 1).findViewById<TextView>(R.id.content)
            println("Reply: ${reply.text}")
        }
    }

    /** Opens the launcher activity and follows every screen it starts; returns the last one. */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        lateinit var screen: Activity
        while (intent != null) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            screen = Robolectric.buildActivity(type, intent).setup().get()
            println("Screen: ${type.simpleName}")
            idle(500)
            if (screen.javaClass.simpleName == "OnboardingActivity") {
                listOf("Next", "Next", "Done").forEach { label ->
                    println("  tap $label")
                    screen.tap(label)
                }
            }
            intent = shadowOf(app).nextStartedActivity
        }
        return screen
    }
}
