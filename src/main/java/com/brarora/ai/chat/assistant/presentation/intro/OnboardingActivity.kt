/*
 * Shows a three-page onboarding built on AppIntro2, with highlight and secondary indicator colors
 * and immersive mode. Skip and Done both go through onComplete. onComplete stores the
 * onboardingComplete flag that SplashScreenPresenter checks, opens the chat screen and closes this
 * activity.
 */
package com.brarora.ai.chat.assistant.presentation.intro

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brarora.ai.chat.assistant.R
import com.brarora.ai.chat.assistant.presentation.chat.ChatActivity
import com.brarora.mvpkit.core.presentation.base.BaseApplication
import com.brarora.mvpkit.core.util.sharedprefs.SharedPrefsManager
import com.github.appintro.AppIntro2

class OnboardingActivity : AppIntro2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setIndicatorColor(
            selectedIndicatorColor = BaseApplication.getColor(R.color.highlight),
            unselectedIndicatorColor = BaseApplication.getColor(R.color.secondary)
        )

        setImmersiveMode()

        addSlide(Fragment(R.layout.onboarding_1))
        addSlide(Fragment(R.layout.onboarding_2))
        addSlide(Fragment(R.layout.onboarding_3))
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        onComplete()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        onComplete()
    }

    private fun onComplete() {
        // The flag is written before navigating, so the next splash check routes straight to the
        // chat screen.
        SharedPrefsManager().putBoolean("onboardingComplete", true)
        ChatActivity.newInstance()
        finish()
    }
}
