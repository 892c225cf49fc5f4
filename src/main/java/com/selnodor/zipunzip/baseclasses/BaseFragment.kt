package com.selnodor.zipunzip.baseclasses

import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.obnevio.googleadssdk.interfaces.AdCallBack
import com.obnevio.googleadssdk.nativeAds.NativeAdsUtil
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.utils.RemoteConfigHelper
import com.selnodor.zipunzip.utils.TinyDB
import com.selnodor.zipunzip.viewmodels.SharedViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

open class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    /**
     * Scoped to the hosting activity, so every screen of MainActivity works on the same data.
     */
    val mSharedViewModel: SharedViewModel by activityViewModel()
    val remoteConfig: RemoteConfigHelper by inject()
    private val mTinyDb: TinyDB by inject()

    fun isPurchased(): Boolean = mTinyDb.getBoolean("IS_PREMIUM", false)

    fun showSmallNative(container: FrameLayout, adId: String, isAdAllowed: Boolean) {
        NativeAdsUtil.populateNativeAd(
            isAdAllowed, R.layout.small_shimmer, R.layout.small_native, container, adId,
            requireActivity(), object : AdCallBack() {}
        )
    }

    fun showLargeNative(container: FrameLayout, adId: String, isAdAllowed: Boolean) {
        NativeAdsUtil.populateNativeAd(
            isAdAllowed, R.layout.medium_shimmer, R.layout.medium_native, container, adId,
            requireActivity(), object : AdCallBack() {}
        )
    }
}
