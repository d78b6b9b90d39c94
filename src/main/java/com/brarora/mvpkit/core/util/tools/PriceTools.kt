package com.brarora.mvpkit.core.util.tools

import java.text.NumberFormat
import java.util.Currency

/**
 * Store prices come in micros: 1_990_000 is 1.99.
 */
fun Long.parseMicros(): Double = this / 1_000_000.0

/**
 * The price formatted in the default locale with the given ISO 4217 currency.
 */
fun Long.parseMicrosToPrice(currencyCode: String): String =
    NumberFormat.getCurrencyInstance()
        .apply { currency = Currency.getInstance(currencyCode) }
        .format(parseMicros())
