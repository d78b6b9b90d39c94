/*
 * Splash screen that lays out edge to edge and hands startup to SplashScreenPresenter, then acts
 * on the outcome. Onboarding or chat opens and the splash finishes, or a login failure shows a
 * snackbar.
 */
package com.brarora.ai.chat.assistant.presentation.intro

import android.view.WindowManager
import com.brarora.ai.chat.assistant.R
import com.brarora.ai.chat.assistant.presentation.base.AIActivity
import com.brarora.ai.chat.assistant.presentation.chat.ChatActivity
import com.brarora.mvpkit.core.presentation.base.BaseApplication
import com.google.android.material.snackbar.Snackbar

class SplashScreenActivity : AIActivity(R.layout.activity_splash_screen), SplashScreenPresenter.View {

    private val presenter = SplashScreenPresenter()

    override fun setup() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        presenter.load(this)
    }

    override fun onShowOnboarding() {
        BaseApplication.startActivity(OnboardingActivity::class.java)
        finish()
    }

    override fun onShowMain() {
        ChatActivity.newInstance()
        finish()
    }

    override fun onLoginFailed() {
        // The snackbar stays until it is dismissed. Its retry action reruns the whole load,
        // including a fresh remote config fetch, not just the sign-in.
        Snackbar.make(
            findViewById(android.R.id.content),
            com.brarora.mvpkit.R.string.error_generic_subtitle,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(R.string.retry) { presenter.load(this) }
            .show()
    }
}
