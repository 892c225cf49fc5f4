package com.selnodor.zipunzip.adaptors

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.obnevio.googleadssdk.interfaces.AdCallBack
import com.obnevio.googleadssdk.nativeAds.NativeAdsUtil
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.databinding.FileviewitemlayoutBinding
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.utils.beGone
import com.selnodor.zipunzip.utils.beVisible
import com.selnodor.zipunzip.viewholders.FileViewHolder
import com.selnodor.zipunzip.viewmodels.AdViewHolder

/**
 * File list of the category screens: list rows, grid cells for "Grid" items and native ad rows for
 * "AdView" items.
 */
open class DataAdaptor(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mList = AsyncListDiffer(this, FileDiffCallback)

    private var onSelectionClick: ((value: FileDataClass, position: Int, isSelected: Boolean) -> Unit)? = null
    private var onMoreClick: ((value: FileDataClass, view: View) -> Unit)? = null
    private var onItemClick: ((value: FileDataClass, position: Int) -> Unit)? = null

    fun setOnSelectionClick(listener: (value: FileDataClass, position: Int, isSelected: Boolean) -> Unit) {
        onSelectionClick = listener
    }

    fun setOnMoreClick(listener: (value: FileDataClass, view: View) -> Unit) {
        onMoreClick = listener
    }

    fun setOnItemClick(listener: (value: FileDataClass, position: Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = mList.currentList.size

    override fun getItemViewType(position: Int): Int = when (mList.currentList[position].fileViewType) {
        "AdView" -> AD_ROW
        "Grid" -> GRID_CELL
        else -> LIST_ROW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            AD_ROW -> AdViewHolder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })

            GRID_CELL -> FileViewHolder(
                FileviewitemlayoutBinding.bind(inflater.inflate(R.layout.imageviewitemlayout, parent, false))
            )

            else -> FileViewHolder(FileviewitemlayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mList.currentList[position]
        if (holder is AdViewHolder) {
            bindAd(holder)
            return
        }
        holder as FileViewHolder
        holder.bindFile(item)
        with(holder.binding) {
            // The check box toggles the selection; while selection is on, a tap on the row does too.
            mCheck.isChecked = item.isSelected
            if (item.isSelectionOn) btnMore.beGone() else btnMore.beVisible()
            mCheck.setOnClickListener {
                onSelectionClick?.invoke(item, holder.bindingAdapterPosition, item.isSelected)
            }
            mrootCard.setOnLongClickListener {
                onSelectionClick?.invoke(item, holder.bindingAdapterPosition, item.isSelected)
                true
            }
            mrootCard.setOnClickListener {
                if (item.isSelectionOn) {
                    onSelectionClick?.invoke(item, holder.bindingAdapterPosition, item.isSelected)
                } else {
                    onItemClick?.invoke(item, holder.bindingAdapterPosition)
                }
            }
            btnMore.setOnClickListener { onMoreClick?.invoke(item, it) }
        }
    }

    // Ad rows come only for free users (DataRepository adds none for premium), on the home unit.
    protected open val adUnitId: Int = R.string.homeNative

    protected open fun isAdAllowed(): Boolean = true

    private fun bindAd(holder: AdViewHolder) {
        NativeAdsUtil.populateNativeAd(
            isAdAllowed(), R.layout.small_shimmer, R.layout.small_native, holder.view,
            context.getString(adUnitId), context as Activity, object : AdCallBack() {}
        )
    }

    companion object {
        const val LIST_ROW = 0
        const val GRID_CELL = 1
        const val AD_ROW = 2
    }
}
