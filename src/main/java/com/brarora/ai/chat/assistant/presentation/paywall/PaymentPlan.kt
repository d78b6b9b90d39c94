/*
 * Describes one plan shown on the paywall; a null weeklySpend or savingsText leaves that label
 * blank.
 */
package com.brarora.ai.chat.assistant.presentation.paywall

data class PaymentPlan(
    val planId: String,
    val textTop: String,
    val textBottom: String,
    val weeklySpend: String?,
    val savingsText: String?,
    val priceText: String,
    val isSelectedByDefault: Boolean = false
)
