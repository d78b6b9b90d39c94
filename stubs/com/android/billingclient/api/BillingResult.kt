// Stand-in for Google Play Billing's BillingResult (com.android.billingclient.api): a response code.
package com.android.billingclient.api

class BillingResult(val responseCode: Int)
