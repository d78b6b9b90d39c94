// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads): the stand-in's loads never fail.
package com.google.android.gms.ads

class LoadAdError
