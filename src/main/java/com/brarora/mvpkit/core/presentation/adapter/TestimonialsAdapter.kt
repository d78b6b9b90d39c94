/*
 * The list given at construction is never changed, so the item count stays fixed. Each ViewHolder
 * looks up its text and rating views once, and bind fills them for each position.
 */
package com.brarora.mvpkit.core.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarora.mvpkit.R

/**
 * Shows a fixed list of testimonials, one item_user_testimonial row each.
 */
class TestimonialsAdapter(private val testimonials: List<Testimonial>) :
    RecyclerView.Adapter<TestimonialsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_testimonial, parent, false))

    /**
     * position indexes straight into the list, within the bound that getItemCount reports.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(testimonials[position])

    override fun getItemCount(): Int = testimonials.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text: TextView = itemView.findViewById(R.id.tvText)
        private val rating: RatingBar = itemView.findViewById(R.id.ratingView)

        fun bind(testimonial: Testimonial) {
            text.setText(testimonial.contentRes)
            // The integer rating becomes the bar's float value; for example, 4 sets 4.0.
            rating.rating = testimonial.rating.toFloat()
        }
    }
}
