package com.obnevio.googleadssdk.openAd

/**
 * Switches for the resume (app-open) ad.
 */
object OpenAdConfig {
    // Set by a click on an ad: the next return to the app shows no resume ad.
    var openAdStop = false

    var isResumeAdEnabled = true
        private set

    fun enableResumeAd() {
        isResumeAdEnabled = true
    }

    fun disableResumeAd() {
        isResumeAdEnabled = false
    }
}
