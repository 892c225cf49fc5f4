package com.selnodor.zipunzip.adaptors

import android.content.Context
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.dataclasses.ConfigParam
import com.selnodor.zipunzip.utils.RemoteConfigHelper

/**
 * The recent files list; its ad rows use the recent native unit and remote flag.
 */
class RecentAdaptor(context: Context, private val remoteConfig: RemoteConfigHelper) : DataAdaptor(context) {

    override val adUnitId: Int
        get() = recentNativeId

    override fun isAdAllowed(): Boolean = remoteConfig.isAdEnable(ConfigParam.RECENT_NATIVE)

    companion object {
        private var recentNativeId = R.string.recentNative

        fun setRecentNativeId(id: Int) {
            recentNativeId = id
        }
    }
}
