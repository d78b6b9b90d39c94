/*
 * Shows error alerts as snackbars from any activity.
 */
package com.brarora.mvpkit.core.util.tools

import android.app.Activity
import android.view.View
import com.brarora.mvpkit.R
import com.brarora.mvpkit.core.presentation.base.BaseApplication
import com.google.android.material.snackbar.Snackbar

object Alerts {

    /**
     * Shows message in a red snackbar over the activity's content.
     */
    fun showErrorBanner(
        activity: Activity,
        message: String = BaseApplication.getString(R.string.error_generic_subtitle)
    ) {
        // Snackbar finds its parent by walking up from the given view, so the activity's content
        // root works for any activity that has a content view.
        Snackbar.make(activity.findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(BaseApplication.getColor(R.color.flat_alizarin))
            .show()
    }
}
