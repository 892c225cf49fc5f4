package com.obnevio.googleadssdk.nativeAds

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.obnevio.googleadssdk.R
import com.obnevio.googleadssdk.SelnodorAd
import com.obnevio.googleadssdk.databinding.YandexNativeAdViewBinding
import com.obnevio.googleadssdk.interfaces.AdCallBack
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import com.yandex.mobile.ads.common.AdRequest as YandexAdRequest
import com.yandex.mobile.ads.nativeads.NativeAd as YandexNativeAd

object NativeAdsUtil {

    /**
     * Shows loadingLayout in the container, then the ad: Google fills adLayout (root NativeAdView),
     * Yandex uses yandex_native_ad_view with the native id from the config. When ads are off the
     * container is cleared and onAdFailToLoad is reported, so the caller can restore its content.
     */
    fun populateNativeAd(
        isAdAllowed: Boolean,
        loadingLayout: Int,
        adLayout: Int,
        adContainer: FrameLayout,
        adId: String,
        activity: Activity,
        adCallBack: AdCallBack
    ) {
        val config = SelnodorAd.adConfig
        adContainer.removeAllViews()
        if (!isAdAllowed || config == null || !(config.isGoogleAdsAllowed || config.isYandexAllowed))
            return adCallBack.onAdFailToLoad(Exception("Ads not allowed"))

        LayoutInflater.from(activity).inflate(loadingLayout, adContainer, true)
        if (config.isYandexAllowed)
            loadYandex(config.yandexIds.nativeId ?: "", adContainer, activity, adCallBack)
        else
            loadGoogle(adId, adLayout, adContainer, activity, adCallBack)
    }

    private fun loadGoogle(
        adId: String, adLayout: Int, adContainer: FrameLayout, activity: Activity, adCallBack: AdCallBack
    ) {
        AdLoader.Builder(activity, adId)
            .forNativeAd { nativeAd ->
                val adView = LayoutInflater.from(activity).inflate(adLayout, adContainer, false) as NativeAdView
                fillGoogleAd(adView, nativeAd)
                adContainer.removeAllViews()
                adContainer.addView(adView)
                adCallBack.onAdLoaded()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    adContainer.removeAllViews()
                    adCallBack.onAdFailToLoad(Exception(error.message))
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    // Fills the asset views the layout has; layouts may leave any of them out.
    private fun fillGoogleAd(adView: NativeAdView, ad: NativeAd) {
        adView.findViewById<TextView>(R.id.ad_headline)?.let { it.text = ad.headline; adView.setHeadlineView(it) }
        adView.findViewById<TextView>(R.id.ad_body)?.let { it.text = ad.body; adView.setBodyView(it) }
        adView.findViewById<TextView>(R.id.ad_advertiser)?.let { it.text = ad.advertiser; adView.setAdvertiserView(it) }
        adView.findViewById<TextView>(R.id.ad_call_to_action_new)?.let {
            it.text = ad.callToAction
            adView.setCallToActionView(it)
        }
        adView.findViewById<ImageView>(R.id.ad_app_icon)?.let {
            it.setImageDrawable(ad.icon?.drawable)
            adView.setIconView(it)
        }
        adView.findViewById<MediaView>(R.id.ad_media)?.let { adView.setMediaView(it) }
        adView.setNativeAd(ad)
    }

    private fun loadYandex(adId: String, adContainer: FrameLayout, activity: Activity, adCallBack: AdCallBack) {
        NativeAdLoader(activity).loadAd(YandexAdRequest.Builder(adId).build(), object : NativeAdLoadListener {
            override fun onAdLoaded(nativeAd: YandexNativeAd) {
                val binding = YandexNativeAdViewBinding.inflate(LayoutInflater.from(activity), adContainer, false)
                try {
                    nativeAd.bindNativeAd(
                        NativeAdViewBinder.Builder(binding.root)
                            .setAgeView(binding.adAdvertiser)
                            .setBodyView(binding.yAdBody)
                            .setCallToActionView(binding.yAdCallToActionNew)
                            .setDomainView(binding.yDomain)
                            .setFaviconView(binding.yAdFavIcon)
                            .setFeedbackView(binding.yFeedback)
                            .setIconView(binding.yAdAppIcon)
                            .setMediaView(binding.yAdMedia)
                            .setPriceView(binding.yPrice)
                            .setReviewCountView(binding.yReviewCount)
                            .setSponsoredView(binding.ySponsor)
                            .setTitleView(binding.yAdTitle)
                            .setWarningView(binding.yWarning)
                            .build()
                    )
                } catch (e: NativeAdException) {
                    adContainer.removeAllViews()
                    return adCallBack.onAdFailToShow(e)
                }
                adContainer.removeAllViews()
                adContainer.addView(binding.root)
                adCallBack.onAdLoaded()
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                adContainer.removeAllViews()
                adCallBack.onAdFailToLoad(Exception(error.description))
            }
        })
    }
}
