package com.obnevio.googleadssdk

import com.obnevio.googleadssdk.yandaxAds.YandexIds

/**
 * Which ad network serves, and the Yandex unit ids. Built once at start by [Builder].
 * isDebugged and showYandexOnGoogleAdFail are only stored: no test ids and no fallback are used.
 */
class SelnodorAdsConfig private constructor(
    val isDebugged: Boolean,
    val isGoogleAdsAllowed: Boolean,
    val isYandexAllowed: Boolean,
    val showYandexOnGoogleAdFail: Boolean,
    val yandexIds: YandexIds,
) {
    // A click on an interstitial skips the next resume ad.
    val isDisableResumeAdOnClick = true

    class Builder {
        private var isDebugged = false
        private var isGoogleAdsAllowed = false
        private var isYandexAllowed = false
        private var showYandexOnGoogleAdFail = false
        private var yandexIds = YandexIds()

        fun setIsDebugged(value: Boolean) = apply { isDebugged = value }
        fun setIsGoogleAdsAllowed(value: Boolean) = apply { isGoogleAdsAllowed = value }
        fun setIsYandexAllowed(value: Boolean) = apply { isYandexAllowed = value }
        fun setShowYandexOnGoogleAdFail(value: Boolean) = apply { showYandexOnGoogleAdFail = value }
        fun setYandexAdIds(ids: YandexIds) = apply { yandexIds = ids }

        fun build() = SelnodorAdsConfig(
            isDebugged, isGoogleAdsAllowed, isYandexAllowed, showYandexOnGoogleAdFail, yandexIds
        )
    }
}
