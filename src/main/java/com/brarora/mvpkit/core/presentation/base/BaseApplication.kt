package com.brarora.mvpkit.core.presentation.base

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Keeps the application context where the rest of the app can reach it.
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    companion object {
        lateinit var appContext: Context

        fun startActivity(cls: Class<*>) = startActivity(Intent(appContext, cls))

        /**
         * Starts from the application context, hence FLAG_ACTIVITY_NEW_TASK.
         */
        fun startActivity(intent: Intent) {
            appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        fun getColor(@ColorRes res: Int): Int = ContextCompat.getColor(appContext, res)

        fun getString(@StringRes res: Int): String = appContext.getString(res)
    }
}
