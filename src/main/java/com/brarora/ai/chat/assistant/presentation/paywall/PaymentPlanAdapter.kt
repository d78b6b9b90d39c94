/*
 * Shows payment plans as selectable cards and tracks which one is selected. setData replaces the
 * list and picks the initial selection. A click goes from the ViewHolder's listener to
 * onPlanSelected, which reports the plan to onPlanPicked, stores it and rebinds every row. Each
 * bind decides between the selected and unselected border by comparing its plan with selectedPlan.
 */
package com.brarora.ai.chat.assistant.presentation.paywall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.brarora.ai.chat.assistant.R
import com.brarora.mvpkit.core.util.tools.addSmallBounce
import com.brarora.mvpkit.core.util.tools.debounce
import com.brarora.mvpkit.core.util.tools.setVisibleIf

import me.grantland.widget.AutofitTextView

class PaymentPlanAdapter(private val onPlanPicked: (PaymentPlan) -> Unit) :
    RecyclerView.Adapter<PaymentPlanAdapter.ViewHolder>() {

    private val data = ArrayList<PaymentPlan>()
    /**
     * Set only by setData with a non-empty list or by a click, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedPlan: PaymentPlan
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_premium_subscription_plan,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Data class equality compares fields, so two plans with identical fields would both show
        // as selected.
        holder.bind(data[position], data[position] == selectedPlan, ::onPlanSelected)
    }

    override fun getItemCount(): Int = data.size

    fun setData(newData: List<PaymentPlan>) {
        val size = data.size
        data.clear()
        data.addAll(newData)
        // First plan flagged isSelectedByDefault wins, else the first plan. An empty list keeps the
        // current selection.
        (data.firstOrNull { it.isSelectedByDefault } ?: data.firstOrNull())?.let { selectedPlan = it }
        // The old rows are reported removed by their former count and the new rows inserted, so
        // the sizes stay in step with the RecyclerView; for example, 3 old and 2 new gives
        // remove(0, 3) then insert(0, 2).
        notifyItemRangeRemoved(0, size)
        notifyItemRangeInserted(0, data.size)
    }

    private fun onPlanSelected(paymentPlan: PaymentPlan) {
        // The callback, the stored selection and the redraw all run inside the debounce block, so
        // they happen together.
        debounce(delayMs = 200) {
            onPlanPicked(paymentPlan)
            selectedPlan = paymentPlan
            // Every row is rebound so the previous selection loses its border while the new one
            // gains it.
            notifyItemRangeChanged(0, data.size)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val topDuration: TextView = itemView.findViewById(R.id.durationTitle)
        private val bottomDuration: TextView = itemView.findViewById(R.id.durationSubtitle)
        private val weeklySpend: AutofitTextView = itemView.findViewById(R.id.weeklySpend)
        private val savings: TextView = itemView.findViewById(R.id.discount)
        private val price: AutofitTextView = itemView.findViewById(R.id.price)
        private val root: LinearLayout = itemView.findViewById(R.id.root)

        fun bind(
            paymentPlan: PaymentPlan,
            isSelected: Boolean,
            selectPlan: (plan: PaymentPlan) -> Unit
        ) {
            // INVISIBLE keeps the label's space, so cards with and without a weekly price keep the
            // same layout.
            weeklySpend.setVisibleIf(paymentPlan.weeklySpend != null, View.INVISIBLE)
            // The text is cleared as well, so a recycled card never shows the previous plan's
            // value.
            weeklySpend.text = paymentPlan.weeklySpend ?: ""
            topDuration.text = paymentPlan.textTop
            bottomDuration.text = paymentPlan.textBottom
            savings.setVisibleIf(paymentPlan.savingsText != null, View.INVISIBLE)
            savings.text = paymentPlan.savingsText ?: ""
            price.text = paymentPlan.priceText
            root.background = if (isSelected)
                AppCompatResources.getDrawable(itemView.context, R.drawable.paywall_selected_plan_border)
            else
                AppCompatResources.getDrawable(itemView.context, R.drawable.payment_plan_unselected)

            // The listener is replaced on every bind, so a recycled card always reports the plan
            // it currently shows.
            itemView.setOnClickListener { selectPlan(paymentPlan) }
            addSmallBounce(itemView)
        }
    }
}
