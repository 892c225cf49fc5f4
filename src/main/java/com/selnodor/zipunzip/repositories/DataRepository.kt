/*
 * Builds an in-memory catalogue of files from the device media store and from the app's extraction
 * folder, splits it into category lists, and runs delete, zip and extract operations that keep the
 * catalogue in step. loadWholeData fills mDataList and has to run before the getters, because each
 * getter reads a list that filterData sets. Every operation that changes files on disk edits
 * mDataList and then calls filterData, so the category lists match it. Progress and results go
 * back through OnProgressUpdate and ResultCallBacks rather than return values. Document, media and
 * compressed lists get ad placeholder rows unless the premium flag is set.
 */
package com.selnodor.zipunzip.repositories

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.dataclasses.ProgressDataClass
import com.selnodor.zipunzip.interfaces.OnProgressUpdate
import com.selnodor.zipunzip.interfaces.ResultCallBacks
import com.selnodor.zipunzip.utils.FilePathUtils
import com.selnodor.zipunzip.utils.SevenZComands
import com.selnodor.zipunzip.utils.TinyDB
import com.selnodor.zipunzip.utils.getFileNameWithOutExtension
import com.hzy.libp7zip.P7ZipApi
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod

/**
 * Holds catalogue state for one Context; TinyDB is read only for the premium flag.
 */
class DataRepository(
    val context: Context,
    val mTinyDB: TinyDB
) {

    /**
     * Full catalogue of media store rows and extraction folder entries. It stays null until
     * loadWholeData or loadExtractedFiles creates it, and every category list below is derived
     * from it.
     */
    private var mDataList: MutableList<FileDataClass>? = null

    /**
     * Category views of mDataList, replaced with new lists on each filterData call. They are null
     * before the first call, and the getters treat null as empty.
     */
    private var documentList: List<FileDataClass>? = null
    private var mediaList: List<FileDataClass>? = null
    private var photoList: List<FileDataClass>? = null
    private var extractedList: List<FileDataClass>? = null
    private var compressedList: List<FileDataClass>? = null


    /**
     * Source of extractedPath, which extraction writes into, and compressedPath, which new
     * archives are written into.
     */
    private var filePathUtils: FilePathUtils? = FilePathUtils(context)

    /**
     * Rebuilds the catalogue from scratch: media store rows, then extraction folder entries, then
     * the category split. A fresh list is assigned first, so rows added earlier, such as archives
     * from startCompressing, remain only if the query or the folder returns them again.
     */
    fun loadWholeData(): List<FileDataClass> {
        mDataList = ArrayList()
        val contentUri = MediaStore.Files.getContentUri("external")
        // The reads below fetch columns by projection index, so index 2 is the name column
        // whichever one the API level selects.
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                MediaStore.Files.FileColumns.TITLE
            } else {
                MediaStore.Files.FileColumns.DISPLAY_NAME
            },
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE
        )

        // There is no selection and no sort order, so all visible rows come back in the provider's
        // order; sorting happens later in the getters.
        val cursor: Cursor? = context.contentResolver.query(
            contentUri,
            projection,
            null,
            null,
            null
        )
        cursor?.use { c ->
            while (c.moveToNext()) {
                val id = c.getString(c.getColumnIndexOrThrow(projection[0]))
                val data = c.getString(c.getColumnIndexOrThrow(projection[1]))
                val displayName = c.getString(c.getColumnIndexOrThrow(projection[2]))
                val date = c.getLong(c.getColumnIndexOrThrow(projection[3]))
                val mimeType = c.getString(c.getColumnIndexOrThrow(projection[4]))
                val size = c.getLong(c.getColumnIndexOrThrow(projection[5]))

                // A null or blank name falls back to the last path segment: /storage/x/report.pdf
                // gives report.pdf. A path with no slash gives lastIndexOf -1, so the whole path
                // is used.
                var fileName: String? = displayName
                if (displayName.isNullOrBlank()) {
                    fileName =
                        data.substring(data.lastIndexOf('/') + 1) // extract fileName from data path
                }

                val fileViewModel = FileDataClass(id, data, fileName!!, date, size)
                fileViewModel.mimeType = mimeType
                // setImageAndType sets baseType, which filterData later uses to route the row into
                // a category.
                fileViewModel.setImageAndType()
                mDataList?.add(fileViewModel)
            }
            c.close()
        }

        // Extracted folders are appended after the media rows, and then filterData splits the
        // combined list.
        loadExtractedFiles()
        filterData()

        return mDataList ?: emptyList()
    }


    /**
     * Takes a snapshot of mDataList and partitions it by exact, case-sensitive baseType match. A
     * row whose baseType matches none of the five strings stays in mDataList but appears in no
     * category.
     */
    private fun filterData() {
        mDataList?.let { list ->
            val l = list.toList()
            documentList = l.filter { it.baseType.equals("Document") }
            mediaList = l.filter { it.baseType.equals("MEDIA") }
            photoList = l.filter { it.baseType.equals("IMAGE") }
            extractedList = l.filter { it.baseType.equals("EXTRACTED") }
            compressedList = l.filter { it.baseType.equals("Compressed") }
        }
    }

    private fun isPurchased(): Boolean {
        // A missing key reads as false, so ads are shown by default.
        return mTinyDB.getBoolean("IS_PREMIUM", false)
    }

    /**
     * Sorts documents newest first and, unless premium, inserts ad rows. With 1 to 10 items an ad
     * goes before every nonzero index divisible by 5: 10 items give items 0-4, an ad, then items
     * 5-9, which is 11 rows. With more items the step is 7: 15 items get ads before indexes 7 and
     * 14, which is 17 rows.
     */
    fun getDocuments(): List<FileDataClass> {
        val list = documentList?.sortedByDescending { it.date } ?: emptyList()
        val listWithAds: MutableList<FileDataClass> = ArrayList()
        if (list.isNotEmpty()) {
            // The list is never empty here, so this only chooses between the step of 5 and the
            // step of 7.
            if (list.size in 1..10) {
                for ((index, items) in list.withIndex()) {
                    if (index != 0 && index % 5 == 0) {
                        listWithAds.add(getAdViewModel())
                    }
                    listWithAds.add(items)
                }
            } else {
                for ((index, items) in list.withIndex()) {
                    if (index != 0 && index % 7 == 0) {
                        listWithAds.add(getAdViewModel())
                    }
                    listWithAds.add(items)
                }
            }
        }

        // The ad list is built either way; only the returned list depends on the flag.
        return if (!isPurchased()) {
            listWithAds
        } else {
            list
        }
    }

    /**
     * Same ordering and ad spacing as getDocuments, applied to the MEDIA category. For example, 3
     * items get no ad because no nonzero index below 5 exists.
     */
    fun getMedia(): List<FileDataClass> {
        val list = mediaList?.sortedByDescending { it.date } ?: emptyList()
        val listWithAds: MutableList<FileDataClass> = ArrayList()
        if (list.isNotEmpty()) {
            if (list.size in 1..10) {
                for ((index, items) in list.withIndex()) {
                    if (index != 0 && index % 5 == 0) {
                        listWithAds.add(getAdViewModel())
                    }
                    listWithAds.add(items)
                }
            } else {
                for ((index, items) in list.withIndex()) {
                    if (index != 0 && index % 7 == 0) {
                        listWithAds.add(getAdViewModel())
                    }
                    listWithAds.add(items)
                }
            }
        }

        return if (!isPurchased()) {
            listWithAds
        } else {
            list
        }
    }

    /**
     * Photos and extracted folders come back sorted newest first, with no ad rows and no premium
     * check.
     */
    fun getPhotos(): List<FileDataClass> {
        return photoList?.sortedByDescending { it.date } ?: emptyList()
    }

    fun getExtractedFiles(): List<FileDataClass> {
        return extractedList?.sortedByDescending { it.date } ?: emptyList()
    }

    /**
     * Same ad placement as getDocuments for the Compressed category, which includes archives added
     * by startCompressing since the last full load.
     */
    fun getCompressedFiles(): List<FileDataClass> {
        val list = compressedList?.sortedByDescending { it.date } ?: emptyList()
        val listWithAds: MutableList<FileDataClass> = ArrayList()
        if (list.isNotEmpty()) {
            if (list.size in 1..10) {
                for ((index, items) in list.withIndex()) {
                    if (index != 0 && index % 5 == 0) {
                        listWithAds.add(getAdViewModel())
                    }
                    listWithAds.add(items)
                }
            } else {
                for ((index, items) in list.withIndex()) {
                    if (index != 0 && index % 7 == 0) {
                        listWithAds.add(getAdViewModel())
                    }
                    listWithAds.add(items)
                }
            }
        }

        return if (!isPurchased()) {
            listWithAds
        } else {
            list
        }
    }

    /**
     * Builds a new placeholder row for each ad slot, with an empty path and zero date and size.
     * Its ADVIEW baseType matches no filterData category.
     */
    private fun getAdViewModel(): FileDataClass {
        val fileViewModel = FileDataClass("adview", "", "", 0, 0)
        fileViewModel.baseType = "ADVIEW"
        fileViewModel.fileViewType = "AdView"
        fileViewModel.subType = "ADVIEW"
        return fileViewModel
    }

    /**
     * Adds one row for each direct child of the extraction folder, tagged with the directory mime
     * type. A missing or empty folder adds nothing. mDataList is created here if it is still null,
     * so this can run before loadWholeData.
     */
    private fun loadExtractedFiles() {
        if (mDataList == null) {
            mDataList = ArrayList()
        }
        val filesList = File(filePathUtils?.extractedPath!!)

        if (filesList.exists()) {
            val allFilesList = filesList.listFiles()
            if (!allFilesList.isNullOrEmpty()) {
                for (item in allFilesList) {
                    val viewModel = FileDataClass(
                        item.path, item.absolutePath, item.name, item.lastModified(), item.length()
                    )
                    viewModel.mimeType = "vnd.android.document/directory"

                    // The child count drives how the row is typed; a plain file, whose listFiles
                    // is null, counts as 0.
                    viewModel.setExtractedFilesImageAndType(item.listFiles()?.size ?: 0)
                    // A row already present for the same path is replaced, so calling this again
                    // after an extraction, which changes the folder's date, does not duplicate rows.
                    mDataList?.removeAll { it.fileData == viewModel.fileData }
                    mDataList?.add(viewModel)
                }
            }
        }
    }

    /**
     * Lists only the direct children of path; to go deeper, call it again with a child's path. It
     * leaves mDataList and the category lists untouched.
     */
    fun loadForwardExtractedFiles(path: String): List<FileDataClass> {
        val list: MutableList<FileDataClass> = ArrayList()
        loadSubFiles(path, list)
        return list
    }

    /**
     * Appends one row per child of mFilePath to list. A missing path or an empty directory leaves
     * list unchanged.
     */
    private fun loadSubFiles(mFilePath: String, list: MutableList<FileDataClass>) {
        val filesList = File(mFilePath)

        if (filesList.exists()) {
            val allFilesList = filesList.listFiles()
            if (!allFilesList.isNullOrEmpty()) {
                for (item in allFilesList) {
                    val viewModel = FileDataClass(
                        item.path, item.absolutePath, item.name, item.lastModified(), item.length()
                    )
                    viewModel.isDirectory = item.isDirectory

                    // A parsed filesystem path has no content scheme, so getMimeType takes its
                    // extension branch here.
                    viewModel.mimeType = getMimeType(Uri.parse(item.absolutePath))

                    // Directories pass their child count and files pass 0.
                    val subSize = if (item.isDirectory) {
                        File(item.absolutePath).listFiles()?.size
                    } else {
                        0
                    }

                    viewModel.setExtractedImageAndType(subSize ?: 0)

                    list.add(viewModel)
                }
            }
        }
    }

    /**
     * content Uris are resolved by the ContentResolver. Anything else is looked up by its
     * lowercased extension in MimeTypeMap, and a path with no known extension yields null.
     */
    fun getMimeType(uri: Uri): String? {
        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            context.contentResolver.getType(uri)
        } else {
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(
                    Locale.getDefault()
                )
            )
        }
    }

    /**
     * Deletes each item's path from disk, reporting progress before each deletion and dropping the
     * item from the catalogue. Paths that no longer exist are skipped, with no progress report.
     * Any exception ends the loop and goes to onFail; otherwise onSuccess receives the last item's
     * baseType. An empty list makes last() throw, which also reaches onFail.
     */
    suspend fun deleteFiles(
        items: List<FileDataClass>,
        resultCallBacks: ResultCallBacks<String>,
        onProgressUpdate: OnProgressUpdate<ProgressDataClass>
    ) {
        try {
            items.forEachIndexed { index, fileDataClass ->
                val file = File(fileDataClass.fileData)
                if (file.exists()) {
                    // Integer percentage of items processed before this one: with 4 items the
                    // reports are 0, 25, 50 and 75.
                    val progress = (index * 100) / items.size
                    onProgressUpdate.updateProgress(
                        ProgressDataClass(
                            context.getString(R.string.deleting_files),
                            false,
                            progress
                        )
                    )
                    // Directories are removed with all their contents, but the media store is
                    // updated only for single files.
                    if (file.isDirectory) {
                        file.deleteRecursively()
                    } else {
                        file.delete()
                        updateMediaStoreOnDelete(fileDataClass)
                    }
                    // contains and remove rely on FileDataClass equality. filterData reruns after
                    // each removal so the category lists drop the item too.
                    if (mDataList?.contains(fileDataClass) == true) {
                        mDataList?.remove(fileDataClass)
                        filterData()
                    }
                }
            }

            resultCallBacks.onSuccess(items.last().baseType)
        } catch (e: Exception) {
            resultCallBacks.onFail(e)
        }
    }

    /**
     * Deletes the media store row whose _data equals the path, then broadcasts a scan request for
     * that path.
     */
    private fun updateMediaStoreOnDelete(item: FileDataClass) {
        val contentResolver = context.contentResolver
        contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            "_data=?",
            arrayOf(item.fileData)
        )

        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
            data = Uri.parse(item.fileData)
        }
        context.sendBroadcast(intent)
    }

    /**
     * Zips the items without encryption into compressedPath/fileName.zip, has the media scanner
     * index the archive and adds a Compressed row to the catalogue. Progress is reported only
     * once, before any work. Errors are logged and passed to onFail.
     */
    fun startCompressing(
        fileName: String,
        list: List<FileDataClass>,
        resultCallBacks: ResultCallBacks<String>,
        onProgressUpdate: OnProgressUpdate<ProgressDataClass>
    ) {
        try {
            onProgressUpdate.updateProgress(
                ProgressDataClass(
                    context.getString(R.string.compressing),
                    true,
                    0
                )
            )

            // The suffix is always appended, so a fileName of backup gives backup.zip.
            val zipFileName = "$fileName.zip"

            val folder = File(filePathUtils?.compressedPath!!)
            if (!folder.exists()) {
                folder.mkdirs()
            }

            val parameters = ZipParameters()
            val filesToCompress = ArrayList<File>()

            for (item in list) {
                filesToCompress.add(File(item.fileData))
            }

            parameters.isEncryptFiles = false
            parameters.encryptionMethod = EncryptionMethod.NONE

            val newFile = File("${filePathUtils?.compressedPath}/$zipFileName")
            // zip4j opens an existing file at this path, so items are added to an archive of the
            // same name rather than replacing it.
            val compressor = ZipFile(newFile.absolutePath)
            // Folders are added with their contents; addFiles would store only the folder entry.
            for (toAdd in filesToCompress) {
                if (toAdd.isDirectory) compressor.addFolder(toAdd, parameters) else compressor.addFile(toAdd, parameters)
            }
            compressor.close()

            updateBroadCastNewFile(newFile.path)

            // The row is built after close, so lastModified and length describe the finished
            // archive.
            val fileViewModel = FileDataClass(
                newFile.path,
                newFile.absolutePath,
                newFile.name,
                newFile.lastModified(),
                newFile.length()
            )
            fileViewModel.apply {
                mimeType = "application/zip"
                baseType = "Compressed"
                subType = "ZIP"
                fileImage = R.drawable.compressfile_ic
            }

            // The new archive is added to the in-memory list directly rather than re-queried,
            // replacing the row of an archive compressed earlier under the same name.
            // filterData keeps compressedList in step.
            mDataList?.removeAll { it.fileData == fileViewModel.fileData }
            mDataList?.add(fileViewModel)
            filterData()

            resultCallBacks.onSuccess(newFile.absolutePath)
        } catch (e: Exception) {
            Log.d("mError", e.message.toString())
            resultCallBacks.onFail(e)
        }
    }

    private fun updateBroadCastNewFile(newPath: String) {
        // No completion callback is passed, so the scan runs without notifying this class.
        MediaScannerConnection.scanFile(
            context, arrayOf(newPath), arrayOf(
                "application/zip"
            ), null
        )
    }

    private fun updateBroadCastNewFile(newPath: String, mimeType: String) {
        // Same scan request with a mime type chosen by the caller; the extractors use it for
        // output folders.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(newPath),
            arrayOf(mimeType),
            null
        )
    }

    /**
     * Reports the start of extraction, then dispatches on subType: ZIP uses zip4j, and RAR and
     * SEVENZ use the p7zip command. Any other subType ends after the progress report without a
     * callback.
     */
    fun startExtraction(
        file: FileDataClass,
        resultCallBacks: ResultCallBacks<String>,
        onProgressUpdate: OnProgressUpdate<ProgressDataClass>
    ) {
        try {
            onProgressUpdate.updateProgress(
                ProgressDataClass(
                    context.getString(R.string.extracting),
                    true,
                    0
                )
            )

            when (file.subType) {
                "ZIP" -> zipExtracting(file, resultCallBacks)
                "RAR", "SEVENZ" -> sevenZAndRarExtracting(
                    file,
                    resultCallBacks
                )
            }
        } catch (e: Exception) {
            resultCallBacks.onFail(e)
        }
    }

    /**
     * Extracts into extractedPath plus the archive name without its extension. An existing folder
     * of that name is deleted first, so the result holds only this archive's contents. The
     * extraction folder is then reloaded into the catalogue and the folder path goes to onSuccess.
     */
    private fun zipExtracting(file: FileDataClass, resultCallBacks: ResultCallBacks<String>) {
        try {
            val folderName =
                "${filePathUtils?.extractedPath}/${getFileNameWithOutExtension(file.fileName)}"
            if (File(folderName).exists()) {
                File(folderName).deleteRecursively()
            }
            val mZipFile = ZipFile(file.fileData)
            mZipFile.extractAll(folderName)

            updateBroadCastNewFile(folderName, "vnd.android.document/directory")

            // loadExtractedFiles replaces the earlier row for this folder, and filterData then
            // refreshes extractedList.
            loadExtractedFiles()
            filterData()

            resultCallBacks.onSuccess(folderName)
        } catch (e: Exception) {
            resultCallBacks.onFail(e)
        }
    }

    /**
     * Uses the same destination rule and reload as zipExtracting, but runs extraction as a p7zip
     * command built by SevenZComands.
     */
    private fun sevenZAndRarExtracting(file: FileDataClass, resultCallBacks: ResultCallBacks<String>) {
        try {
            val folderName =
                "${filePathUtils?.extractedPath}/${getFileNameWithOutExtension(file.fileName)}"

            if (File(folderName).exists()) {
                File(folderName).deleteRecursively()
            }

            val exitCode = P7ZipApi.executeCommand(SevenZComands.getExtractCmd(file.fileData, folderName))
            // A nonzero exit code is turned into an exception so that it reaches onFail instead of
            // onSuccess.
            if (exitCode != 0) throw IOException("p7zip exit code $exitCode")

            updateBroadCastNewFile(folderName, "vnd.android.document/directory")

            loadExtractedFiles()
            filterData()

            resultCallBacks.onSuccess(folderName)

        } catch (e: Exception) {
            resultCallBacks.onFail(e)
        }
    }


}
