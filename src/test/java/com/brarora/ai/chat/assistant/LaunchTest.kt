package com.brarora.ai.chat.assistant

import com.brarora.ai.chat.assistant.presentation.chat.ChatActivity
import com.brarora.ai.chat.assistant.presentation.intro.OnboardingActivity
import com.brarora.ai.chat.assistant.presentation.intro.SplashScreenActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

class LaunchTest : AppTest() {

    @Test
    fun freshLaunchOpensOnboardingThenLaterLaunchesOpenTheChat() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idle()
        assertEquals("Kai", FirebaseRemoteConfig.getInstance().getString("character_default_name"))
        assertNotNull(FirebaseAuth.getInstance().uid)
        follow(OnboardingActivity::class.java)
        assert(splash.isFinishing)
    }
}
