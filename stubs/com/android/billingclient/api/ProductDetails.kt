// Stand-in for Google Play Billing's ProductDetails (com.android.billingclient.api): a store product
// with its subscription offers and their pricing phases, as read from play-store-catalogue.json.
package com.android.billingclient.api

class ProductDetails(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?
) {

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val priceAmountMicros: Long, val priceCurrencyCode: String, val formattedPrice: String)
}
