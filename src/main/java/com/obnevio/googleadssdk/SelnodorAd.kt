package com.obnevio.googleadssdk

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.obnevio.googleadssdk.googleads.InterstitialAdHelper
import com.obnevio.googleadssdk.interfaces.AdCallBack
import com.obnevio.googleadssdk.yandaxAds.YandexInterstitial

/**
 * Entry point of the wrapper: holds the config and routes interstitials to Yandex when it is
 * allowed, else to Google.
 */
object SelnodorAd {
    var adConfig: SelnodorAdsConfig? = null
        private set

    fun initAds(config: SelnodorAdsConfig, application: Application) {
        adConfig = config
        if (config.isGoogleAdsAllowed) MobileAds.initialize(application)
    }

    fun showInterstitial(adId: String, isAllowed: Boolean, activity: Activity, callback: AdCallBack) =
        showInterstitial(adId, isAllowed, true, false, 0, activity, callback)

    /**
     * adId is the Google unit; Yandex uses the interstitial id from the config. With neither
     * network on, the call is reported as a dismiss so the caller carries on.
     */
    fun showInterstitial(
        adId: String,
        isAllowed: Boolean,
        showLoadingLayout: Boolean,
        timerAllowed: Boolean,
        timerMilliSec: Long,
        activity: Activity,
        callback: AdCallBack
    ) {
        val config = adConfig
        when {
            config?.isYandexAllowed == true -> YandexInterstitial.loadShowInterstitial(
                config.yandexIds.interstitialId ?: "", isAllowed, showLoadingLayout, timerAllowed,
                timerMilliSec, adCallBack = callback, context = activity
            )

            config?.isGoogleAdsAllowed == true -> InterstitialAdHelper.loadShowInterstitial(
                adId, isAllowed, showLoadingLayout, timerAllowed, timerMilliSec, callback, activity
            )

            else -> callback.onAdDismiss()
        }
    }
}
