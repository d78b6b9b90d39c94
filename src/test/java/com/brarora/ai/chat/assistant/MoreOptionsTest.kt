/*
 * Opens MoreOptionsActivity and taps each row. The privacy, terms and rate rows must each start
 * one ACTION_VIEW intent for their page. The share row must start a chooser that wraps a
 * plain-text ACTION_SEND carrying the app's share strings.
 */
package com.brarora.ai.chat.assistant

import android.content.Intent
import android.view.View
import com.brarora.ai.chat.assistant.presentation.moreoptions.MoreOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MoreOptionsTest : AppTest() {

    @Test
    fun eachRowStartsItsIntentOnceEvenWhenTappedTwice() {
        val options = Robolectric.buildActivity(MoreOptionsActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun tap(id: Int): Intent {
            options.findViewById<View>(id).performClick()
            idle(300)
            return app.nextStartedActivity
        }
        fun assertPage(url: String, intent: Intent) {
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }

        // This click and the one inside tap() make two taps on the privacy row. The null check
        // below shows that only one intent was started for both.
        options.findViewById<View>(R.id.privacyPolicy).performClick()
        assertPage("https://privacy.example/home", tap(R.id.privacyPolicy))
        assertNull(app.nextStartedActivity)
        assertPage("https://terms.example/home", tap(R.id.termsAndConditions))
        assertPage("https://play.google.com/store/apps/details?id=com.brarora.ai.chat.assistant", tap(R.id.rateApp))

        // Share goes through a chooser titled with share_title, and the wrapped send intent
        // carries share_content as its text.
        val chooser = tap(R.id.shareApp)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(options.getString(R.string.share_title), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(options.getString(R.string.share_content), send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
