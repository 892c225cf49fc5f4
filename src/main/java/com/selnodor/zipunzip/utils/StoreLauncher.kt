/*
 * Opens a URL by handing an ACTION_VIEW intent to any app that handles it, and reports through
 * showToast when no app can.
 */
package com.selnodor.zipunzip.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object StoreLauncher {
    fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            context.showToast("Application not found")
        }
    }
}
