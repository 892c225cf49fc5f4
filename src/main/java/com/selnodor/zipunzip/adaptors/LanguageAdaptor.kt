/*
 * Shows a list of languages, drawing the selected one with a blue card stroke and a check icon.
 * Selection lives in each item's isSelected flag, and a tap only reports through onItemClick, so
 * the caller must update the flags and call submitList to redraw.
 */
package com.selnodor.zipunzip.adaptors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.databinding.LanguageitemlayoutBinding
import com.selnodor.zipunzip.dataclasses.LanguageDataClass
import com.selnodor.zipunzip.utils.beGone
import com.selnodor.zipunzip.utils.beVisible
import com.selnodor.zipunzip.utils.getResourceColor
import com.selnodor.zipunzip.utils.setImage
import com.selnodor.zipunzip.viewholders.LanguageViewHolder

class LanguageAdaptor(val context: Context) :
    RecyclerView.Adapter<LanguageViewHolder>() {

    var mList: List<LanguageDataClass> = ArrayList()

    /**
     * Left null, taps on a row do nothing.
     */
    var onItemClick: ((ldc: LanguageDataClass, previousSelectedPosition: Int, newSelectedPosition: Int) -> Unit)? =
        null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
            LanguageitemlayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val ldc = mList[position]

        holder.binding.apply {
            if (ldc.isSelected) {
                mCard.strokeColor = getResourceColor(context, R.color.blue)
                imageCheck.beVisible()
            } else {
                mCard.strokeColor = getResourceColor(context, R.color.white)
                imageCheck.beGone()
            }
            flagImage.setImage(ldc.languageFlag)
            tvLangName.text = ldc.languageName

            mCard.setOnClickListener {
                // The previous index is looked up when the tap happens and is -1 if no item is
                // selected. The new index is the position captured at bind time, so tapping row 3
                // while row 1 is selected passes (ldc, 1, 3).
                onItemClick?.invoke(ldc, getSelectedItemIndex(), position)
            }
        }
    }

    fun submitList(newList: List<LanguageDataClass>) {
        mList = newList
        // Rebinds every row, since the adapter cannot tell which flags changed.
        notifyDataSetChanged()
    }

    // Index of the last selected language, or -1 if none is selected
    fun getSelectedItemIndex() = mList.indexOfLast { it.isSelected }
}
