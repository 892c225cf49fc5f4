package com.obnevio.googleadssdk.bannerAds

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.obnevio.googleadssdk.SelnodorAd
import com.obnevio.googleadssdk.databinding.LoadingBannerLayoutBinding
import com.obnevio.googleadssdk.interfaces.AdCallBack
import com.obnevio.googleadssdk.yandaxAds.YandexBannerAd

object BannerAd {

    /**
     * adId is the Google unit; when Yandex is allowed its banner id from the config is used. The
     * Google banner shows the shimmer placeholder while it loads.
     */
    fun showBanner(
        isAdAllowed: Boolean,
        adContainer: ViewGroup,
        adId: String,
        context: Context,
        adCallBack: AdCallBack?
    ) {
        val config = SelnodorAd.adConfig
        if (config?.isYandexAllowed == true)
            return YandexBannerAd.showBanner(
                isAdAllowed, adContainer, config.yandexIds.bannerId ?: "", context, adCallBack
            )

        adContainer.removeAllViews()
        if (!isAdAllowed || config?.isGoogleAdsAllowed != true) return

        LoadingBannerLayoutBinding.inflate(LayoutInflater.from(context), adContainer, true)
        val adView = AdView(context)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(adId)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                adContainer.removeAllViews()
                adContainer.addView(adView)
                adCallBack?.onAdLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                adContainer.removeAllViews()
                adCallBack?.onAdFailToLoad(Exception(error.message))
            }
        })
        adView.loadAd(AdRequest.Builder().build())
    }
}
