/*
 * Supplies intro pages to a pager, one image per page taken from each item's introIcon. setData
 * swaps in a new list and redraws all pages.
 */
package com.selnodor.zipunzip.adaptors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnodor.zipunzip.databinding.IntroimageitemlayoutBinding
import com.selnodor.zipunzip.dataclasses.IntroDataClass
import com.selnodor.zipunzip.utils.setSimpleImage
import com.selnodor.zipunzip.viewholders.ViewPagerViewHolder

class ViewPagerAdaptor(val context: Context): RecyclerView.Adapter<ViewPagerViewHolder>() {

    /**
     * Starts empty, so the pager shows no pages until setData is called.
     */
    private var mList: List<IntroDataClass> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        return ViewPagerViewHolder(IntroimageitemlayoutBinding.inflate(LayoutInflater.from(parent.context), parent,false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        holder.binding.mImage.setSimpleImage(mList[position].introIcon)
    }

    fun setData(newList: List<IntroDataClass>){
        this.mList = newList
        // Full refresh. The passed list is stored by reference, not copied, so later changes to it
        // show only after another refresh.
        notifyDataSetChanged()
    }
}
