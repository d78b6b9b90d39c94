/*
 * Drives app startup in three steps: a remote config fetch, then an anonymous Firebase sign-in
 * when the user repository reports no login, then a choice between onboarding and main based on a
 * stored flag. Each step continues inside the previous one's completion callback, so the view is
 * called back asynchronously. Constructing the presenter also bumps the analytics open count,
 * session id and swipe id, so every new instance counts as an app open.
 */
package com.brarora.ai.chat.assistant.presentation.intro

import com.brarora.ai.chat.assistant.data.repository.DefaultUserRepository
import com.brarora.ai.chat.assistant.domain.repository.UserRepository
import com.brarora.mvpkit.core.util.sharedprefs.SharedPrefsManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class SplashScreenPresenter(private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(),
                            private val sharedPrefsManager: SharedPrefsManager = SharedPrefsManager(),
                            private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance(),
                            private val userRepository: UserRepository = DefaultUserRepository()) {

    init {
        sharedPrefsManager.analytics.apply {
            incrementAppOpenCount()
            updateSessionId()
        }

        sharedPrefsManager.app.apply {
            updateSwipeId()
        }
    }

    /************************************************************************
     * Class functionality
     ************************************************************************/
    fun load(view: View) {
        // The login step waits for the config fetch but proceeds whether or not the fetch
        // succeeded, because the completion listener ignores the task result.
        fetchRemoteConfig {
            performLogIn(view) {
                if (isOnboardingComplete()) {
                    view.onShowMain()
                } else {
                    view.onShowOnboarding()
                }
            }
        }
    }

    private fun fetchRemoteConfig(proceed: () -> Unit) {
        // A zero minimum fetch interval lets every load go to the server instead of reusing a
        // recently fetched config.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { proceed() }
    }

    private fun performLogIn(view: View, proceed: () -> Unit) {
        if (userRepository.isLoggedIn()) {
            proceed()
        } else {
            firebaseAuth.signInAnonymously()
                .addOnCompleteListener {
                    // When anonymous sign-in fails, neither route is taken and the view offers a
                    // retry.
                    if (!it.isSuccessful) {
                        view.onLoginFailed()
                        return@addOnCompleteListener
                    }

                    proceed()
                }
        }
    }

    /**
     * The default is false, so a fresh install or cleared preferences routes to onboarding.
     */
    private fun isOnboardingComplete() = sharedPrefsManager.getBoolean("onboardingComplete", false)

    /************************************************************************
     * Navigation
     ************************************************************************/
    interface View {
        fun onShowOnboarding()
        fun onShowMain()
        fun onLoginFailed()
    }
}
