/*
 * Holds the subscription product IDs and a locally stored subscription flag, and gates features
 * behind the paywall. The flag lives in shared preferences under the isPro key, so payWall acts on
 * whatever was last written to isSubscribed.
 */
package com.brarora.ai.chat.assistant.constants

import com.brarora.ai.chat.assistant.presentation.paywall.SubscribePayWallActivity
import com.brarora.mvpkit.core.util.analytics.AnalyticsManager
import com.brarora.mvpkit.core.util.sharedprefs.SharedPrefsManager
import com.brarora.mvpkit.core.util.tools.debounce

object BillingConstants {

    /**
     * Lazy, so the preferences manager is only created when isSubscribed is first read or written.
     */
    private val sharedPrefsManager by lazy { SharedPrefsManager() }

    const val SUBSCRIPTION_WEEK = "subscription_ai_assistant_week"
    const val SUBSCRIPTION_MONTH = "subscription_ai_assistant_month"
    const val SUBSCRIPTION_YEAR = "subscription_ai_assistant_year"

    /**
     * Lists the three subscription IDs in week, month, year order.
     */
    val subscriptionPurchaseIds = listOf(
        SUBSCRIPTION_WEEK,
        SUBSCRIPTION_MONTH,
        SUBSCRIPTION_YEAR
    )

    var isSubscribed: Boolean
        get() = sharedPrefsManager.getBoolean("isPro", false)
        set(isPro) {
            sharedPrefsManager.putBoolean("isPro", isPro)
        }

    // Runs the block for subscribers, otherwise opens the paywall
    fun payWall(source: String, block: () -> Unit = {}) {
        // The whole check is wrapped in debounce. Non-subscribers get an analytics event tagged
        // with the source, and the paywall opens with that same source instead of block running.
        debounce {
            if (!isSubscribed) {
                AnalyticsManager.getDefault().logEvent(
                    "billingRequested",
                    "source" to source
                )
                SubscribePayWallActivity.newInstance(source)
            } else {
                block()
            }
        }
    }

}
