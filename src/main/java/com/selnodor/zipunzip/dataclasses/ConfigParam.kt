/*
 * Names settings by string key, with each constant carrying its key text in key.
 */
package com.selnodor.zipunzip.dataclasses

import com.selnodor.zipunzip.utils.getVersionCode

/**
 * For the first six constants the key is a fixed prefix followed by the result of
 * getVersionCode(). That call runs once, when the enum class is first initialized, so these keys
 * follow whatever that function returns.
 */
enum class ConfigParam(val key: String) {
    ALL_ADS_JSON_TEST("ads_test" + getVersionCode()),
    ALL_ADS_JSON("ads" + getVersionCode()),
    INTER_INTERVAL("interval" + getVersionCode()),
    INTER_INTERVAL_TEST("interval_test" + getVersionCode()),
    ALL_ADS_TYPE_JSON("all_ads_type" + getVersionCode()),
    ALL_ADS_TYPE_JSON_TEST("all_ads_type_test" + getVersionCode()),
    /**
     * From here on the keys are fixed strings.
     */
    OPEN_AD("app_open"),
    SPLASH_AD("interstitial_Splash"),
    PREMIUM_CLOSE_INTER("premium_close_inter"),
    PREMIUM_BACK_AD("premium_back"),
    LANG_AD("lang_ad"),
    HOME_INTER("interstitial_Home"),
    DOCUMENT_INTER("inter_document"),
    MEDIA_INTER("inter_media"),
    COMPRESS_INTER("inter_compress"),
    EXTRACTED_INTER("inter_extracted"),
    PHOTO_INTER("inter_photo"),
    HOME_NATIVE("home_native"),
    FULL_INTRO_NATIVE("full_introNative"),
    NATIVE_BANNER("banner_native"),
    COMPRESS_NATIVE("compress_native"),
    DOCUMENT_NATIVE("documentNative"),
    EXTRACT_NATIVE("extractNative"),
    MEDIA_NATIVE("mediaNative"),
    FILE_MANAGER_NATIVE("fileManagerNative"),
    RECENT_NATIVE("recentNative")
}
