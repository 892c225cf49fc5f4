/*
 * Shows a Yandex banner in a container the caller supplies, or clears the container when ads are
 * not allowed. A new BannerAdView is sized to the full screen width in dp, given a listener and
 * then loaded. The container is filled only after the load succeeds, and the optional callback
 * hears of both success and failure.
 */
package com.obnevio.googleadssdk.yandaxAds

import android.content.Context
import android.view.ViewGroup
import com.obnevio.googleadssdk.interfaces.AdCallBack
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

object YandexBannerAd {

  fun showBanner(
    isAdAllowed: Boolean,
    adContainer: ViewGroup,
    unitId: String,
    context: Context,
    adCallBack: AdCallBack?
  ) {
    if (isAdAllowed) {
      val bannerAdView = BannerAdView(context)
      bannerAdView.setAdSize(getAdSize(context))
      bannerAdView.setBannerAdEventListener(object : BannerAdEventListener {
        override fun onAdLoaded() {
          // Clearing first leaves only one banner in the container when showBanner runs again.
          adContainer.removeAllViews()
          adCallBack?.onAdLoaded()
          adContainer.addView(bannerAdView)
        }

        override fun onAdFailedToLoad(error: AdRequestError) {
          adCallBack?.onAdFailToLoad(Exception(error.description))
          adContainer.removeAllViews()
        }

        override fun onAdClicked() {
        }

        override fun onImpression(impressionData: ImpressionData?) {
        }

      })
      bannerAdView.loadAd(AdRequest.Builder(unitId).build())
    } else {
      adContainer.removeAllViews()
    }
  }

  // Helper function to get the adSize based on current screen dimensions
  private fun getAdSize(context: Context): BannerAdSize {
    val displayMetrics = context.resources.displayMetrics
    val widthPx = displayMetrics.widthPixels
    val density = displayMetrics.density
    // Example: 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
    val adWidthDp = (widthPx / density).toInt()

    return BannerAdSize.stickySize(context, adWidthDp)
  }

}
