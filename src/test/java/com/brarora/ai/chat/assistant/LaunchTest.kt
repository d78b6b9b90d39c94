/*
 * Launches SplashScreenActivity under Robolectric to test start-up. A first launch activates the
 * fetched remote config, signs in, counts one app open and goes to onboarding. After Skip, a
 * second launch goes straight to the chat and the open count becomes 2. A failed sign-in keeps the
 * splash open with an error, and Retry then goes on to onboarding.
 */
package com.brarora.ai.chat.assistant

import android.content.Context
import com.brarora.ai.chat.assistant.presentation.chat.ChatActivity
import com.brarora.ai.chat.assistant.presentation.intro.OnboardingActivity
import com.brarora.ai.chat.assistant.presentation.intro.SplashScreenActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LaunchTest : AppTest() {

    /**
     * Reads the launch counter from the "mvpkit" preferences, giving 0 when it was never written.
     */
    private fun openCount() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("mvpkit", Context.MODE_PRIVATE).getInt("appOpenCount", 0)

    @Test
    fun freshLaunchOpensOnboardingThenAfterSkipALaunchOpensTheChat() {
        // With activate = false the value is only fetched, so reading it back at the assertion
        // below shows that the splash activated it.
        FirebaseRemoteConfig.getInstance().setValuesForTest(mapOf("forceUpdateText" to "Fetched"), activate = false)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idle()
        assertEquals("Fetched", FirebaseRemoteConfig.getInstance().getString("forceUpdateText"))
        assertNotNull(FirebaseAuth.getInstance().uid)
        assertEquals(1, openCount())
        val onboarding = follow(OnboardingActivity::class.java)
        assertTrue(splash.isFinishing)

        onboarding.tap("Skip")
        follow(ChatActivity::class.java)

        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle()
        follow(ChatActivity::class.java)
        assertEquals(2, openCount())
    }

    @Test
    fun aFailedSignInShowsTheErrorAndRetryGoesOn() {
        // While offline, the splash starts no activity and shows one error text. It goes on only
        // after Retry.
        FirebaseAuth.getInstance().offlineForTest = true
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idle()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(1, splash.shown("Something went wrong").size)

        FirebaseAuth.getInstance().offlineForTest = false
        splash.tap("Retry")
        follow(OnboardingActivity::class.java)
        assertNotNull(FirebaseAuth.getInstance().uid)
    }
}
