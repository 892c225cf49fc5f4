package com.selnodor.zipunzip.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selnodor.zipunzip.dataclasses.ConfigParam

/**
 * Ad flags and the interstitial interval from remote config, and the premium check.
 */
class RemoteConfigHelper(private val tinyDb: TinyDB, private val remoteConfig: FirebaseRemoteConfig) {

    fun checkRemoteConfigValues() {
        // Every ad placement (the entries from OPEN_AD on) defaults to on.
        val defaults = mutableMapOf<String, Any>(ConfigParam.INTER_INTERVAL.key to DEFAULT_INTERVAL_SECONDS)
        ConfigParam.entries.filter { it >= ConfigParam.OPEN_AD }.forEach { defaults[it.key] = true }
        remoteConfig.setDefaultsAsync(defaults)
        remoteConfig.fetchAndActivate()
    }

    // Premium users get no ads.
    fun isAdEnable(param: ConfigParam): Boolean = !isPremium() && remoteConfig.getBoolean(param.key)

    fun isPremium(): Boolean = tinyDb.getBoolean("IS_PREMIUM", false)

    // The remote value is in seconds; the timer takes milliseconds.
    fun getInterInterval(): Long = remoteConfig.getLong(ConfigParam.INTER_INTERVAL.key) * 1000

    private companion object {
        const val DEFAULT_INTERVAL_SECONDS = 20L
    }
}
