package com.selnodor.zipunzip.adaptors

import android.app.Activity
import android.content.Context
import com.obnevio.googleadssdk.interfaces.AdCallBack
import com.obnevio.googleadssdk.nativeAds.NativeAdsUtil
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.dataclasses.ConfigParam
import com.selnodor.zipunzip.utils.RemoteConfigHelper
import com.selnodor.zipunzip.viewmodels.AdViewHolder

/**
 * The recent files list; its ad rows use the recent native unit and remote flag.
 */
class RecentAdaptor(context: Context, private val remoteConfig: RemoteConfigHelper) : DataAdaptor(context) {

    override fun bindAd(holder: AdViewHolder) {
        NativeAdsUtil.populateNativeAd(
            remoteConfig.isAdEnable(ConfigParam.RECENT_NATIVE), R.layout.small_shimmer, R.layout.small_native,
            holder.view, context.getString(recentNativeId), context as Activity, object : AdCallBack() {}
        )
    }

    companion object {
        private var recentNativeId = R.string.recentNative

        fun setRecentNativeId(id: Int) {
            recentNativeId = id
        }
    }
}
