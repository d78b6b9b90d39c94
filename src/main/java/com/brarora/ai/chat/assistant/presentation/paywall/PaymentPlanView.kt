/*
 * Hosts the plan list in a single centred row and forwards the user's pick to onPlanSelected.
 * setPlans reports any default plan, passes the plans to the adapter, and shows the loading
 * indicator while the list is empty.
 */
package com.brarora.ai.chat.assistant.presentation.paywall

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.brarora.ai.chat.assistant.R
import com.brarora.mvpkit.core.util.tools.setVisibleIf
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class PaymentPlanView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The lambda reads onPlanSelected when it runs, so a handler assigned after construction still
     * receives picks.
     */
    private val paymentPlanAdapter = PaymentPlanAdapter {
        onPlanSelected.invoke(it)
    }

    var onPlanSelected: (PaymentPlan) -> Unit = {}

    init {
        inflate(context, R.layout.view_payment_plan, this)
        findViewById<RecyclerView>(R.id.rvPlans).apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
                // NOWRAP keeps every plan in one row, however many there are.
                flexWrap = FlexWrap.NOWRAP
            }
            adapter = paymentPlanAdapter
            // With no item animator, rebinding all rows on each pick does not animate the border
            // change.
            itemAnimator = null
        }
    }

    /**
     * Throws until setPlans has received a non-empty list.
     */
    val selectedPlan: PaymentPlan
        get() = paymentPlanAdapter.selectedPlan

    fun setPlans(plans: List<PaymentPlan>) {
        // Reports only a flagged default, before the adapter has the data; when no plan is
        // flagged, the adapter selects the first plan without calling onPlanSelected.
        if (plans.any { it.isSelectedByDefault }) onPlanSelected.invoke(plans.first { it.isSelectedByDefault })
        paymentPlanAdapter.setData(plans)
        findViewById<ProgressBar>(R.id.loading).setVisibleIf(plans.isEmpty())
    }
}
