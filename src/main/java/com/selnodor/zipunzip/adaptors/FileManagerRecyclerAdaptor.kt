package com.selnodor.zipunzip.adaptors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.databinding.FileviewitemlayoutBinding
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.utils.beGone
import com.selnodor.zipunzip.viewholders.FileViewHolder

/**
 * Folder listing of the file manager; rows only open, they have no selection or menu.
 */
class FileManagerRecyclerAdaptor(val context: Context) : RecyclerView.Adapter<FileViewHolder>() {

    val mList = AsyncListDiffer(this, FileDiffCallback)

    private var onItemClick: ((value: FileDataClass, position: Int) -> Unit)? = null

    fun setOnItemClick(listener: (value: FileDataClass, position: Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = mList.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.filemanageritemviewitemlayout, parent, false)
        return FileViewHolder(FileviewitemlayoutBinding.bind(view)).apply {
            binding.mCheck.beGone()
            binding.btnMore.beGone()
        }
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val item = mList.currentList[position]
        holder.bindFile(item)
        holder.binding.mrootCard.setOnClickListener { onItemClick?.invoke(item, holder.bindingAdapterPosition) }
    }
}
