package com.selnodor.zipunzip.adaptors

import androidx.recyclerview.widget.DiffUtil
import com.selnodor.zipunzip.dataclasses.FileDataClass

/**
 * Rows match by path and view type; selection changes in place are redrawn by the fragments'
 * notify calls.
 */
object FileDiffCallback : DiffUtil.ItemCallback<FileDataClass>() {
    override fun areItemsTheSame(oldItem: FileDataClass, newItem: FileDataClass): Boolean =
        oldItem.fileData == newItem.fileData && oldItem.fileViewType == newItem.fileViewType

    override fun areContentsTheSame(oldItem: FileDataClass, newItem: FileDataClass): Boolean =
        oldItem == newItem && oldItem.isSelected == newItem.isSelected
}
