package com.selnodor.zipunzip.viewholders

import android.graphics.BitmapFactory
import androidx.recyclerview.widget.RecyclerView
import com.selnodor.zipunzip.databinding.FileviewitemlayoutBinding
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.utils.getSizeFormat
import com.selnodor.zipunzip.utils.setSimpleImage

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
        val thumbnail = item.mediaImage?.let { BitmapFactory.decodeFile(it, BitmapFactory.Options().apply { inSampleSize = 4 }) }
        if (thumbnail != null) fileImage.setImageBitmap(thumbnail) else fileImage.setSimpleImage(item.fileImage)
    }
}
