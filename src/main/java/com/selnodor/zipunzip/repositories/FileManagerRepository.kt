/*
 * Lists the direct children of a directory path as FileDataClass entries, without recursing
 * deeper. Each entry gets its directory flag, a MIME type guessed from its path, and a count
 * passed to setImageAndType. For directories that count is their own number of children; for files
 * it is 0. The MIME lookup uses the content resolver for content URIs and the platform extension
 * table for everything else.
 */
package com.selnodor.zipunzip.repositories

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.utils.FilePathUtils
import java.io.File
import java.util.Locale

class FileManagerRepository(val context : Context) {

    private var filePathUtils = FilePathUtils(context)


    /**
     * Always returns a new list, never null despite the nullable type. The list is empty when the
     * path is missing, is not a directory or cannot be read.
     */
    fun openDir(path: String): MutableList<FileDataClass>? {

        val list: MutableList<FileDataClass> = ArrayList()

        openFilePathAndListData(path, list)

        return list

    }

    private fun openFilePathAndListData(path: String, list: MutableList<FileDataClass>) {
        val directory = File(path)
        if (directory.exists()) {
            // listFiles gives null for a non-directory or on an I/O error, so both cases leave the
            // list empty.
            val files = directory.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (file in files) {
                    val fileDataClass = FileDataClass(
                        file.path,
                        file.absolutePath,
                        file.name,
                        file.lastModified(),
                        file.length()
                    )
                    fileDataClass.isDirectory = file.isDirectory
                    // A parsed plain file path has no content scheme, so this call takes the
                    // extension branch of getMimeType.
                    fileDataClass.mimeType = (getMimeType(Uri.parse(file.absolutePath)))
                    // A folder holding 3 entries gives 3. An unreadable folder yields null, which
                    // becomes 0, and plain files always give 0.
                    val length = if (file.isDirectory) File(file.absolutePath).listFiles()?.size else 0
                    fileDataClass.setImageAndType(length ?: 0)
                    list.add(fileDataClass)
                }
            }
        }
    }

    fun getMimeType(uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)
        } else {
            // The extension is lowercased because the platform table is keyed that way:
            // "Photo.JPG" becomes "jpg", which maps to "image/jpeg". Unknown extensions give null.
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(Locale.getDefault())
            )
        }
    }


}
