package com.obnevio.googleadssdk.utils

import android.app.Activity
import android.app.Dialog
import com.obnevio.googleadssdk.R

/**
 * One full-screen "loading ad" dialog at a time.
 */
object LoadingUtils {
    private var dialog: Dialog? = null

    fun showAdLoadingScreen(activity: Activity, layout: Int) {
        dismissScreen()
        if (activity.isFinishing) return
        dialog = Dialog(activity, R.style.FullScreenDialog).apply {
            setContentView(layout)
            setCancelable(false)
            show()
        }
    }

    fun dismissScreen() {
        dialog?.dismiss()
        dialog = null
    }
}
