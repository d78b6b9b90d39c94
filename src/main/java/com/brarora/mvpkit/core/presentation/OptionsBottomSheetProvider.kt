/*
 * Caches options bottom sheets by key, so repeated lookups return the same fragment. The caller
 * passes rows through setupWith and then shows the sheet. onCreateView turns each OptionButton
 * into an inflated row whose click hands the sheet to that button's callback.
 */
package com.brarora.mvpkit.core.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.brarora.mvpkit.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Holds one options sheet per key, created on first use.
 */
class OptionsBottomSheetProvider {

    private val sheets = HashMap<String, OptionsBottomSheet>()

    /**
     * getOrPut creates a sheet only for an unseen key; a known key returns the same instance,
     * which keeps the options last given to it.
     */
    operator fun get(key: String): OptionsBottomSheet = sheets.getOrPut(key) { OptionsBottomSheet() }
}

/**
 * Bottom sheet listing one row per OptionButton.
 */
class OptionsBottomSheet : BottomSheetDialogFragment() {

    private var options: List<OptionButton> = emptyList()

    /**
     * onCreateView reads this list when the view is built, so it must be set before show for the
     * rows to appear.
     */
    fun setupWith(options: List<OptionButton>) {
        this.options = options
    }

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, javaClass.name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.bottom_sheet_options, container, false)
        val host = root.findViewById<ViewGroup>(R.id.optionsHost)
        options.forEach { option ->
            val row = inflater.inflate(R.layout.view_option, host, false)
            row.findViewById<ImageView>(R.id.icon).setImageResource(option.iconRes)
            row.findViewById<TextView>(R.id.text).setText(option.textRes)
            // The callback receives this sheet, so it can dismiss it.
            row.setOnClickListener { option.onClick(this) }
            host.addView(row)
        }
        return root
    }
}
