// Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads).
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
}
