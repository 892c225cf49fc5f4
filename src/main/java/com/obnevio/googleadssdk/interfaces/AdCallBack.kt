package com.obnevio.googleadssdk.interfaces

/**
 * Ad events reported to the caller; every one is a no-op unless overridden.
 */
abstract class AdCallBack {
    open fun onAdLoaded() {}
    open fun onAdShown() {}
    open fun onAdDismiss() {}
    open fun onAdFailToLoad(exception: Exception) {}
    open fun onAdFailToShow(exception: Exception) {}
}
