package com.selnodor.zipunzip.viewholders

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.selnodor.zipunzip.databinding.FileviewitemlayoutBinding
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.utils.getSizeFormat
import com.selnodor.zipunzip.utils.setSimpleImage
import java.io.File

/**
 * Row of the file lists; the list, grid and file manager layouts share FileviewitemlayoutBinding's ids.
 */
class FileViewHolder(val binding: FileviewitemlayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Folders show their entry count, files their size; photos and videos show the file itself
     * when it decodes, otherwise the type icon.
     */
    fun bindFile(item: FileDataClass) = with(binding) {
        tvFileName.text = item.fileName
        tvFileSize.text = if (item.baseType == "DIRECTORY" || item.baseType == "EXTRACTED") {
            "${item.fileCount} items"
        } else {
            getSizeFormat(item.storage)
        }
        fileImage.setSimpleImage(item.fileImage)
        item.mediaImage?.let {
            fileImage.setImageURI(Uri.fromFile(File(it)))
            if (fileImage.drawable == null) fileImage.setSimpleImage(item.fileImage)
        }
    }
}
