// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial): no ad
// network here. A load delivers a stand-in ad on the main looper and showing it dismisses it at once.
// The ad unit ids of the load requests are kept for tests.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        private val loadRequests = mutableListOf<String>()

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            loadRequests += adUnitId
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(InterstitialAd()) }
        }

        /** TEST ONLY: the ad unit ids of the load requests since the last reset, in order. */
        @JvmStatic
        val loadRequestsForTest: List<String>
            get() = loadRequests.toList()

        /** TEST ONLY: forgets the load requests. */
        @JvmStatic
        fun resetForTest() {
            loadRequests.clear()
        }
    }
}
