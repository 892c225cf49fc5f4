package com.obnevio.googleadssdk.openAd

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.obnevio.googleadssdk.R
import com.obnevio.googleadssdk.SelnodorAd
import com.obnevio.googleadssdk.googleads.InterstitialAdHelper
import com.obnevio.googleadssdk.utils.LoadingUtils
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.appopenad.AppOpenAd as YandexAppOpenAd
import com.yandex.mobile.ads.common.AdError as YandexAdError
import com.yandex.mobile.ads.common.AdRequest as YandexAdRequest

/**
 * Shows an app-open ad each time the app comes back to the foreground (not at the first start).
 * adId is the Google unit; Yandex uses the open id from the config, read at show time.
 */
class OpenApp(application: Application, private val adId: String, private val isEnabled: Boolean) :
    Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0
    private var wentToBackground = false

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1 && wentToBackground) {
            wentToBackground = false
            showAd(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        // A rotation stops and restarts the activity without leaving the app.
        if (startedActivities == 0 && !activity.isChangingConfigurations) wentToBackground = true
    }

    private fun showAd(activity: Activity) {
        // The stop set by an ad click covers this one return only.
        if (OpenAdConfig.openAdStop) {
            OpenAdConfig.openAdStop = false
            return
        }
        val config = SelnodorAd.adConfig ?: return
        if (!isEnabled || !OpenAdConfig.isResumeAdEnabled ||
            InterstitialAdHelper.isInterstitialShowing || InterstitialAdHelper.isInterstitialLoading
        ) return

        if (config.isYandexAllowed) {
            LoadingUtils.showAdLoadingScreen(activity, R.layout.inter_ad_loading_layout)
            showYandex(activity, config.yandexIds.openId ?: "")
        } else if (config.isGoogleAdsAllowed) {
            LoadingUtils.showAdLoadingScreen(activity, R.layout.inter_ad_loading_layout)
            showGoogle(activity)
        }
    }

    private fun stopNextResumeAd() {
        if (SelnodorAd.adConfig?.isDisableResumeAdOnClick == true) OpenAdConfig.openAdStop = true
    }

    private fun showGoogle(activity: Activity) {
        AppOpenAd.load(activity, adId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(error: AdError) = LoadingUtils.dismissScreen()
                    override fun onAdDismissedFullScreenContent() = LoadingUtils.dismissScreen()
                    override fun onAdClicked() = stopNextResumeAd()
                })
                ad.show(activity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) = LoadingUtils.dismissScreen()
        })
    }

    private fun showYandex(activity: Activity, yandexId: String) {
        AppOpenAdLoader(activity).loadAd(YandexAdRequest.Builder(yandexId).build(), object : AppOpenAdLoadListener {
            override fun onAdLoaded(ad: YandexAppOpenAd) {
                ad.setAdEventListener(object : AppOpenAdEventListener {
                    override fun onAdShown() {}
                    override fun onAdFailedToShow(error: YandexAdError) = LoadingUtils.dismissScreen()
                    override fun onAdDismissed() = LoadingUtils.dismissScreen()
                    override fun onAdClicked() = stopNextResumeAd()
                    override fun onAdImpression(impressionData: ImpressionData?) {}
                })
                ad.show(activity)
            }

            override fun onAdFailedToLoad(error: AdRequestError) = LoadingUtils.dismissScreen()
        })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
