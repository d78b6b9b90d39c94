/*
 * Shows a subscription paywall with weekly, monthly and yearly plans and starts a purchase of the
 * chosen plan. setupViews puts the purchase button into a loading state and links plan selection
 * to the button's label. Once billing is ready, onBillingInitialised fetches the subscription
 * details and builds one PaymentPlan per period, with a per-week price and a savings percentage.
 * It then passes the plans to PaymentPlanView on the UI thread and ends the loading state. The
 * source given to newInstance travels as an intent extra, and buy logs it with the purchase tap.
 */
package com.brarora.ai.chat.assistant.presentation.paywall

import android.content.Intent
import android.view.WindowManager
import android.widget.ImageView
import com.android.billingclient.api.BillingClient
import com.brarora.ai.chat.assistant.R
import com.brarora.ai.chat.assistant.constants.BillingConstants
import com.brarora.ai.chat.assistant.domain.model.StoreProduct
import com.brarora.mvpkit.core.presentation.base.BaseApplication
import com.brarora.mvpkit.core.presentation.view.LoadingButtonView
import com.brarora.mvpkit.core.util.analytics.AnalyticsManager
import com.brarora.mvpkit.core.util.remoteconfig.RemoteConfigManager
import com.brarora.mvpkit.core.util.tools.Alerts
import com.brarora.mvpkit.core.util.tools.debounce
import com.brarora.mvpkit.core.util.tools.parseMicros
import com.brarora.mvpkit.core.util.tools.parseMicrosToPrice
import java.math.BigDecimal

class SubscribePayWallActivity : PayWallActivity(R.layout.activity_subscribe_paywall) {

    companion object {
        private const val KEY_SOURCE = "character-source"

        /**
         * Starts the activity through BaseApplication rather than returning an intent, so callers
         * only supply the source string that getSource later reads.
         */
        fun newInstance(characterSource: String) {
            BaseApplication.startActivity(Intent(BaseApplication.appContext, SubscribePayWallActivity::class.java).apply {
                putExtra(KEY_SOURCE, characterSource)
            })
        }
    }

    private val analyticsManager = AnalyticsManager.getDefault()
    private val remoteConfigManager = RemoteConfigManager.getDefault()

    override fun setup() {
        super.setup()
        with(window) {
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
        }
    }

    override fun setupViews() {
        super.setupViews()
        // The loading state is cleared only at the end of the pricing callback, after the plans
        // have been set.
        findViewById<LoadingButtonView>(R.id.btPurchase).setLoading(true)
        // Each selection swaps the button label for a remote config string keyed by plan id; any
        // other id falls back to the bundled subscribe_cta resource.
        findViewById<PaymentPlanView>(R.id.paymentPlans).onPlanSelected = {
            findViewById<LoadingButtonView>(R.id.btPurchase).setText(when (it.planId) {
                "subscription_ai_assistant_week" -> remoteConfigManager.getString("string_subscribe_week")
                "subscription_ai_assistant_month" -> remoteConfigManager.getString("string_subscribe_month")
                "subscription_ai_assistant_year" -> remoteConfigManager.getString("string_subscribe_year")
                else -> BaseApplication.getString(R.string.subscribe_cta)
            })
        }
    }

    override fun onBillingInitialised(billingClient: BillingClient) {
        super.onBillingInitialised(billingClient)
        // The callback may run off the main thread, which is why the view changes below go through
        // runOnUiThread.
        fetchSubscriptionDetails(BillingConstants.subscriptionPurchaseIds.map { StoreProduct.Subscription(it) }) { prices ->
            if (prices.isEmpty()) {
                // After this banner the button stays in its loading state, because nothing below
                // runs.
                Alerts.showErrorBanner(this, message = "Something went wrong, please try again")
                return@fetchSubscriptionDetails
            }

            // If any of the three products is absent from the result, the callback returns without
            // a message and the button keeps loading.
            val weeklyPricing = prices.firstOrNull { it.productId == "subscription_ai_assistant_week" }
                ?.let { extractSubscriptionDetails(it) }
                ?: return@fetchSubscriptionDetails
            val monthlyPricing = prices.firstOrNull { it.productId == "subscription_ai_assistant_month" }
                ?.let { extractSubscriptionDetails(it) }
                ?: return@fetchSubscriptionDetails
            val yearlyPricing = prices.firstOrNull { it.productId == "subscription_ai_assistant_year" }
                ?.let { extractSubscriptionDetails(it) }
                ?: return@fetchSubscriptionDetails

            // Savings in percent compared to paying the weekly price for the same period
            val monthlySaving = (BigDecimal(100) - (BigDecimal(100.0) *
                    (BigDecimal(monthlyPricing.priceAmountMicros.parseMicros()) /
                            BigDecimal(weeklyPricing.priceAmountMicros.parseMicros() * 4))))
                .setScale(0, BigDecimal.ROUND_HALF_EVEN)
            // Each period is priced in weeks of four per month, so a year counts as 48 weeks. With
            // a weekly price of 5 and a monthly price of 15, the monthly saving is 100 - 100 * 15
            // / 20 = 25. With a yearly price of 60, the yearly saving is 100 - 100 * 60 / 240 =
            // 75.
            val yearlySaving = (BigDecimal(100) - (BigDecimal(100.0) *
                    (BigDecimal(yearlyPricing.priceAmountMicros.parseMicros()) /
                            BigDecimal(weeklyPricing.priceAmountMicros.parseMicros() * 12 * 4))))
                .setScale(0, BigDecimal.ROUND_HALF_EVEN)

            // The plans are listed week, month, year, and each default selection comes from its
            // own remote config flag. The weekly plan has no savings text. Per-week spend divides
            // the period price by 4 for the month and by 48 for the year, so 60,000,000 yearly
            // micros become 1,250,000 micros a week.
            val list = listOf(
                // WEEKLY
                PaymentPlan(
                    planId = "subscription_ai_assistant_week",
                    textTop = remoteConfigManager.getString("string_subscribePlan_week_top"),
                    textBottom = remoteConfigManager.getString("string_subscribePlan_week_bot"),
                    weeklySpend = weeklyPricing.priceAmountMicros.parseMicrosToPrice(weeklyPricing.priceCurrencyCode),
                    savingsText = null,
                    priceText = weeklyPricing.formattedPrice,
                    isSelectedByDefault = remoteConfigManager.getBoolean("subscriptionPreselect_week")
                ),
                // MONTHLY
                PaymentPlan(
                    planId = "subscription_ai_assistant_month",
                    textTop = remoteConfigManager.getString("string_subscribePlan_month_top"),
                    textBottom = remoteConfigManager.getString("string_subscribePlan_month_bot"),
                    weeklySpend = (monthlyPricing.priceAmountMicros / 4)
                        .parseMicrosToPrice(monthlyPricing.priceCurrencyCode),
                    savingsText = "Save $monthlySaving%",
                    priceText = monthlyPricing.formattedPrice,
                    isSelectedByDefault = remoteConfigManager.getBoolean("subscriptionPreselect_month")
                ),
                // ANNUALLY
                PaymentPlan(
                    planId = "subscription_ai_assistant_year",
                    textTop = remoteConfigManager.getString("string_subscribePlan_year_top"),
                    textBottom = remoteConfigManager.getString("string_subscribePlan_year_bot"),
                    weeklySpend = (yearlyPricing.priceAmountMicros / 4 / 12)
                        .parseMicrosToPrice(yearlyPricing.priceCurrencyCode),
                    savingsText = "Save $yearlySaving%",
                    priceText = yearlyPricing.formattedPrice,
                    isSelectedByDefault = remoteConfigManager.getBoolean("subscriptionPreselect_year")
                )
            )

            runOnUiThread {
                findViewById<PaymentPlanView>(R.id.paymentPlans).setPlans(list)
                findViewById<LoadingButtonView>(R.id.btPurchase).setLoading(false)
            }
        }
    }

    override fun attachListeners() {
        super.attachListeners()
        findViewById<LoadingButtonView>(R.id.btPurchase).setOnClickListener {
            debounce { buy() }
        }

        findViewById<ImageView>(R.id.btClose).setOnClickListener {
            finish()
        }
    }

    private fun buy() {
        // A missing source extra is logged as an empty string.
        analyticsManager.logEvent("purchaseTap", "source" to getSource())
        purchase(StoreProduct.Subscription(
            try {
                // If reading the selected plan throws, the purchase falls back to the yearly
                // subscription id.
                findViewById<PaymentPlanView>(R.id.paymentPlans).selectedPlan.planId
            } catch (e: Exception) {
                "subscription_ai_assistant_year"
            }
        ))
    }

    private fun getSource(): String {
        return intent.getStringExtra(KEY_SOURCE).orEmpty()
    }
}
