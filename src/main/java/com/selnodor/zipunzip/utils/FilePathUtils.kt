package com.selnodor.zipunzip.utils

import android.content.Context
import android.os.Environment
import com.selnodor.zipunzip.R
import java.io.File

/**
 * The app's folders under the shared Documents directory.
 */
class FilePathUtils(context: Context) {
    private val appFolder = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
        context.getString(R.string.app_name)
    )
    val extractedPath: String = File(appFolder, "Extracted").absolutePath
    val compressedPath: String = File(appFolder, "Compressed").absolutePath
}
