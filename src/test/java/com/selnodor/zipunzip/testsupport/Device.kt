/*
 * Prepares the Robolectric device for screens that read storage: mounted shared storage, fixed
 * free and total space, a switch for storage access and a validated network. Files put on storage
 * through addFile also become rows in MediaStoreRows, a content provider that answers MediaStore
 * queries. Tests call setUp before anything else so the provider is registered and no rows remain
 * from earlier tests.
 */
package com.selnodor.zipunzip.testsupport

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/**
 * What a phone has and Robolectric starts without: mounted shared storage, storage figures, and a
 * MediaStore that lists the files put on the storage.
 */
object Device {
    fun setUp() {
        // Adding the external storage directory makes it count as mounted shared storage.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
        // 1000 blocks of 4 KB, 400 of them free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400)
        // rows lives in a companion object shared by every test in the JVM, so it is emptied
        // before each test.
        MediaStoreRows.rows.clear()
        // Registered under the MediaStore authority, so the app's MediaStore queries reach
        // MediaStoreRows.
        Robolectric.setupContentProvider(MediaStoreRows::class.java, MediaStore.AUTHORITY)
    }

    fun grantStorageAccess() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    // Online: interstitials need the active network to have validated internet access.
    fun goOnline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Attaches the capabilities to whichever network is active.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Writes a file under shared storage and lists it in the MediaStore, added at [date] seconds.
     */
    fun addFile(path: String, content: String, date: Long = 0): File {
        val file = File(Environment.getExternalStorageDirectory(), path)
        file.parentFile?.mkdirs()
        file.writeText(content)
        // Row values are id, absolute path, name, date added, a null column and size. The id is
        // the row count plus one, so rows are numbered from 1. The projection the app queries must
        // have exactly six columns, or MatrixCursor rejects the row.
        MediaStoreRows.rows += arrayOf(MediaStoreRows.rows.size + 1L, file.absolutePath, file.name, date, null, file.length())
        return file
    }
}

/**
 * The device's MediaStore files table, as DataRepository queries it.
 */
class MediaStoreRows : ContentProvider() {
    companion object {
        /**
         * Shared by every provider instance and by Device.addFile.
         */
        val rows = mutableListOf<Array<Any?>>()
    }

    /**
     * Returning true reports the provider as ready.
     */
    override fun onCreate() = true

    /**
     * Returns every row in insertion order under the caller's projection; selection, arguments and
     * sort order are ignored.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply { rows.forEach { addRow(it) } }

    /**
     * Removes each row whose path equals the first argument and returns how many were removed; the
     * selection text is ignored, and null arguments match no row.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val before = rows.size
        rows.removeAll { it[1] == args?.firstOrNull() }
        return before - rows.size
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    /**
     * Inserts and updates change nothing.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
