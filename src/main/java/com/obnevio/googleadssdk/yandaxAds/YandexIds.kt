/*
 * Holds the optional Yandex ad unit ids for each format, all null by default.
 */
package com.obnevio.googleadssdk.yandaxAds

data class YandexIds(
  var bannerId: String? = null,
  var interstitialId: String? = null,
  var nativeId: String? = null,
  var rewardId: String? = null,
  var openId: String? = null,
)
