/*
 * Provides two extension helpers: String.showLog writes a debug log with the receiver string as
 * the tag, and Context.isNetworkConnected reports connectivity from the active network's
 * capabilities, logging each flag before returning.
 */
package com.obnevio.googleadssdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

fun String.showLog(message:String){
    Log.d(this,message)
}
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork
    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

    // Detailed connection checks
    val isNetworkAvailable = networkCapabilities != null
    // The safe call gives null when there are no capabilities, and comparing with true turns that
    // into false.
    val hasInternetCapability = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    val hasValidatedInternet = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

    // All three must hold, so a network that has the internet capability but is not validated
    // still counts as not connected.
    val isConnected = isNetworkAvailable && hasInternetCapability && hasValidatedInternet

    // Log connection details for debugging
    Log.d("NetworkInfoD", "Network Available: $isNetworkAvailable")
    Log.d("NetworkInfoD", "Has Internet Capability: $hasInternetCapability")
    Log.d("NetworkInfoD", "Has Validated Internet: $hasValidatedInternet")
    Log.d("NetworkInfoD", "Final Internet Status: $isConnected")

    return isConnected
}
