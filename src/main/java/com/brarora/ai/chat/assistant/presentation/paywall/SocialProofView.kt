/*
 * Shows a fixed, horizontally scrolling list of testimonials built from string resources. The list
 * is built once in the constructor and handed to TestimonialsAdapter.
 */
package com.brarora.ai.chat.assistant.presentation.paywall

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brarora.ai.chat.assistant.R
import com.brarora.mvpkit.core.presentation.adapter.Testimonial
import com.brarora.mvpkit.core.presentation.adapter.TestimonialsAdapter

class SocialProofView : LinearLayout {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_paywall_social_proof, this)
        findViewById<RecyclerView>(R.id.testimonials).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = TestimonialsAdapter(getTestimonials())
        }
    }

    /**
     * The order here is the display order, not the order of the resource numbers.
     */
    private fun getTestimonials(): List<Testimonial> {
        // Every fourth entry gets 4 and the rest get 5; index 3 gives (3 + 1) % 4 == 0, so
        // testimonial_content_2 gets 4, and so does index 7, testimonial_content_5.
        return listOf(
            R.string.testimonial_content_1,
            R.string.testimonial_content_9,
            R.string.testimonial_content_10,
            R.string.testimonial_content_2,
            R.string.testimonial_content_11,
            R.string.testimonial_content_3,
            R.string.testimonial_content_4,
            R.string.testimonial_content_5,
            R.string.testimonial_content_6,
            R.string.testimonial_content_7,
            R.string.testimonial_content_8
        ).mapIndexed { index, contentRes -> Testimonial(null, null, contentRes, if ((index + 1) % 4 == 0) 4 else 5) }
    }
}
