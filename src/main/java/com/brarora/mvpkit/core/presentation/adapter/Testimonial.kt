package com.brarora.mvpkit.core.presentation.adapter

import androidx.annotation.StringRes

/**
 * A user review: its text as a string resource and a rating out of five.
 */
data class Testimonial(
    val name: String?,
    val imageUrl: String?,
    @StringRes val contentRes: Int,
    val rating: Int
)
