/*
 * Describes one file or folder row of the Filedata table and, through its ignored fields, how the
 * entry is shown. Room stores and loads the five constructor fields plus fileCount. After a load,
 * the @Ignore fields hold their defaults until the caller sets isDirectory and calls one of the
 * three set methods. Those methods classify the entry by isDirectory and the end of fileName,
 * filling fileImage, baseType, subType and, in some branches, mediaImage, mimeType and
 * fileViewType.
 */
package com.selnodor.zipunzip.dataclasses

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.selnodor.zipunzip.R

/**
 * id is the primary key, so under the DAO's REPLACE strategy an insert with an existing id
 * replaces that row.
 */
@Entity(tableName = "Filedata")
data class FileDataClass(
    @PrimaryKey
    var id: String,
    var fileData: String,
    var fileName: String,
    var date: Long,
    var storage: Long,
) {
    var fileCount: Int = 0

    /**
     * Not loaded from the database, so it must be set before calling setImageAndType or
     * setExtractedImageAndType, since both test it first.
     */
    @Ignore
    var isDirectory = false

    @Ignore
    var isSelected = false

    @Ignore
    var isSelectionOn = false

    @Ignore
    var columnId = 0

    @Ignore
    var mediaImage: String? = null

    @Ignore
    var mimeType: String? = null

    /**
     * Stays "File", like subType, when no branch matches the name.
     */
    @Ignore
    var baseType: String = "File"

    @Ignore
    var subType: String = "File"

    /**
     * Kept for any entry whose branch sets no icon, including images and videos, whose branches
     * set mediaImage instead.
     */
    @Ignore
    var fileImage: Int = R.drawable.folder_ic

    @Ignore
    var fileViewType: String = "SimpleList"

    /**
     * Branches are tested top to bottom and stop at the first match. The checks are
     * case-sensitive, so "PHOTO.JPG" matches none and keeps every default. Fields are only
     * assigned, never cleared, so a second call after a rename can leave values such as mediaImage
     * from the first. count is used only for directories.
     */
    fun setImageAndType(count: Int = 0) {
        if (isDirectory) {
            fileImage = R.drawable.folder_ic
            baseType = "DIRECTORY"
            subType = "DIRECTORY"
            fileCount = count
        } else if (fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".jpeg")) {
            // Image and video entries carry their fileData string in mediaImage and leave
            // fileImage unchanged.
            mediaImage = fileData
            // Only this image branch sets the grid view type; videos, and every branch of the
            // other methods, leave it at "SimpleList".
            fileViewType = "Grid"
            baseType = "IMAGE"
            subType = "IMAGE"
        } else if (fileName.endsWith(".mp4") || fileName.endsWith(".avi") || fileName.endsWith(".mov") || fileName.endsWith(
                ".mpeg-2"
            )
        ) {
            mediaImage = fileData
            baseType = "MEDIA"
            subType = "VIDEO"
        } else if (fileName.endsWith(".mp3")) {
            fileImage = R.drawable.audiofile_ic
            baseType = "MEDIA"
            subType = "AUDIO"
        } else if (fileName.endsWith(".zip")) {
            fileImage = R.drawable.compressfile_ic
            baseType = "Compressed"
            subType = "ZIP"
        } else if (fileName.endsWith(".rar")) {
            fileImage = R.drawable.compressfile_ic
            baseType = "Compressed"
            subType = "RAR"
        } else if (fileName.endsWith(".7z")) {
            fileImage = R.drawable.compressfile_ic
            baseType = "Compressed"
            subType = "SEVENZ"
        } else if (fileName.endsWith(".doc")) {
            mimeType = "application/msword"
            fileImage = R.drawable.extractedanddocfile_ic
            baseType = "Document"
            subType = "WORD"
        } else if (fileName.endsWith(".docx")) {
            mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            fileImage = R.drawable.extractedanddocfile_ic
            baseType = "Document"
            subType = "WORD"
        } else if (fileName.endsWith(".xls")) {
            mimeType = "application/vnd.ms-excel"
            fileImage = R.drawable.excelfile_ic
            baseType = "Document"
            subType = "EXCEL"
        } else if (fileName.endsWith(".xlsx")) {
            mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            fileImage = R.drawable.excelfile_ic
            baseType = "Document"
            subType = "EXCEL"
        } else if (fileName.endsWith(".ppt")) {
            mimeType = "application/vnd.ms-powerpoint"
            fileImage = R.drawable.powerfile_ic
            baseType = "Document"
            subType = "POWER"
        } else if (fileName.endsWith(".pptx")) {
            mimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            fileImage = R.drawable.powerfile_ic
            baseType = "Document"
            subType = "POWER"
        } else if (fileName.endsWith(".pps")) {
            mimeType = "application/vnd.ms-powerpoint"
            fileImage = R.drawable.powerfile_ic
            baseType = "Document"
            subType = "POWER"
        } else if (fileName.endsWith(".pdf")) {
            mimeType = "application/pdf"
            fileImage = R.drawable.powerfile_ic
            baseType = "Document"
            subType = "PDF"
        } else if (fileName.endsWith(".csv")) {
            mimeType = "text/csv"
            fileImage = R.drawable.powerfile_ic
            baseType = "Document"
            subType = "CSV"
        } else if (fileName.endsWith(".html")) {
            mimeType = "text/html"
            fileImage = R.drawable.powerfile_ic
            baseType = "Document"
            subType = "HTML"
        } else if (fileName.endsWith(".txt")) {
            mimeType = "text/plain"
            fileImage = R.drawable.txtfile_ic
            baseType = "Document"
            subType = "TXT"
        }
    }

    /**
     * Classifies like setImageAndType with three differences: directories get
     * extractedanddocfile_ic, images leave fileViewType unchanged, and no branch sets mimeType.
     * Paired extensions such as .doc and .docx share one branch here.
     */
    fun setExtractedImageAndType(count: Int = 0) {
        if (isDirectory) {
            fileImage = R.drawable.extractedanddocfile_ic
            baseType = "DIRECTORY"
            subType = "DIRECTORY"
            fileCount = count
        } else if (fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".jpeg")) {
            mediaImage = fileData
            baseType = "IMAGE"
            subType = "IMAGE"
        } else if (fileName.endsWith(".mp4") || fileName.endsWith(".avi") || fileName.endsWith(".mov") || fileName.endsWith(
                ".mpeg-2"
            )
        ) {
            mediaImage = fileData
            baseType = "MEDIA"
            subType = "VIDEO"
        } else if (fileName.endsWith(".mp3")) {
            fileImage = R.drawable.audiofile_ic
            baseType = "MEDIA"
            subType = "AUDIO"
        } else if (fileName.endsWith(".zip")) {
            fileImage = R.drawable.compressfile_ic
            baseType = "Compressed"
            subType = "ZIP"
        } else if (fileName.endsWith(".rar")) {
            fileImage = R.drawable.compressfile_ic
            baseType = "Compressed"
            subType = "RAR"
        } else if (fileName.endsWith(".7z")) {
            fileImage = R.drawable.compressfile_ic
            baseType = "Compressed"
            subType = "SEVENZ"
        } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
            fileImage = R.drawable.extractedanddocfile_ic
            baseType = "Document"
            subType = "WORD"
        } else if (fileName.endsWith(".xls") || fileName.endsWith(".xlsx")) {
            fileImage = R.drawable.excelfile_ic
            baseType = "Document"
            subType = "EXCEL"
        } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx") || fileName.endsWith(".pps")) {
            fileImage = R.drawable.powerfile_ic
            baseType = "Document"
            subType = "POWER"
        } else if (fileName.endsWith(".pdf")) {
            fileImage = R.drawable.powerfile_ic
            baseType = "Document"
            subType = "PDF"
        } else if (fileName.endsWith(".csv")) {
            fileImage = R.drawable.powerfile_ic
            baseType = "Document"
            subType = "CSV"
        } else if (fileName.endsWith(".html")) {
            fileImage = R.drawable.powerfile_ic
            baseType = "Document"
            subType = "HTML"
        } else if (fileName.endsWith(".txt")) {
            fileImage = R.drawable.txtfile_ic
            baseType = "Document"
            subType = "TXT"
        }
    }

    /**
     * Ignores fileName and isDirectory and marks the entry as an extracted folder with a directory
     * mime type; called with no argument, it sets fileCount to 0.
     */
    fun setExtractedFilesImageAndType(count: Int = 0) {
        fileImage = R.drawable.extractedanddocfile_ic
        baseType = "EXTRACTED"
        subType = "EXTRACTED"
        mimeType = "vnd.android.document/directory"
        fileCount = count
    }


}
