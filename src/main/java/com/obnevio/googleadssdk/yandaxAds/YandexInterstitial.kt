/*
 * Requests a Yandex interstitial and shows it as soon as it loads, reporting each outcome through
 * the caller's AdCallBack. Three gates run in order before any request: adAllowed, the shared
 * isTimerComplete flag, then network connectivity. A failed gate reports dismiss or a load failure
 * instead. Flags on InterstitialAdHelper carry loading, showing and timer state across calls,
 * while LoadingUtils shows a loading screen before the request and removes it on failure or
 * dismissal.
 */
package com.obnevio.googleadssdk.yandaxAds

import android.app.Activity
import com.obnevio.googleadssdk.SelnodorAd
import com.obnevio.googleadssdk.R
import com.obnevio.googleadssdk.googleads.InterstitialAdHelper
import com.obnevio.googleadssdk.interfaces.AdCallBack
import com.obnevio.googleadssdk.openAd.OpenAdConfig
import com.obnevio.googleadssdk.utils.LoadingUtils
import com.obnevio.googleadssdk.utils.isNetworkConnected
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

object YandexInterstitial {
    fun loadShowInterstitial(
        adId: String,
        adAllowed: Boolean,
        showLoadingLayout: Boolean = true,
        timerAllowed: Boolean = false,
        timerMilliSec: Long = 0,
        loadingLayout: Int = R.layout.inter_ad_loading_layout,
        adCallBack: AdCallBack,
        context: Activity
    ) {
        if (adAllowed) {
            // With the timer disabled the shared flag is forced true, so the next gate passes;
            // this also overrides a cooldown left by an earlier timed call.
            if (!timerAllowed)
                InterstitialAdHelper.isTimerComplete = true

            if (InterstitialAdHelper.isTimerComplete) {
                if (context.isNetworkConnected()) {

                    // The loading screen is only shown when no other load is already marked in
                    // progress.
                    if (showLoadingLayout && !InterstitialAdHelper.isInterstitialLoading) {
                        LoadingUtils.showAdLoadingScreen(context, loadingLayout)
                    }

                    // Cleared again in both onAdLoaded and onAdFailedToLoad.
                    InterstitialAdHelper.isInterstitialLoading = true

                    var mInterstitialAd: InterstitialAd? = null
                    InterstitialAdLoader(context).loadAd(
                        AdRequest.Builder(adId).build(),
                        object : InterstitialAdLoadListener {
                            // onAdLoaded is reported to the caller before the event listener is
                            // attached and before show(context) is called.
                            override fun onAdLoaded(ad: InterstitialAd) {
                                mInterstitialAd = ad
                                InterstitialAdHelper.isInterstitialLoading = false
                                adCallBack.onAdLoaded()

                                // The listener is attached before show(context), so the show,
                                // failure and dismiss events below are delivered to it.
                                mInterstitialAd?.setAdEventListener(object : InterstitialAdEventListener {
                                    override fun onAdShown() {
                                        InterstitialAdHelper.isInterstitialShowing = true
                                        adCallBack.onAdShown()
                                    }

                                    override fun onAdFailedToShow(error: AdError) {
                                        InterstitialAdHelper.isInterstitialShowing = false
                                        LoadingUtils.dismissScreen()
                                        adCallBack.onAdFailToShow(Exception(error.description))
                                    }

                                    override fun onAdDismissed() {
                                        InterstitialAdHelper.isInterstitialShowing = false
                                        if (timerAllowed)
                                            // For timed calls the cooldown starts on dismissal,
                                            // not when the ad is shown.
                                            InterstitialAdHelper.startTimer(timerMilliSec)
                                        adCallBack.onAdDismiss()
                                        LoadingUtils.dismissScreen()

                                    }

                                    override fun onAdClicked() {
                                        // The open-ad stop flag is set only when the config exists
                                        // and enables it; a null adConfig leaves it unchanged.
                                        if (SelnodorAd.adConfig?.isDisableResumeAdOnClick == true) {
                                            OpenAdConfig.openAdStop = true
                                        }
                                    }

                                    override fun onAdImpression(impressionData: ImpressionData?) {}

                                })
                                mInterstitialAd?.show(context)
                            }

                            // The loading screen is removed and the loading flag is cleared before
                            // the failure is reported, so the caller sees a consistent state.
                            override fun onAdFailedToLoad(error: AdRequestError) {
                                LoadingUtils.dismissScreen()
                                InterstitialAdHelper.isInterstitialLoading = false
                                adCallBack.onAdFailToLoad(Exception(error.description))
                            }
                        })

                } else
                    adCallBack.onAdFailToLoad(Exception("No internet found"))

            } else {
                // An unfinished cooldown is reported as a dismiss, not a failure, so the caller
                // continues as if an ad had closed.
                adCallBack.onAdDismiss()
            }


        } else {
            // Disallowed ads also report dismiss and make no request.
            adCallBack.onAdDismiss()
        }
    }
}
