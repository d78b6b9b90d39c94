package com.brarora.ai.chat.assistant.presentation.paywall

import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.brarora.ai.chat.assistant.constants.BillingConstants
import com.brarora.ai.chat.assistant.domain.model.StoreProduct
import com.brarora.ai.chat.assistant.presentation.base.AIActivity

/**
 * Paywall base over Google Play Billing. The billing client is opened once the views exist and
 * onBillingInitialised runs when it is connected. A purchase the store reports as completed is the
 * only thing that sets the subscription.
 */
abstract class PayWallActivity(layoutRes: Int) : AIActivity(layoutRes) {

    private lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingClient = BillingClient.newBuilder(this)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                    purchases.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                ) {
                    BillingConstants.isSubscribed = true
                    finish()
                }
            }
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onBillingInitialised(billingClient)
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    override fun onDestroy() {
        billingClient.endConnection()
        super.onDestroy()
    }

    open fun onBillingInitialised(billingClient: BillingClient) {}

    /**
     * Gives the store's details of the given subscriptions, or an empty list when the store has
     * none of them or answers with an error.
     */
    fun fetchSubscriptionDetails(products: List<StoreProduct>, onResult: (List<ProductDetails>) -> Unit) {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it.productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            })
            .build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetails ->
            onResult(if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) productDetails else emptyList())
        }
    }

    /**
     * The first pricing phase of the subscription's first offer.
     */
    fun extractSubscriptionDetails(details: ProductDetails): ProductDetails.PricingPhase =
        details.subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.first()

    /**
     * Starts the store's billing flow for the product's first offer. Does nothing when the store
     * doesn't know the product.
     */
    fun purchase(product: StoreProduct) {
        fetchSubscriptionDetails(listOf(product)) { productDetails ->
            val details = productDetails.firstOrNull() ?: return@fetchSubscriptionDetails
            billingClient.launchBillingFlow(
                this,
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(details)
                            .setOfferToken(details.subscriptionOfferDetails!!.first().offerToken)
                            .build()
                    ))
                    .build()
            )
        }
    }
}
