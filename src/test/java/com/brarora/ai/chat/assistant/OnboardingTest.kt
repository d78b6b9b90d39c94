/*
 * Walks a fresh install from the splash through the three onboarding slides with Next, Next and
 * Done. It then checks the completion flag in the "mvpkit" preferences and that a later launch
 * skips onboarding and opens the chat.
 */
package com.brarora.ai.chat.assistant

import android.content.Context
import android.widget.Button
import com.brarora.ai.chat.assistant.presentation.chat.ChatActivity
import com.brarora.ai.chat.assistant.presentation.intro.OnboardingActivity
import com.brarora.ai.chat.assistant.presentation.intro.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class OnboardingTest : AppTest() {

    @Test
    fun nextLeadsThroughThreeSlidesToDoneWhichCompletesOnboardingAndOpensTheChat() {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle()
        val onboarding = follow(OnboardingActivity::class.java)
        assertEquals(1, onboarding.shown(onboarding.getString(R.string.onboarding_1_title_1)).size)
        assertTrue(onboarding.shown("Done").isEmpty())

        onboarding.tap("Next")
        assertEquals(1, onboarding.shown(onboarding.getString(R.string.onboarding_2_title_1)).size)
        onboarding.tap("Next")
        assertEquals(1, onboarding.shown(onboarding.getString(R.string.onboarding_3_title_1)).size)
        // On the last slide no Next button is visible; the Button filter ignores any other
        // matching views.
        assertTrue(onboarding.shown("Next").filterIsInstance<Button>().isEmpty())

        onboarding.tap("Done")
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mvpkit", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("onboardingComplete", false))
        assertTrue(onboarding.isFinishing)
        follow(ChatActivity::class.java)

        // Because onboardingComplete is now set, a new launch goes straight to ChatActivity.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle()
        follow(ChatActivity::class.java)
    }
}
