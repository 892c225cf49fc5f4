package com.obnevio.googleadssdk.googleads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.obnevio.googleadssdk.R
import com.obnevio.googleadssdk.SelnodorAd
import com.obnevio.googleadssdk.interfaces.AdCallBack
import com.obnevio.googleadssdk.openAd.OpenAdConfig
import com.obnevio.googleadssdk.utils.LoadingUtils
import com.obnevio.googleadssdk.utils.isNetworkConnected

/**
 * Interstitial state shared by both networks, the cooldown timer, and the Google interstitial,
 * whose flow mirrors YandexInterstitial.
 */
object InterstitialAdHelper {
    var isTimerComplete = true
    var isInterstitialLoading = false
    var isInterstitialShowing = false

    private val timerHandler = Handler(Looper.getMainLooper())

    // A new timer replaces a running one.
    fun startTimer(ms: Long) {
        isTimerComplete = false
        timerHandler.removeCallbacksAndMessages(null)
        timerHandler.postDelayed({ isTimerComplete = true }, ms)
    }

    fun loadShowInterstitial(
        adId: String,
        adAllowed: Boolean,
        showLoadingLayout: Boolean,
        timerAllowed: Boolean,
        timerMilliSec: Long,
        adCallBack: AdCallBack,
        context: Activity
    ) {
        // Ads off and a running cooldown are reported as a dismiss so the caller continues.
        if (!adAllowed) return adCallBack.onAdDismiss()
        if (!timerAllowed) isTimerComplete = true
        if (!isTimerComplete) return adCallBack.onAdDismiss()
        if (!context.isNetworkConnected()) return adCallBack.onAdFailToLoad(Exception("No internet found"))

        if (showLoadingLayout && !isInterstitialLoading)
            LoadingUtils.showAdLoadingScreen(context, R.layout.inter_ad_loading_layout)
        isInterstitialLoading = true

        InterstitialAd.load(context, adId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                isInterstitialLoading = false
                adCallBack.onAdLoaded()
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        isInterstitialShowing = true
                        adCallBack.onAdShown()
                    }

                    override fun onAdFailedToShowFullScreenContent(error: AdError) {
                        isInterstitialShowing = false
                        LoadingUtils.dismissScreen()
                        adCallBack.onAdFailToShow(Exception(error.message))
                    }

                    override fun onAdDismissedFullScreenContent() {
                        isInterstitialShowing = false
                        // The cooldown starts when the ad is closed.
                        if (timerAllowed) startTimer(timerMilliSec)
                        adCallBack.onAdDismiss()
                        LoadingUtils.dismissScreen()
                    }

                    override fun onAdClicked() {
                        if (SelnodorAd.adConfig?.isDisableResumeAdOnClick == true)
                            OpenAdConfig.openAdStop = true
                    }
                })
                ad.show(context)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                LoadingUtils.dismissScreen()
                isInterstitialLoading = false
                adCallBack.onAdFailToLoad(Exception(error.message))
            }
        })
    }
}
