/*
 * Holds the bound views of one pager page; the adapter reaches them through binding, whose root
 * becomes the page's item view.
 */
package com.selnodor.zipunzip.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.selnodor.zipunzip.databinding.IntroimageitemlayoutBinding

class ViewPagerViewHolder(val binding: IntroimageitemlayoutBinding) : RecyclerView.ViewHolder(binding.root)
