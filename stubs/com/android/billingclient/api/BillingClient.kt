// Stand-in for Google Play Billing's BillingClient (com.android.billingclient.api): no store can be had
// here. Product details come from the catalogue in play-store-catalogue.json, every purchase answers
// unpaid, and only a test's own call (reportPurchaseForTest) makes the store report a completed purchase.
// Callbacks are posted to the main looper, as the real client delivers them asynchronously.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(checkNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    /** Connects at once: the client becomes live and the listener gets OK. */
    fun startConnection(listener: BillingClientStateListener) {
        liveClients += this
        post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        liveClients -= this
    }

    /** Answers OK with the catalogue's products whose id and type were asked for. */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = catalogue().filter { details ->
            params.productList.any { it.productId == details.productId && it.productType == details.productType }
        }
        post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), found) }
    }

    /** The flow starts, but nobody pays: the purchases listener gets USER_CANCELED and no purchase. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        launchedFlows += params.productDetailsParamsList.map { it.productDetails.productId }
        post { listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null) }
        return BillingResult(BillingResponseCode.OK)
    }

    companion object {
        private const val CATALOGUE = "/play-store-catalogue.json"

        private val liveClients = linkedSetOf<BillingClient>()
        private val launchedFlows = mutableListOf<String>()
        private var catalogue: List<ProductDetails>? = null

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** TEST ONLY: product ids of every billing flow launched since the last reset, in order. */
        @JvmStatic
        val launchedFlowsForTest: List<String>
            get() = launchedFlows.toList()

        /**
         * TEST ONLY: the store reports a completed purchase of [productId]: every live client's
         * purchases listener gets OK with a PURCHASED purchase of it (posted to the main looper).
         */
        @JvmStatic
        fun reportPurchaseForTest(productId: String) {
            liveClients.toList().forEach { client ->
                post {
                    client.listener.onPurchasesUpdated(
                        BillingResult(BillingResponseCode.OK),
                        listOf(Purchase(listOf(productId), Purchase.PurchaseState.PURCHASED))
                    )
                }
            }
        }

        /** TEST ONLY: replaces the store's catalogue (e.g. emptyList() for a store with no products). */
        @JvmStatic
        fun setCatalogueForTest(products: List<ProductDetails>) {
            catalogue = products
        }

        /** TEST ONLY: forgets live clients and launched flows and restores the data file's catalogue. */
        @JvmStatic
        fun resetForTest() {
            liveClients.clear()
            launchedFlows.clear()
            catalogue = null
        }

        private fun post(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post(block)
        }

        private fun catalogue() = catalogue ?: loadCatalogue().also { catalogue = it }

        private fun loadCatalogue(): List<ProductDetails> {
            val text = BillingClient::class.java.getResourceAsStream(CATALOGUE)!!.bufferedReader().use { it.readText() }
            val products = JSONObject(text).getJSONArray("products")
            return (0 until products.length()).map { i ->
                val product = products.getJSONObject(i)
                val offers = product.getJSONArray("offers")
                ProductDetails(
                    productId = product.getString("productId"),
                    productType = product.getString("productType"),
                    subscriptionOfferDetails = (0 until offers.length()).map { j ->
                        val offer = offers.getJSONObject(j)
                        val phases = offer.getJSONArray("pricingPhases")
                        ProductDetails.SubscriptionOfferDetails(
                            offerToken = offer.getString("offerToken"),
                            pricingPhases = ProductDetails.PricingPhases((0 until phases.length()).map { k ->
                                val phase = phases.getJSONObject(k)
                                ProductDetails.PricingPhase(
                                    priceAmountMicros = phase.getLong("priceAmountMicros"),
                                    priceCurrencyCode = phase.getString("priceCurrencyCode"),
                                    formattedPrice = phase.getString("formattedPrice")
                                )
                            })
                        )
                    }
                )
            }
        }
    }
}
