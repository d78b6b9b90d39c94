/*
 * Store products by id, as subscriptions or one-time purchases.
 */
package com.brarora.ai.chat.assistant.domain.model

sealed class StoreProduct(val productId: String) {
    class Subscription(productId: String) : StoreProduct(productId)
    class OneTimePurchase(productId: String) : StoreProduct(productId)
}
