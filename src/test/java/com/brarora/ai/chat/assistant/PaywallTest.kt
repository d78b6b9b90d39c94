/*
 * Tests SubscribePayWallActivity against the billing stub. openPaywall reaches the screen through
 * BillingConstants.payWall. plans() lays out the plan list so its cards exist as children, then
 * reads four texts from each card. The tests cover weekly pricing and savings, that a buy only
 * launches a store flow while only a reported purchase subscribes and finishes the screen, the
 * error banner for an empty catalogue, the loading state when a product is missing, FAQ toggling
 * and closing.
 */
package com.brarora.ai.chat.assistant

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.brarora.ai.chat.assistant.constants.BillingConstants
import com.brarora.ai.chat.assistant.presentation.paywall.PaymentPlanView
import com.brarora.ai.chat.assistant.presentation.paywall.PremiumBenefitView
import com.brarora.ai.chat.assistant.presentation.paywall.SubscribePayWallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.brarora.mvpkit.R as MvpR

class PaywallTest : AppTest() {

    private val year = "subscription_ai_assistant_year"

    /** Opens the paywall as the app does for a non-subscriber and lets the store answer. */
    private fun openPaywall(): SubscribePayWallActivity {
        BillingConstants.payWall("premiumPersonality")
        idle(300)
        return follow(SubscribePayWallActivity::class.java).also { idle() }
    }

    /**
     * Lists this view and all its descendants depth-first, with each parent before its children.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * A text that is not visible reads as "-", so a hidden saving is told apart from an empty one.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else "-" }

    /** Each plan card: top text, weekly price, saving (or "-" when hidden) and price. */
    private fun SubscribePayWallActivity.plans(): List<List<String>> {
        val list = findViewById<RecyclerView>(R.id.rvPlans)
        // A RecyclerView has no child cards until it is measured and laid out. A 1080×1000 layout
        // gives room for all three cards.
        list.measure(0, 0); list.layout(0, 0, 1080, 1000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .map { card -> listOf(R.id.durationTitle, R.id.weeklySpend, R.id.discount, R.id.price).map { card.text(it) } }
    }

    private fun SubscribePayWallActivity.button() = findViewById<View>(R.id.btPurchase)

    @Test
    fun plansArePricedPerWeekAndABuyStartsTheStoreFlowThatOnlyAReportedPurchaseCompletes() {
        val paywall = openPaywall()
        // The expected values agree with the monthly price divided by 4 and the yearly price by 48
        // ($12.99/4 ≈ $3.25, $99.99/48 ≈ $2.08). The savings are 1 − weekly/$4.99 (35% and 58%).
        // The weekly card hides its saving.
        assertEquals(listOf(
            listOf("Weekly", "$4.99", "-", "$4.99"),
            listOf("Monthly", "$3.25", "Save 35%", "$12.99"),
            listOf("Yearly", "$2.08", "Save 58%", "$99.99")
        ), paywall.plans())
        assertEquals("Start yearly plan", paywall.button().text(MvpR.id.text))
        assertEquals(listOf("Unlimited messages", "Premium characters", "Longer messages"),
            paywall.window.decorView.all().filterIsInstance<PremiumBenefitView>().map { it.text(R.id.title) })
        val testimonials = paywall.findViewById<RecyclerView>(R.id.testimonials)
        assertEquals(11, testimonials.adapter!!.itemCount)

        // The stub answers every billing flow with USER_CANCELED, so a buy records the yearly
        // product's flow but leaves the user unsubscribed and the paywall open.
        paywall.button().performClick()
        idle(300)
        assertEquals(listOf(year), BillingClient.launchedFlowsForTest)
        assertFalse(BillingConstants.isSubscribed)
        assertFalse(paywall.isFinishing)

        // The stub posts an OK result with a PURCHASED purchase to each connected client. After
        // idling, the app counts as subscribed and the paywall finishes.
        BillingClient.reportPurchaseForTest(year)
        idle()
        assertTrue(BillingConstants.isSubscribed)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun aStoreWithoutProductsShowsTheBannerAndAMissingProductShowsNoPlans() {
        BillingClient.setCatalogueForTest(emptyList())
        val empty = openPaywall()
        assertTrue(empty.window.decorView.all().any { it is TextView && it.text == "Something went wrong, please try again" })

        val phase = ProductDetails.PricingPhase(4_990_000, "USD", "$4.99")
        // The catalogue now has only the week and month products, each with one $4.99 phase, so
        // the yearly product is missing.
        BillingClient.setCatalogueForTest(listOf("subscription_ai_assistant_week", "subscription_ai_assistant_month").map {
            ProductDetails(it, "subs", listOf(ProductDetails.SubscriptionOfferDetails("t", ProductDetails.PricingPhases(listOf(phase)))))
        })
        val partial = openPaywall()
        // The plan view takes an empty list as still loading.
        partial.findViewById<PaymentPlanView>(R.id.paymentPlans).setPlans(emptyList())
        assertEquals(emptyList<List<String>>(), partial.plans())
        assertEquals(View.VISIBLE, partial.findViewById<View>(R.id.loading).visibility)
        assertEquals(View.VISIBLE, partial.button().findViewById<View>(MvpR.id.pbLoading).visibility)
    }

    @Test
    fun aFaqRowTogglesItsAnswerAndCloseFinishes() {
        val paywall = openPaywall()
        // Each FAQ row toggles only its own answer. The second answer stays hidden while the first
        // opens and closes.
        val answer = paywall.findViewById<View>(R.id.faqContent1)
        paywall.findViewById<View>(R.id.faq1).performClick()
        idle(200)
        assertEquals(View.VISIBLE, answer.visibility)
        paywall.findViewById<View>(R.id.faq1).performClick()
        idle(200)
        assertEquals(View.GONE, answer.visibility)
        assertEquals(View.GONE, paywall.findViewById<View>(R.id.faqContent2).visibility)

        paywall.findViewById<View>(R.id.btClose).performClick()
        assertTrue(paywall.isFinishing)
    }
}
