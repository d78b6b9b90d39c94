// Stand-in for Google Play Billing's Purchase (com.android.billingclient.api): the products bought and
// the purchase's state.
package com.android.billingclient.api

class Purchase(val products: List<String>, val purchaseState: Int) {

    object PurchaseState {
        const val PURCHASED = 1
    }
}
